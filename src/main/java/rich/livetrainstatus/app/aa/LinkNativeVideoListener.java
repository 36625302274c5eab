/*
 * Video lifecycle callback for the link activity that stores the activity and defers its a
 * callback to the base class.
 */
package rich.livetrainstatus.app.aa;

import com.google.android.gms.ads.VideoController;

class LinkNativeVideoListener extends VideoController.VideoLifecycleCallbacks {

    final Open_Link_Activity activity;

    LinkNativeVideoListener(Open_Link_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
