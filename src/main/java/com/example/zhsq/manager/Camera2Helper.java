/*
 * Drives a Camera2 capture on the given TextureView in a fixed order. The constructor opens the
 * camera once the surface exists, and onOpened then starts a preview session whose outputs are the
 * texture and a JPEG ImageReader. takePictures sends one still request to the reader, and the
 * reader's callback writes the bytes to a file and starts the result screen. cameraDevice, session
 * and imageReader are shared state that closeCamera releases and sets to null. switchCamera flips
 * the facing and goes through close and open again.
 */
package com.example.zhsq.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.example.zhsq.myactivity.TakePicResultAty;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Camera2 preview on the TextureView of the take-picture screen. useBack picks the back camera (ID
 * card sides) or the front one (face). A picture is written as a JPEG into the cache folder and
 * shown in TakePicResultAty (request 100, extra "imgPath"), whose OK the screen passes back up.
 */
public class Camera2Helper {
    private static final String TAG = "Camera2Helper";
    protected Activity activity;
    protected TextureView textureView;
    private boolean useBack;
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private ImageReader imageReader;
    /**
     * Main-looper handler for the camera, session and reader callbacks, so state changes and the
     * activity start happen on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Camera2Helper(Activity activity, TextureView textureView, boolean useBack) {
        this.activity = activity;
        this.textureView = textureView;
        this.useBack = useBack;
        // A TextureView whose surface already exists will not call onSurfaceTextureAvailable for
        // it, so the camera is opened at once; otherwise opening waits for the listener.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself once
                    // it is destroyed.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    private void openCamera() {
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        int facing = useBack ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
        try {
            String cameraId = null;
            for (String id : manager.getCameraIdList()) {
                Integer f = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING can be absent, hence the null check. The first matching id is used:
                // on a device with ids 0 (back) and 1 (front), useBack picks 0.
                if (f != null && f == facing) {
                    cameraId = id;
                    break;
                }
            }
            // With no matching camera nothing is created, so imageReader and cameraDevice stay
            // null and takePictures returns early.
            if (cameraId == null) {
                Log.e(TAG, "no camera facing " + facing);
                return;
            }
            // A JPEG reader of 1080 by 1440 with maxImages 1. The one image must be closed before
            // the next capture can be acquired, which saveImage does in its finally block.
            imageReader = ImageReader.newInstance(1080, 1440, ImageFormat.JPEG, 1);
            // acquireLatestImage can return null, and saveImage ignores that case.
            imageReader.setOnImageAvailableListener(reader -> saveImage(reader.acquireLatestImage()), handler);
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    updateCameraPreviewSession();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Both failure paths release everything. After that, takePictures and
                    // updateCameraPreviewSession do nothing until the camera is opened again.
                    closeCamera();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    closeCamera();
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "openCamera", e);
        }
    }

    /**
     * (Re)starts the preview, e.g. after the user chose to take the picture again.
     */
    public void updateCameraPreviewSession() {
        // Without an open device there is nothing to configure; onOpened calls this method again
        // once the device is ready.
        if (cameraDevice == null) {
            return;
        }
        try {
            // The texture's surface is the preview target; the constructor waits for the
            // SurfaceTexture to exist before opening the camera.
            final Surface surface = new Surface(textureView.getSurfaceTexture());
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // The reader's surface must be in the session's outputs from the start, because
            // takePictures later targets it and a request can only target configured outputs.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession s) {
                    // Stored only once the session is configured. takePictures checks it, so a tap
                    // before this point does nothing.
                    session = s;
                    try {
                        s.setRepeatingRequest(builder.build(), null, handler);
                    } catch (CameraAccessException e) {
                        Log.e(TAG, "preview", e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession s) {
                    Log.e(TAG, "preview session failed");
                }
            }, handler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "updateCameraPreviewSession", e);
        }
    }

    public void takePictures() {
        // Either one being null means the camera is closed or still starting, and the call is then
        // ignored.
        if (cameraDevice == null || session == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader is targeted, so the still frame goes to saveImage while the
            // repeating preview request carries on.
            builder.addTarget(imageReader.getSurface());
            session.capture(builder.build(), null, handler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "takePictures", e);
        }
    }

    public void switchCamera() {
        // The flag flips before closing so that openCamera looks for the other facing. closeCamera
        // also drops imageReader, which openCamera then creates again.
        useBack = !useBack;
        closeCamera();
        openCamera();
    }

    /**
     * Releases the session, then the device, then the reader, setting each to null. Repeated calls
     * are therefore harmless, and later calls see the closed state.
     */
    public void closeCamera() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    private void saveImage(Image image) {
        if (image == null) {
            return;
        }
        // Named by System.currentTimeMillis, so successive shots get distinct names unless two
        // land in the same millisecond.
        File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            // A JPEG Image has a single plane holding the whole encoded file, so its remaining
            // bytes are copied out and written unchanged.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        } catch (Exception e) {
            Log.e(TAG, "saveImage", e);
            // On a write failure no result screen is started; the image is still closed by the
            // finally block.
            return;
        } finally {
            // Closing frees the reader's single image slot; without it the next acquire would
            // fail.
            image.close();
        }
        Intent intent = new Intent(activity, TakePicResultAty.class);
        intent.putExtra("imgPath", file.getPath());
        // Started for a result from the helper's activity, so that activity's onActivityResult
        // receives the answer of TakePicResultAty.
        activity.startActivityForResult(intent, 100);
    }
}
