package org.ox.login;

import org.ox.login.config.AuthConfig;

/**
 * Turns a configured path into a full URL on the SDK server ("base_url").
 */
public class UrlResolver {

    public static String resolve(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return AuthConfig.getString("base_url") + url;
    }
}
