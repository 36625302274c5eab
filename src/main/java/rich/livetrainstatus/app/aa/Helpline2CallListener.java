/*
 * Click listener that calls helpline2Number directly when allowed, and falls back to a toast plus
 * a permission request when the activity's call-permission flag is false.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline2CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline2CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Stripping dashes turns a displayed "3-21" into "tel:321" before the intent is started.
        intent.setData(Uri.parse("tel:" + helpline.helpline2Number.getText().toString().replace("-", "")));

        // The flag lives on the activity and is checked per click, so this listener keeps no
        // permission state of its own.
        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
