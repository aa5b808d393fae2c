package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** requestNeededPermissions: microphone and camera for a call, asked only when missing. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private final int[] runs = new int[1];

    private ActivityController<ComponentActivity> controller;

    private ComponentActivity ask() {
        controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();
        PermissionKtKt.requestNeededPermissions(activity, () -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        });
        return activity;
    }

    private void answer(ComponentActivity activity, int... grants) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        controller.start();
    }

    @Test
    public void heldPermissionsRunAtOnce() {
        shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ComponentActivity activity = ask();
        assertEquals(1, runs[0]);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    /** Asked for the missing ones: all granted runs the call; a refusal names the permission and runs nothing. */
    @Test
    public void missingPermissionsAreAsked() {
        ComponentActivity granted = ask();
        assertEquals(2, shadowOf(granted).getLastRequestedPermission().requestedPermissions.length);
        answer(granted, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, runs[0]);

        ComponentActivity refused = ask();
        answer(refused, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals(1, runs[0]);
        assertEquals("Missing permission: " + Manifest.permission.CAMERA, ShadowToast.getTextOfLatestToast());
    }
}
