/*
 * Ad listener that toggles the native ad card of the link activity: hidden when loading fails,
 * shown when d is called.
 */
package rich.livetrainstatus.app.aa;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;

class LinkBannerAdListener extends AdListener {
    final Open_Link_Activity activity;

    LinkBannerAdListener(Open_Link_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        CardView adcard = activity.findViewById(R.id.native_ad_card_viewn);
        // GONE removes the card from layout rather than leaving blank space; the error code is
        // only logged.
        adcard.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void d() {
        super.d();

        // The card is looked up on each call, so it must exist in the activity's current layout.
        CardView adcard = activity.findViewById(R.id.native_ad_card_viewn);
        adcard.setVisibility(View.VISIBLE);
    }
}
