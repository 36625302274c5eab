/*
 * Dials helpline1Number on click through ACTION_CALL if the activity says call permission was
 * granted, otherwise shows a long toast and requests that permission.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline1CallListener implements View.OnClickListener {

    final RailwayHelpline helpline;

    Helpline1CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number comes from the view's current text, minus dashes: "10-20" becomes "tel:1020".
        intent.setData(Uri.parse("tel:" + helpline.helpline1Number.getText().toString().replace("-", "")));

        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            // Requesting does not retry the call; a second click is needed after the activity's
            // flag turns true.
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }

    }
}
