// Stand-in for TakePhoto 4 TakePhotoImpl. The camera/gallery is a device: the app calls none of the
// pick/capture methods, so this stand-in starts no request and has no result of its own to report.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TakePhotoOptions;

public class TakePhotoImpl implements TakePhoto {
    private final Activity activity;
    private final TakeResultListener listener;
    private TakePhotoOptions options;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    /** No request of this stand-in is ever pending, so results for the host activity are ignored. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
