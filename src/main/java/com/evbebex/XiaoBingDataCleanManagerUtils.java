package com.evbebex;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its internal cache folder and, when mounted, its external one.
 */
public class XiaoBingDataCleanManagerUtils {

	/** Size of both cache folders in MB with two decimals, e.g. "0.00MB", "12.35MB". */
	public static String getTotalCacheSize(Context context) {
		long size = folderSize(context.getCacheDir());
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			size += folderSize(context.getExternalCacheDir());
		}
		return new BigDecimal(size / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
	}

	/** Deletes everything inside both cache folders (the folders stay). */
	public static void clearAllCache(Context context) {
		deleteContents(context.getCacheDir());
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			deleteContents(context.getExternalCacheDir());
		}
	}

	private static long folderSize(File file) {
		if (file == null || !file.exists()) return 0;
		if (file.isFile()) return file.length();
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) size += folderSize(child);
		}
		return size;
	}

	private static void deleteContents(File dir) {
		File[] children = dir == null ? null : dir.listFiles();
		if (children == null) return;
		for (File child : children) {
			deleteContents(child);
			child.delete();
		}
	}
}
