/*
 * Maps Android permission names to short Chinese labels and joins them into one string for a
 * message.
 */
package com.evbebex;

import android.Manifest;

/**
 * Chinese names of runtime permissions for the "我们需要…权限" toasts.
 */
public class TranslatePermissionUtil {

	/** Names joined with "、", e.g. {CAMERA, CALL_PHONE} gives "相机、拨打电话". */
	public static String translatePermission(String[] permissions) {
		StringBuilder sb = new StringBuilder();
		for (String permission : permissions) {
			String name;
			switch (permission) {
				case Manifest.permission.CAMERA:
					name = "相机";
					break;
				case Manifest.permission.READ_EXTERNAL_STORAGE:
				case Manifest.permission.WRITE_EXTERNAL_STORAGE:
					name = "存储";
					break;
				case Manifest.permission.ACCESS_FINE_LOCATION:
				case Manifest.permission.ACCESS_COARSE_LOCATION:
					name = "定位";
					break;
				case Manifest.permission.CALL_PHONE:
					name = "拨打电话";
					break;
				case Manifest.permission.READ_PHONE_STATE:
					name = "读取手机状态";
					break;
				// An unknown permission appears under its raw name.
				default:
					name = permission;
					break;
			}
			// A label already present is skipped, so READ and WRITE_EXTERNAL_STORAGE together give
			// 存储 once.
			if (sb.indexOf(name) < 0) {
				if (sb.length() > 0) sb.append("、");
				sb.append(name);
			}
		}
		return sb.toString();
	}
}
