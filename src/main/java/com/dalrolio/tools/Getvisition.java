package com.dalrolio.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's versionName (shown on the Me tab) and versionCode (compared with the
 * server's version on start).
 */
public class Getvisition {

	/** versionName, or "" when the package cannot be read. */
	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/** versionCode, or 0 when the package cannot be read. */
	public static int getVersionCode(Activity activity) {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
