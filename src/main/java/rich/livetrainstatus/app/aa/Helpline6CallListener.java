/*
 * Click handler that calls helpline6Number through ACTION_CALL when the activity has call
 * permission, and on its absence shows a toast and requests that permission.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline6CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline6CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Display dashes are removed, e.g. "11-22" turns into "tel:1122".
        intent.setData(Uri.parse("tel:" + helpline.helpline6Number.getText().toString().replace("-", "")));

        // The branch depends only on the activity flag; the intent built above is discarded when
        // permission is missing.
        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
