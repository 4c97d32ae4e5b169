package com.example.zhsq.constans;

import android.os.Environment;

import java.io.File;

/**
 * Local folders of the app. imgCache (ends with "/") holds the copies of picked and taken photos
 * before upload.
 */
public class LocalPath {
    public static final String imgCache = Environment.getExternalStorageDirectory() + "/zhsq/imgCache/";

    static {
        new File(imgCache).mkdirs();
    }
}
