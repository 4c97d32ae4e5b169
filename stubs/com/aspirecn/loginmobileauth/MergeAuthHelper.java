// Stand-in for the Aspire merged carrier one-key-login SDK (MergeAuthHelper): a sign-in service.
// No carrier is reached: init succeeds; loginAuth opens the carrier's authorisation page for the SIM
// (China Mobile: cmic LoginAuthActivity, Telecom/Unicom: AspLoginActivity) with the masked line number,
// with a stand-in pre-login code, and the token (a stand-in "token-<appId>-<number>-<time>" naming the SIM's number, as
// the carrier knows whose token it is, or from the Telecom/Unicom stand-in for the code) reaches the listener when its login button is pressed, through authResult;
// mobileVerify answers a token at once. Operator types: 1 Mobile, 2 Telecom, 3 Unicom.
package com.aspirecn.loginmobileauth;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.aspirecn.loginmobileauth.View.UIConfig;
import com.cmic.sso.sdk.activity.LoginAuthActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MergeAuthHelper {

    /** Result code for a SIM of no supported carrier: one-key login not available. */
    public static final int CODE_NOT_AVAILABLE = 900002;

    private static MergeAuthHelper instance;
    private MergeAuthInterface.TokenListener pendingListener;
    private Context context;
    private String appId;
    private String appKey;

    public static synchronized MergeAuthHelper getInstance() {
        if (instance == null) {
            instance = new MergeAuthHelper();
        }
        return instance;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, String appKey, MergeAuthInterface.InitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
        listener.initResult(0);
    }

    public void setAuthUIConfig(UIConfig config) {
    }

    public void setTimeout(int connectTimeout, int readTimeout, int totalTimeout) {
    }

    /** Opens the authorisation page; the listener gets the token when its login button is pressed. */
    public void loginAuth(MergeAuthInterface.TokenListener listener) {
        pendingListener = listener;
        String operatorType = operatorType(context);
        if (operatorType == null) {
            authResult(CODE_NOT_AVAILABLE, null, null);
            return;
        }
        Intent intent = new Intent(context, "1".equals(operatorType) ? LoginAuthActivity.class : AspLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("securityphone", maskedNumber(context));
        intent.putExtra("secure_phone", maskedNumber(context));
        intent.putExtra("operatorType", operatorType);
        intent.putExtra("appId", appId);
        intent.putExtra("appKey", appKey);
        intent.putExtra("accessCode", "code-" + appId + "-" + lineNumber(context) + "-" + System.currentTimeMillis());
        context.startActivity(intent);
    }

    /** Number check without a page: answers a token at once. */
    public void mobileVerify(MergeAuthInterface.TokenListener listener) {
        pendingListener = listener;
        String operatorType = operatorType(context);
        authResult(operatorType == null ? CODE_NOT_AVAILABLE : 0, operatorType == null ? null : newToken(appId), operatorType);
    }

    /** Hands a login result to the listener of the pending request, as {resultCode, resultDesc, accessToken, operatorType}. */
    public void authResult(int code, String accessToken, String operatorType) {
        MergeAuthInterface.TokenListener listener = pendingListener;
        pendingListener = null;
        if (listener == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", code);
            json.put("resultDesc", code == 0 ? "success" : "one-key login not available");
            json.put("accessToken", accessToken);
            json.put("operatorType", operatorType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listener.getToken(json);
    }

    /** Stand-in token for the app id and the SIM's number: "token-<appId>-<number>-<time>". */
    public static String newToken(String appId) {
        return "token-" + appId + "-" + lineNumber(getInstance().context) + "-" + System.currentTimeMillis();
    }

    /** The SIM's line number masked as 138****5678. */
    public static String maskedNumber(Context context) {
        String number = lineNumber(context);
        return number.substring(0, 3) + "****" + number.substring(7);
    }

    /** The SIM's 11-digit line number (a stand-in number when the SIM has none). */
    private static String lineNumber(Context context) {
        String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        if (number == null || number.length() < 11) {
            number = "13800000000";
        }
        return number.substring(number.length() - 11);
    }

    /** 1 China Mobile, 2 China Telecom, 3 China Unicom (by the SIM's MCC+MNC), null for others. */
    private static String operatorType(Context context) {
        String op = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        if (op == null) {
            return null;
        }
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "1";
            case "46003": case "46005": case "46011":
                return "2";
            case "46001": case "46006": case "46009":
                return "3";
            default:
                return null;
        }
    }
}
