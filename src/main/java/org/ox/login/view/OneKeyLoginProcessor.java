/*
 * Defines the four ways a carrier login processor can be started.
 */
package org.ox.login.view;

import android.content.Context;

public interface OneKeyLoginProcessor {

    void startLoginWith(Context context, Object... obj);

    void preloadLogin();

    @Deprecated
    void startLogin();

    void loginWithUi();
}
