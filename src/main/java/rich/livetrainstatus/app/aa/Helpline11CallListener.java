/*
 * On click, dials the number in helpline11Number through ACTION_CALL when the activity's
 * callPermissionGranted flag is true, else shows a toast and requests call permission.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline11CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline11CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The text is read at click time with dashes stripped: "99-88-7" becomes "tel:99887".
        intent.setData(Uri.parse("tel:" + helpline.helpline11Number.getText().toString().replace("-", "")));

        // The flag is read on every click, so a permission granted later applies to the next tap.
        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
