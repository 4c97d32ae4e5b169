/*
 * Checks how LFBaseTakePhotoActivity captures a photo under Robolectric. A capture first starts a
 * permission request, which the test answers by hand. The outcome is read from the last message
 * the activity logs under its own tag. When permission is granted, the system image-capture intent
 * follows; the test creates its output file, returns RESULT_OK and expects takeSuccess. When
 * permission is denied, no camera starts and takeFail is logged.
 */
package com.welvarex.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import static com.example.zhsq.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The card SDK's photo base screen taking a picture through TakePhoto and the system camera. */
@RunWith(RobolectricTestRunner.class)
public class LFBaseTakePhotoActivityTest {
    /**
     * Takes the newest message under the tag; if nothing was logged, get(-1) throws and the test
     * fails.
     */
    private static String lastLog() {
        return ShadowLog.getLogsForTag("LFBaseTakePhotoActivity").get(ShadowLog.getLogsForTag("LFBaseTakePhotoActivity").size() - 1).msg;
    }

    /** Asks for a picture; answers the permission request it waits on with the result. */
    private static LFBaseTakePhotoActivity askAndAnswer(int result) {
        LFBaseTakePhotoActivity a = start(LFBaseTakePhotoActivity.class, new Intent());
        Uri out = a.createTmpUri();
        a.getTakePhoto().onPickFromCapture(out);
        // Robolectric records a permission request as a started activity with this action. Popping
        // it both proves the capture waits on permissions and leaves the camera intent next in the
        // queue.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application makes later permission checks see the grant. A
            // denial leaves the permissions untouched.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // Gives every requested permission the same answer; for example, two permissions denied
        // become {-1, -1}.
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        // Delivers the answer with the request code the activity itself used, as the platform
        // would.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return a;
    }

    @Test
    public void pictureIsTakenThroughTheCameraOnceAllowed() throws Exception {
        LFBaseTakePhotoActivity a = askAndAnswer(PackageManager.PERMISSION_GRANTED);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No real camera writes the picture, so an empty file is created at EXTRA_OUTPUT for the
        // activity to find.
        new File(out.getPath()).createNewFile();
        // Returns null data, since the picture is expected at the output Uri rather than in the
        // result Intent.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals("takeSuccess", lastLog());
    }

    @Test
    public void deniedPermissionFailsTheTake() {
        LFBaseTakePhotoActivity a = askAndAnswer(PackageManager.PERMISSION_DENIED);
        // Peeks without removing. The permission intent was already popped, so this proves nothing
        // else was started.
        assertNull(shadowOf(a).peekNextStartedActivityForResult());
        assertEquals("takeFail", lastLog());
    }
}
