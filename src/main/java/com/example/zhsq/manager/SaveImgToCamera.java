/*
 * Writes a Bitmap as a JPEG into the shared Pictures directory, then asks the media scanner to
 * index that one file, and shows one toast on success or another on failure. Every exception, from
 * opening the stream through the broadcast, lands in the single catch, so the caller never sees an
 * error.
 */
package com.example.zhsq.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.evbebex.MyToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the insurance picture into the phone's gallery (Pictures folder) as fileName.jpg and asks
 * the media scanner to pick it up.
 */
public class SaveImgToCamera {

    public void saveBmp2Gallery(Activity activity, Bitmap bmp, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName + ".jpg");
        try {
            // mkdirs returns false when the folder already exists; the result is ignored, and a
            // real failure surfaces when the stream opens.
            dir.mkdirs();
            // FileOutputStream truncates an existing file, so saving under a name that is already
            // taken overwrites that picture.
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 90 on a 0–100 scale; the finally block closes the stream even when
                // compress throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            // The broadcast runs only after the file is written and closed, so the gallery never
            // indexes a half-written image.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            MyToastUtil.showToastByType("图片已保存到相册", 0);
        } catch (Exception e) {
            MyToastUtil.showToastByType("图片保存失败", 1);
        }
    }
}
