package org.ox.sdk;

/**
 * Full URL of a configured path (same rule as org.ox.login.UrlResolver).
 */
public class UrlResolver {

    public static String resolve(String url) {
        return org.ox.login.UrlResolver.resolve(url);
    }
}
