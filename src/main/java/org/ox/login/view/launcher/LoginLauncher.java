/*
 * Starts the intent from any context. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which
 * Android requires to start an activity from outside an activity.
 */
package org.ox.login.view.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a carrier authorisation page.
 */
public class LoginLauncher {

    public void launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
