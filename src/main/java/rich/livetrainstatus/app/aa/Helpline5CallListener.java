/*
 * Starts a direct call to helpline5Number on click if the activity's permission flag allows it,
 * and otherwise shows a toast and hands off to the static permission request.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline5CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline5CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Dashes are dropped so "8-9" becomes "tel:89".
        intent.setData(Uri.parse("tel:" + helpline.helpline5Number.getText().toString().replace("-", "")));

        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            // The same permissions array and request code are shared by every helpline listener,
            // so results all come back under one code.
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
