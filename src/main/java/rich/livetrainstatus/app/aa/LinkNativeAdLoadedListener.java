/*
 * Receives a loaded native ad for the link activity, inflates the ad layout, fills it through the
 * activity's static populateNativeAdView and places it in the given container.
 */
package rich.livetrainstatus.app.aa;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class LinkNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Open_Link_Activity activity;
    final LinearLayout linearLayout;

    LinkNativeAdLoadedListener(Open_Link_Activity activity, LinearLayout linearLayout) {
        this.activity = activity;
        this.linearLayout = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated with no parent because the view is added to the container by hand below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        Open_Link_Activity.populateNativeAdView(activity, nativeAd, adView);
        // Clearing first means a second loaded ad replaces the previous one instead of stacking
        // below it.
        linearLayout.removeAllViews();
        linearLayout.addView(adView);
    }

}
