/*
 * Dials helpline9Number through ACTION_CALL when clicked and permitted by the activity's flag;
 * without permission, shows a toast and asks the activity to request it.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline9CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline9CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Dashes are stripped before parsing: "13-57" gives "tel:1357".
        intent.setData(Uri.parse("tel:" + helpline.helpline9Number.getText().toString().replace("-", "")));

        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            // Requesting leaves the call undone; a second tap places it once the flag becomes
            // true.
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
