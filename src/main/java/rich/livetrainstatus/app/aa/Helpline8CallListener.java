/*
 * On click, calls helpline8Number directly when the activity's callPermissionGranted is true, or
 * shows a toast and starts a permission request when it is false.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline8CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline8CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Removing dashes maps a shown "2-4-6" to "tel:246".
        intent.setData(Uri.parse("tel:" + helpline.helpline8Number.getText().toString().replace("-", "")));

        // Checked at each click, so revoking or granting later changes the next click's outcome as
        // soon as the flag changes.
        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
