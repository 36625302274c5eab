/*
 * Places a call to the number in helpline7Number when clicked if call permission is recorded on
 * the activity; otherwise shows a toast and asks for it.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline7CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline7CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The view's text is used without dashes: "6-54" is dialled as "tel:654".
        intent.setData(Uri.parse("tel:" + helpline.helpline7Number.getText().toString().replace("-", "")));

        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            // No call follows the request in this method, so the user must click again after
            // granting.
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
