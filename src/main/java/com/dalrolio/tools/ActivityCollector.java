package com.dalrolio.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens alive now: BaseActivity adds each one in onCreate and removes it in onDestroy.
 */
public class ActivityCollector {

	private static List<Activity> activities = new ArrayList<>();

	public static void addActivity(Activity activity) {
		activities.add(activity);
	}

	public static void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/** True when a live screen of class cls exists (e.g. MainActivity under a web page). */
	public static boolean isActivityExist(Class<?> cls) {
		for (Activity activity : activities) {
			if (activity.getClass() == cls && !activity.isFinishing()) {
				return true;
			}
		}
		return false;
	}
}
