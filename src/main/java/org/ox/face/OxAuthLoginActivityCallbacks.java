/*
 * Base for callbacks on the authorisation activity. A subclass must supply both layout callbacks,
 * onLayoutCompleted and onLayoutError, and may override any of the six empty lifecycle methods.
 */
package org.ox.face;

import android.app.Activity;
import android.view.View;

/**
 * Hooks into the carrier authorisation page; the lifecycle hooks do nothing unless overridden.
 */
public abstract class OxAuthLoginActivityCallbacks {

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public abstract void onLayoutCompleted(Activity activity, View rootView);

    public abstract void onLayoutError(String msg, Exception e);
}
