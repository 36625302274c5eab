/*
 * Click handler that dials helpline12Number directly when the activity holds call permission, and
 * otherwise warns with a toast and asks the activity to request that permission.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline12CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline12CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Removing "-" keeps the URI digits only where the view shows separators, e.g. "1-2-3"
        // dials "tel:123".
        intent.setData(Uri.parse("tel:" + helpline.helpline12Number.getText().toString().replace("-", "")));

        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            // Uses the activity's own permission list and request code, so its result arrives
            // where the activity expects it.
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
