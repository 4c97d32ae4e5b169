/*
 * Resolves resource ids by name within the app's own package.
 */
package org.ox.login.util;

import android.content.Context;

/**
 * Looks up the app's resources by name (0 when missing).
 */
public class ResourceUtil {

    private final Context context;

    public ResourceUtil(Context context) {
        // Keeping the application context means a stored ResourceUtil does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * getIdentifier returns 0 when nothing of that name and type exists, and each typed getter
     * below only fixes the type.
     */
    public int getResId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public int getLayoutId(String name) {
        return getResId(name, "layout");
    }

    public int getIdId(String name) {
        return getResId(name, "id");
    }

    public int getDrawableId(String name) {
        return getResId(name, "drawable");
    }

    public int getAnimId(String name) {
        return getResId(name, "anim");
    }
}
