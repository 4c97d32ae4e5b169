package com.evbebex;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileTools {

	/**
	 * File path of a file:// (or scheme-less) uri, or the DATA column of a content:// uri; null
	 * otherwise.
	 */
	public static String getRealFilePath(Activity activity, Uri uri) {
		if (uri == null) return null;
		String scheme = uri.getScheme();
		if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
			return uri.getPath();
		}
		String data = null;
		if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			Cursor cursor = activity.getContentResolver().query(uri,
					new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (index > -1) data = cursor.getString(index);
				}
				cursor.close();
			}
		}
		return data;
	}

	/** Deletes the file at path when it exists. */
	public static void deleteFile(String path) {
		if (path == null) return;
		File file = new File(path);
		if (file.isFile()) {
			file.delete();
		}
	}

	/** Saves bitmap as the PNG name.png in the public Pictures folder. */
	public static void saveMyBitmap(Bitmap bitmap, String name) {
		if (bitmap == null) return;
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
