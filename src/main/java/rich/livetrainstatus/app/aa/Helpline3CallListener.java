/*
 * On click, builds an ACTION_CALL intent for helpline3Number and starts it if the activity holds
 * call permission; otherwise shows a toast and asks the activity to request it.
 */
package rich.livetrainstatus.app.aa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Helpline3CallListener implements View.OnClickListener {
    final RailwayHelpline helpline;

    Helpline3CallListener(RailwayHelpline helpline) {
        this.helpline = helpline;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // "-" characters are removed, so "55-66" is dialled as "tel:5566".
        intent.setData(Uri.parse("tel:" + helpline.helpline3Number.getText().toString().replace("-", "")));

        if (helpline.callPermissionGranted) {
            helpline.startActivity(intent);
        } else {
            Toast.makeText(helpline, "Direct Call feature require Phone call permission", Toast.LENGTH_LONG).show();
            // The call is not queued; once the request is answered the user taps again to dial.
            RailwayHelpline.requestCallPermission(helpline, helpline.permissions, helpline.permissionRequestCode);
        }
    }
}
