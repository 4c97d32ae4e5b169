package org.ox.sdk;

/**
 * Messages of the SDK's result codes (same table as org.ox.login.ErrorCodes).
 */
public class ErrorCodes {

    public static String getMessage(String code) {
        return org.ox.login.ErrorCodes.getMessage(code);
    }
}
