package org.ox.sdk.util;

import org.json.JSONObject;

public class JsonUtils {

    /** The JSON object in the text, or null. */
    public static JSONObject parse(String text) {
        return org.ox.login.util.JsonUtils.parseObject(text);
    }
}
