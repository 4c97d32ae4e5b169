package com.dalrolio.tools;

import android.os.Environment;

public class SDCardUtil {

	/** True when external storage is mounted read/write. */
	public static boolean isSDCardEnable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
