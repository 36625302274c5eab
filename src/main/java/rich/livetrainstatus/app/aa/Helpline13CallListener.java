/*
 * Starts a call to the number displayed in helpline13Number when clicked; without the activity's
 * call permission it shows a toast and triggers the permission request.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline13CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline13CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Separator dashes are dropped: a view reading "45-67" produces the URI "tel:4567".
        intent.setData(Uri.parse("tel:" + helpline.helpline13Number.getText().toString().replace("-", "")));

        // Only this activity-held flag decides the branch; the call intent is built either way but
        // started only here.
        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
