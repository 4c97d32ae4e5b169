/*
 * Maps SDK result codes to English messages. A code missing from the table, including null, yields
 * "unknown error."
 */
package org.ox.login;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages of the SDK's result codes.
 */
public class ErrorCodes {

    private static final Map<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put("45002", "please turn off Wi-Fi and use mobile data.");
        MESSAGES.put("45003", "mobile data network not available.");
        MESSAGES.put("45004", "network not available.");
        MESSAGES.put("45005", "no permission ACCESS_NETWORK_STATE");
        MESSAGES.put("45006", "no permission READ_PHONE_STATE");
        MESSAGES.put("65037", "China Unicom one key login failed.");
    }

    /**
     * For example, "45004" gives "network not available.", while "10110" has no entry here and
     * gives the fallback.
     */
    public static String getMessage(String code) {
        String msg = MESSAGES.get(code);
        return msg != null ? msg : "unknown error.";
    }
}
