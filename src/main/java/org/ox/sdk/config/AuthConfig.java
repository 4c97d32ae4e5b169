package org.ox.sdk.config;

import java.util.HashMap;

/**
 * The carrier managers' view of the SDK settings kept by org.ox.login.config.AuthConfig.
 */
public class AuthConfig {

    /** Carrier SDK timeout, in ms. */
    public static final int DEFAULT_TIMEOUT = org.ox.login.config.AuthConfig.TIMEOUT;

    public static String getPath(String name) {
        return org.ox.login.config.AuthConfig.getPath(name);
    }

    public static String getString(String key) {
        return org.ox.login.config.AuthConfig.getString(key);
    }

    public static void fillCommonParams(HashMap<String, Object> params) {
        org.ox.login.config.AuthConfig.appendCommonParams(params);
    }
}
