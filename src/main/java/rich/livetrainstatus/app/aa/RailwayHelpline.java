/*
 * Lists railway helpline numbers and gives each call button its own listener, all sharing this
 * activity's permission state. onCreate records whether CALL_PHONE is already held, so a tap can
 * dial at once. If it is not held, a listener can ask for it through requestCallPermission.
 * onRequestPermissionsResult then updates the flag so that a later tap dials. The answer must
 * carry permissionRequestCode, or it is ignored and the flag keeps its old value.
 */
package rich.livetrainstatus.app.aa;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Thirteen railway helplines, each dialled directly by its Helpline*CallListener once CALL_PHONE is
 * held.
 */
public class RailwayHelpline extends AppCompatActivity {

    /**
     * Number labels, each looked up once in onCreate. The tests read helpline9Number to check the
     * shown text, such as 1800-111-321, which a tap dials without the dashes.
     */
    TextView helpline1Number, helpline2Number, helpline3Number, helpline4Number, helpline5Number, helpline6Number, helpline7Number, helpline8Number, helpline9Number, helpline10Number, helpline11Number, helpline12Number, helpline13Number;
    /**
     * Read by the listeners at tap time: set in onCreate, updated when a permission request answers.
     */
    boolean callPermissionGranted;
    /**
     * A single-element array: onCreate checks only permissions[0], and
     * ActivityCompat.requestPermissions takes the permissions in this array form.
     */
    String[] permissions = {Manifest.permission.CALL_PHONE};
    /**
     * Ties a permission request to its answer in onRequestPermissionsResult; an answer with any
     * other code leaves callPermissionGranted unchanged.
     */
    int permissionRequestCode = 1;

    /**
     * Lets the listeners start the system permission dialog on this activity. The result is not
     * returned here; it arrives later through onRequestPermissionsResult.
     */
    static void requestCallPermission(RailwayHelpline helpline, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(helpline, permissions, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_railway_helpline);
        // Set before the listeners are attached, so a tap never reads an unset flag. Because the
        // check runs on every onCreate, a grant given since the last creation is picked up.
        callPermissionGranted = ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED;

        helpline1Number = findViewById(R.id.helpline1Number);
        helpline2Number = findViewById(R.id.helpline2Number);
        helpline3Number = findViewById(R.id.helpline3Number);
        helpline4Number = findViewById(R.id.helpline4Number);
        helpline5Number = findViewById(R.id.helpline5Number);
        helpline6Number = findViewById(R.id.helpline6Number);
        helpline7Number = findViewById(R.id.helpline7Number);
        helpline8Number = findViewById(R.id.helpline8Number);
        helpline9Number = findViewById(R.id.helpline9Number);
        helpline10Number = findViewById(R.id.helpline10Number);
        helpline11Number = findViewById(R.id.helpline11Number);
        helpline12Number = findViewById(R.id.helpline12Number);
        helpline13Number = findViewById(R.id.helpline13Number);

        // Each listener gets this activity rather than a number, so it reads callPermissionGranted
        // when tapped, not when it is created.
        findViewById(R.id.call1).setOnClickListener(new Helpline1CallListener(this));
        findViewById(R.id.call2).setOnClickListener(new Helpline2CallListener(this));
        findViewById(R.id.call3).setOnClickListener(new Helpline3CallListener(this));
        findViewById(R.id.call4).setOnClickListener(new Helpline4CallListener(this));
        findViewById(R.id.call5).setOnClickListener(new Helpline5CallListener(this));
        findViewById(R.id.call6).setOnClickListener(new Helpline6CallListener(this));
        findViewById(R.id.call7).setOnClickListener(new Helpline7CallListener(this));
        findViewById(R.id.call8).setOnClickListener(new Helpline8CallListener(this));
        findViewById(R.id.call9).setOnClickListener(new Helpline9CallListener(this));
        findViewById(R.id.call10).setOnClickListener(new Helpline10CallListener(this));
        findViewById(R.id.call11).setOnClickListener(new Helpline11CallListener(this));
        findViewById(R.id.call12).setOnClickListener(new Helpline12CallListener(this));
        findViewById(R.id.call13).setOnClickListener(new Helpline13CallListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers with other request codes go only to super.
        if (requestCode == permissionRequestCode) {
            // An empty grantResults, which Android gives for a cancelled request, counts as
            // denied. Only the first result is read, since only CALL_PHONE is asked for. For
            // example, {PERMISSION_GRANTED} sets the flag true and {} sets it false.
            callPermissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
