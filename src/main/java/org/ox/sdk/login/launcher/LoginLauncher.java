package org.ox.sdk.login.launcher;

/**
 * Opens a carrier authorisation page (same as org.ox.login.view.launcher.LoginLauncher).
 */
public class LoginLauncher extends org.ox.login.view.launcher.LoginLauncher {
}
