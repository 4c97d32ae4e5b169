/*
 * Base activity for screens that take or pick photos through the TakePhoto library. getTakePhoto
 * lazily wraps TakePhotoImpl in a TakePhotoInvocationHandler proxy, so each call first goes
 * through invoke for a permission check. When that check must wait, the pending call is kept in
 * mInvokeParam and resumed from onRequestPermissionsResult. Camera and gallery results reach the
 * library through onActivityResult. The take callbacks only log here, so subclasses override them
 * to use the photo.
 */
package com.welvarex.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import cn.jiguang.analytics.android.api.aop.JAct;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.welvarex.utils.LFLog;

import java.io.File;

public class LFBaseTakePhotoActivity extends JAct implements InvokeListener, TakePhoto.TakeResultListener {
    private static final String TAG = "LFBaseTakePhotoActivity";

    private TakePhoto mTakePhoto;

    private InvokeParam mInvokeParam;

    protected Uri createTmpUri() {
        // Every call uses the same tmp.jpg in the external storage root and deletes any old file
        // first, so a new capture never reads a stale image.
        String path = Environment.getExternalStorageDirectory() + "/tmp.jpg";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        return Uri.fromFile(file);
    }

    protected CropOptions getCropOptions(int targetWidth, int targetHeight, int aspectX, int aspectY) {
        CropOptions.Builder builder = new CropOptions.Builder();
        // setWithOwnCrop(true) picks TakePhoto's own crop screen; for example, aspect 1 by 1 with
        // output 600 by 600 gives a square 600-pixel image.
        builder.setAspectX(aspectX).setAspectY(aspectY).setWithOwnCrop(true);
        builder.setOutputX(targetWidth).setOutputY(targetHeight);
        return builder.create();
    }

    protected TakePhoto getTakePhoto() {
        // The proxy is built once per activity instance and reused, so pending permission state
        // stays tied to it.
        if (mTakePhoto == null) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        // Options are rebuilt on every call, so image correction and the compress setting are
        // always reapplied before the instance is returned.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        mTakePhoto.setTakePhotoOptions(builder.create());
        mTakePhoto.onEnableCompress(null, true);
        return mTakePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        LFLog.i(TAG, "takeSuccess");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LFLog.i(TAG, "takeFail");
    }

    @Override
    public void takeCancel() {
        LFLog.i(TAG, "takeCancel");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result stores the call; the stored param is what handlePermissionsResult
        // replays once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.mInvokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, mInvokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling getTakePhoto rather than reading mTakePhoto makes sure an instance exists even
        // if the activity was recreated while the camera was open.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
