// Stand-in for the China Mobile (cmic) one-key-login SDK's AuthnHelper: a sign-in service; only the debug switch is called.
package com.cmic.sso.sdk.auth;

public class AuthnHelper {

    public static void setDebugMode(boolean debugMode) {
    }
}
