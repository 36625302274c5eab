/*
 * Click listener that makes the link activity behave as if the back key were pressed.
 */
package rich.livetrainstatus.app.aa;

import android.view.View;

class LinkBackClickListener implements View.OnClickListener {
    final Open_Link_Activity activity;

    LinkBackClickListener(Open_Link_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
