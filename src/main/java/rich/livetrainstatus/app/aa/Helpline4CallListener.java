/*
 * Dials the number from helpline4Number when clicked, provided the activity's
 * callPermissionGranted is true; with no permission it shows a toast and starts a permission
 * request.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline4CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline4CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Text is taken when clicked and cleaned of dashes: "7-00-1" gives "tel:7001".
        intent.setData(Uri.parse("tel:" + helpline.helpline4Number.getText().toString().replace("-", "")));

        // Starting from the activity's context keeps the call in the activity's task.
        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
