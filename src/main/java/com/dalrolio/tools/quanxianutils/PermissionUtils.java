/*
 * Checks a set of runtime permissions and either runs an action or asks the system for the missing
 * ones, with matching Activity and Fragment variants. Every check goes through deniedPermissions,
 * which filters the given names down to those not yet granted. A request started here must be
 * followed, in the screen's onRequestPermissionsResult, by onRequestMorePermissionsResult with the
 * same names; that call checks once more and reports through PermissionCheckCallBack. When the
 * user chose not to be asked again, showToAppSettingDialog is the separate way out.
 */
package com.dalrolio.tools.quanxianutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. checkAndRequestMorePermissions runs the action at once when every
 * permission is granted, else asks for the missing ones; the screen's onRequestPermissionsResult
 * then calls onRequestMorePermissionsResult, which checks again and reports granted, refused,
 * or refused with "don't ask again".
 */
public class PermissionUtils {

	/**
	 * Called synchronously from checkAndRequestMorePermissions when nothing is missing, never
	 * after the system dialog.
	 */
	public interface PermissionRequestSuccessCallBack {
		void onHasPermission();
	}

	public interface PermissionCheckCallBack {
		void onHasPermission();

		/**
		 * Receives every denied permission, not only the one that may still be asked about.
		 */
		void onUserHasAlreadyTurnedDown(String... permission);

		/**
		 * Reported when no denied permission may be asked about again, so only the settings page
		 * (showToAppSettingDialog) can grant them.
		 */
		void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
	}

	public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, int requestCode,
			PermissionRequestSuccessCallBack callBack) {
		List<String> missing = deniedPermissions(activity, permissions);
		// An empty permissions array leaves nothing missing, so the action runs at once.
		if (missing.isEmpty()) {
			callBack.onHasPermission();
		} else {
			// Only the missing names are requested. The result arrives at the activity's
			// onRequestPermissionsResult with requestCode, which the screen must match to route it
			// here.
			ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
		}
	}

	public static void checkAndRequestMorePermissions(Fragment fragment, String[] permissions, int requestCode,
			PermissionRequestSuccessCallBack callBack) {
		List<String> missing = deniedPermissions(fragment.getActivity(), permissions);
		if (missing.isEmpty()) {
			callBack.onHasPermission();
		} else {
			// Requesting through the fragment rather than its activity delivers the result to the
			// fragment's own onRequestPermissionsResult.
			fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
		}
	}

	public static void onRequestMorePermissionsResult(Activity activity, String[] permissions,
			PermissionCheckCallBack callBack) {
		// The grant results handed to the screen are not used; the state is read again from the
		// system.
		List<String> missing = deniedPermissions(activity, permissions);
		if (missing.isEmpty()) {
			callBack.onHasPermission();
			return;
		}
		String[] denied = missing.toArray(new String[0]);
		for (String permission : denied) {
			// One denied permission that may still be explained is enough to report the whole
			// group as turned down. For example, CAMERA refused once and storage refused with
			// don't ask again gives onUserHasAlreadyTurnedDown with both.
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
				callBack.onUserHasAlreadyTurnedDown(denied);
				return;
			}
		}
		// Reached only when no denied permission may be shown a rationale, which is the case after
		// a refusal with don't ask again.
		callBack.onUserHasAlreadyTurnedDownAndDontAsk(denied);
	}

	public static void onRequestMorePermissionsResult(Fragment fragment, String[] permissions,
			PermissionCheckCallBack callBack) {
		List<String> missing = deniedPermissions(fragment.getActivity(), permissions);
		if (missing.isEmpty()) {
			callBack.onHasPermission();
			return;
		}
		String[] denied = missing.toArray(new String[0]);
		for (String permission : denied) {
			// Same rule as the Activity variant, but the rationale is asked of the fragment.
			if (fragment.shouldShowRequestPermissionRationale(permission)) {
				callBack.onUserHasAlreadyTurnedDown(denied);
				return;
			}
		}
		callBack.onUserHasAlreadyTurnedDownAndDontAsk(denied);
	}

	/** Asks whether to open this app's settings page, where the permissions can be granted. */
	public static void showToAppSettingDialog(final Context context) {
		new AlertDialog.Builder(context)
				.setTitle("需要权限")
				.setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
				.setPositiveButton("前往", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens this app's detail page in system settings; the package: uri names
						// the app by its package.
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						intent.setData(Uri.parse("package:" + context.getPackageName()));
						context.startActivity(intent);
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}

	/**
	 * Returns the names that are not granted, in input order; duplicates in the input stay
	 * duplicated.
	 */
	private static List<String> deniedPermissions(Context context, String[] permissions) {
		List<String> missing = new ArrayList<>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		return missing;
	}
}
