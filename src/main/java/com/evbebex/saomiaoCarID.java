package com.evbebex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.EditText;

import cn.welvarex.idcard.LFIDCard;
import cn.welvarex.ocr.LFCard;
import cn.welvarex.ocr.LFCardDetector;
import cn.welvarex.ocr.LFCardRecognizeListener;

import com.dalrolio.tools.SDCardUtil;

import java.io.File;

/**
 * Scans the front of a resident ID card: takes a camera picture, LFCardDetector finds the card in
 * it and the recognition service reads it, and the number goes into the caller's field.
 */
public class saomiaoCarID {

    /** The callers route this request code back to onActivityResult. */
    private static final int REQUEST_SCAN_FRONT = 1;

    private Activity activity;
    private File mCaptureFile;

    public saomiaoCarID(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the camera; the picture is written to a new file in the app's pictures folder.
     */
    public void toScanIdCardFront() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCaptureFile = getTempFile();
        // A content:// address from FileProvider: a file:// one is refused when the intent leaves the app (API 24+).
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", mCaptureFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_SCAN_FRONT);
    }

    /**
     * Reads the picture from the output file, or the thumbnail in the "data" extra when a camera
     * wrote none, and writes the recognised number into et. A failure shows a toast and leaves et
     * as it is.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, final EditText et) {
        if (requestCode != REQUEST_SCAN_FRONT || resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap picture = null;
        if (mCaptureFile != null && mCaptureFile.length() > 0) {
            picture = BitmapFactory.decodeFile(mCaptureFile.getPath());
        }
        if (picture == null && data != null) {
            picture = data.getParcelableExtra("data");
        }
        if (picture == null) {
            MyToastUtil.showErrorToast("未获取到照片，请重新拍摄");
            return;
        }
        // Orientation 0, no face crop, side 0 (front), no extra options.
        new LFCardDetector(activity).detectIDCard(0, false, picture, 0, null, new LFCardRecognizeListener() {
            @Override
            public void onRecognizeSuccess(Bitmap image, LFCard card) {
                et.setText(((LFIDCard) card).getNumber());
            }

            @Override
            public void onRecognizeFail() {
                MyToastUtil.showErrorToast("身份证识别失败，请重新拍摄");
            }
        });
    }

    private File getTempFile() {
        String fileName = System.currentTimeMillis() + ".jpg";
        File dir;
        if (SDCardUtil.isSDCardEnable()) {
            dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
