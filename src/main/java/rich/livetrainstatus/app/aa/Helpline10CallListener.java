/*
 * Places a direct phone call to the number shown in helpline10Number when clicked, but only if the
 * activity reports call permission; otherwise it shows a toast and asks for the permission.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline10CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline10CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Dashes are removed before building the tel URI, so a displayed "12-34" is dialled as
        // "tel:1234".
        intent.setData(Uri.parse("tel:" + helpline.helpline10Number.getText().toString().replace("-", "")));

        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            // After requesting, this method does not place the call itself, so the user must click
            // again once permission exists.
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
