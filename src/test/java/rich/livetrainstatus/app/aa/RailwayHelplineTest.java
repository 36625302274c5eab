/*
 * Checks both paths of a helpline tap. With CALL_PHONE granted, the tap starts an ACTION_CALL
 * intent. Without it, the tap opens the permission dialog and shows a toast, then dials once
 * onRequestPermissionsResult reports a grant.
 */
package rich.livetrainstatus.app.aa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RailwayHelplineTest {

    /**
     * Takes the next started intent, so it must follow exactly the tap it checks. The number is
     * compared together with its tel: scheme.
     */
    private static void assertCalls(String tel, RailwayHelpline activity) {
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(tel, call.getData().toString());
    }

    @Test
    public void withCallPermissionATapCallsTheNumberWithoutDashes() {
        // Granted before the activity is built, because onCreate reads the permission state to set
        // the flag.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RailwayHelpline activity = Robolectric.buildActivity(RailwayHelpline.class).setup().get();
        assertEquals("1800-111-321", activity.helpline9Number.getText().toString());
        activity.findViewById(R.id.call9).performClick();
        // The label shows 1800-111-321, but the dialled URI holds digits only.
        assertCalls("tel:1800111321", activity);
    }

    @Test
    public void withoutCallPermissionATapAsksForItAndCallsOnceGranted() {
        RailwayHelpline activity = Robolectric.buildActivity(RailwayHelpline.class).setup().get();
        activity.findViewById(R.id.call1).performClick();
        // The one activity started is the permission dialog, no call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // A null here shows that no ACTION_CALL followed the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Direct Call feature require Phone call permission", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.permissionRequestCode, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, request.requestedPermissions);

        // Calling the result method directly plays the user's grant. The recorded request code is
        // passed back because any other code would leave the flag false.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        activity.findViewById(R.id.call1).performClick();
        assertCalls("tel:139", activity);
    }
}
