/*
 * Checks the camera screens on Robolectric. Before each test, a back camera "0" and a front camera
 * "1" are registered. preview() fires the TextureView's listener, so the activity's camera2Helper
 * opens a camera and a session. The tests then read the helper's private fields by reflection.
 * Results are delivered to TakePicAty11 with callOnActivityResult on request code 100.
 * TakePicResultAty is started on a red JPEG written to the cache directory.
 */
package com.example.zhsq.myactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.example.zhsq.R;
import com.example.zhsq.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import static com.example.zhsq.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The take-picture screens on Robolectric's camera (a back camera "0" and a front camera "1"). Robolectric's
 * capture session sends no frame to the helper's JPEG ImageReader, so after the shutter the confirm screen's
 * answer is delivered as it would come back.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePicAtyTest {
    @Before
    public void cameras() {
        // The cameras must exist before any activity opens one. Their ids are the strings the
        // tests compare against cameraId.
        camera("0", CameraCharacteristics.LENS_FACING_BACK);
        camera("1", CameraCharacteristics.LENS_FACING_FRONT);
    }

    private static void camera(String id, int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Only LENS_FACING is set on each characteristics object.
        shadowOf(c).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera(id, c);
    }

    /** The renderer makes the preview's texture available (Robolectric has no TextureView layer); returns the helper. */
    private static Object preview(Activity a) {
        TextureView tv = a.findViewById(R.id.textireView);
        SurfaceTexture st = new SurfaceTexture(0);
        tv.setSurfaceTexture(st);
        // Calls the listener the activity installed, with a 1080×1440 size. Idling the main looper
        // then lets the camera-open and session callbacks run.
        tv.getSurfaceTextureListener().onSurfaceTextureAvailable(st, 1080, 1440);
        ShadowLooper.idleMainLooper();
        // camera2Helper, and its cameraDevice and session fields, are read by name, so renaming
        // them breaks these tests.
        return ReflectionHelpers.getField(a, "camera2Helper");
    }

    private static String cameraId(Object helper) {
        return ReflectionHelpers.<CameraDevice>getField(helper, "cameraDevice").getId();
    }

    @Test
    public void facePictureIsPassedUpOnceConfirmed() {
        TakePicAty11 a = start(TakePicAty11.class, new Intent().putExtra("take_pic_type", 2));
        Object helper = preview(a);
        // take_pic_type 2 opens the front camera "1".
        assertEquals("1", cameraId(helper));
        assertNotNull(ReflectionHelpers.getField(helper, "session"));
        Ui.click(a, R.id.imv_take_pic);
        // Request code 100 stands for the confirm screen's answer. The imgPath it carries must
        // come back unchanged as this activity's result.
        shadowOf(a).callOnActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("imgPath", "/cache/1.jpg"));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("/cache/1.jpg", shadowOf(a).getResultIntent().getStringExtra("imgPath"));
    }

    @Test
    public void retakeRestartsThePreview() {
        TakePicAty11 a = start(TakePicAty11.class, new Intent().putExtra("take_pic_type", 2));
        Object helper = preview(a);
        // Keeps the first session, so a new one can be detected after the retake.
        Object session = ReflectionHelpers.getField(helper, "session");
        // A cancelled answer with no data means retake: the activity stays open and the preview
        // restarts with a different session object.
        shadowOf(a).callOnActivityResult(100, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertFalse(a.isFinishing());
        assertNotSame(session, ReflectionHelpers.getField(helper, "session"));
    }

    @Test
    public void idCardSideUsesTheBackCameraAndSwitchTurnsIt() {
        TakePicAty a = start(TakePicAty.class, new Intent().putExtra("take_pic_type", 3));
        Object helper = preview(a);
        // Type 3 starts on back camera "0" with layout_switch hidden. Clicking imv_switch_camera
        // still reopens the preview on camera "1".
        assertEquals(View.GONE, a.findViewById(R.id.layout_switch).getVisibility());
        assertEquals("0", cameraId(helper));
        Ui.click(a, R.id.imv_switch_camera);
        assertEquals("1", cameraId(helper));
    }

    @Test
    public void takenPictureIsShownAndConfirmed() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "1.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            // A solid red 30×40 JPEG: after compression, any inner pixel has a green channel near
            // 0.
            Bitmap b = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.RED);
            b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        Activity r = start(TakePicResultAty.class, new Intent().putExtra("imgPath", f.getPath()));
        ImageView shown = r.findViewById(R.id.imv_show_pic);
        // Waits for the picture to load. Green below 30 at (10, 10) confirms the file's red pixels
        // are the ones shown.
        Ui.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable
                && Color.green(((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(10, 10)) < 30);
        Ui.click(r, R.id.tv_sure);
        assertTrue(r.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        // Confirming returns the same path the screen was started with.
        assertEquals(f.getPath(), shadowOf(r).getResultIntent().getStringExtra("imgPath"));
    }
}
