package com.example.zhsq.manager;

import android.app.Activity;
import android.view.TextureView;

/**
 * The Camera2Helper used by TakePicAty (front camera for faces, back camera for ID cards); that
 * screen keeps the running preview after a retake, so it needs no more than the base class.
 */
public class Camera2HelperFB extends Camera2Helper {

    public Camera2HelperFB(Activity activity, TextureView textureView, boolean useBack) {
        super(activity, textureView, useBack);
    }
}
