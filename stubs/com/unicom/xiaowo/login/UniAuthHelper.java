// Stand-in for the China Unicom (xiaowo) one-key-login SDK (UniAuthHelper): a sign-in service; every request
// answers success at once as {resultCode 0, resultData}: login with the masked line number ("mobile") and a
// stand-in token "token-<appId>-<number>-<time>" naming the SIM's number ("access_token"), getAccessCode with "accessCode", getLoginToken with
// "access_token".
package com.unicom.xiaowo.login;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class UniAuthHelper {

    private static UniAuthHelper instance;
    private final Context context;

    private UniAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UniAuthHelper(context);
        }
        return instance;
    }

    public void init(int connTimeout, int readTimeout, int totalTimeout, TraceLogger logger) {
    }

    public void getAccessCode(String appId, String appSecret, ResultListener listener) {
        listener.onResult(answer("accessCode", appId, null));
    }

    public void login(String appId, String appSecret, ResultListener listener) {
        listener.onResult(answer("access_token", appId, maskedNumber()));
    }

    public void getLoginToken(String appId, String appKey, String accessCode, ResultListener listener) {
        listener.onResult(answer("access_token", appId, null));
    }

    private String answer(String tokenName, String appId, String mobile) {
        JSONObject json = new JSONObject();
        try {
            JSONObject data = new JSONObject().put(tokenName, "token-" + appId + "-" + lineNumber() + "-" + System.currentTimeMillis());
            if (mobile != null) {
                data.put("mobile", mobile);
            }
            json.put("resultCode", 0).put("resultMsg", "success").put("resultData", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The SIM's line number masked as 186****5678. */
    private String maskedNumber() {
        String number = lineNumber();
        return number.substring(0, 3) + "****" + number.substring(7);
    }

    /** The SIM's 11-digit line number (a stand-in number when the SIM has none). */
    private String lineNumber() {
        String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        if (number == null || number.length() < 11) {
            number = "18600000000";
        }
        return number.substring(number.length() - 11);
    }
}
