package com.evbebex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files for upload, kept in the app's folder on external storage (zhsq/compress/).
 */
public class BitmapUtil {

	private static final String DIR = Environment.getExternalStorageDirectory() + "/zhsq/compress/";

	/**
	 * Writes a JPEG copy of the image at path of at most maxKB kilobytes (scaled down to about
	 * 1280 px on the longer side, then quality lowered in steps of 10) and returns its path; the
	 * original path when the image cannot be read.
	 */
	public static String compressImgAndSave(String path, int maxKB) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return path;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int quality = 90;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
		while (bytes.size() / 1024 > maxKB && quality > 10) {
			quality -= 10;
			bytes.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
		}
		File out = new File(DIR, "compress_" + System.currentTimeMillis() + ".jpg");
		out.getParentFile().mkdirs();
		try (FileOutputStream fos = new FileOutputStream(out)) {
			bytes.writeTo(fos);
		} catch (IOException e) {
			e.printStackTrace();
			return path;
		}
		return out.getAbsolutePath();
	}

	/** Copies the file at oldPath to newPath, creating newPath's folder. */
	public static void copyFile(String oldPath, String newPath) {
		File target = new File(newPath);
		if (target.getParentFile() != null) target.getParentFile().mkdirs();
		try (InputStream in = new FileInputStream(oldPath); OutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Saves bitmap as a JPEG in the app folder and returns its path; null when writing fails. */
	public static String saveBitmap(Bitmap bitmap) {
		File out = new File(DIR, "img_" + System.currentTimeMillis() + ".jpg");
		out.getParentFile().mkdirs();
		try (FileOutputStream fos = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return out.getAbsolutePath();
	}
}
