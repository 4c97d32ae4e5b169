package org.ox.login.onekey;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a carrier SDK result code to the SDK's own result code.
 */
public class OneKeyErrors {

    private static final Map<String, String> CODES = new HashMap<>();

    static {
        CODES.put("900002", "65031");  // no carrier SIM / one-key login not available
        CODES.put("900005", "65032");  // carrier request timed out
        CODES.put("900009", "65037");  // China Unicom login failed
    }

    public static String getMessage(String resultCode) {
        String code = CODES.get(resultCode);
        return code != null ? code : "65030";  // one-key login failed
    }
}
