/*
 * Implements the same processor contract over UniAuthHelper from a lazily created singleton.
 * startLoginWith stores the context and reads app id, key and secret from supplier_unicom_data
 * into static fields. It marks the manager initialized at once when id and secret are non-empty.
 * Each later flow re-runs UniAuthHelper init with the same timeouts and one shared TraceLogger
 * adapter before its request. Pre-fetch hands the returned access code to
 * OneKeyAuthManager.submitAccessToken, while both login paths start AspLoginActivity through
 * LoginLauncher. Failures go to notifyResult or notifyResultMap and to the verify endpoint through
 * reportResult.
 */
package org.ox.login.unicom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.aspirecn.loginmobileauth.AspLoginActivity;
import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.TraceLogger;
import com.unicom.xiaowo.login.UniAuthHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.sdk.AuthLogger;
import org.ox.sdk.ErrorCodes;
import org.ox.sdk.UrlResolver;
import org.ox.sdk.config.AuthConfig;
import org.ox.sdk.http.ApiRequest;
import org.ox.sdk.http.HttpCallback;
import org.ox.sdk.http.HttpResponse;
import org.ox.login.view.OneKeyAuthManager;
import org.ox.login.view.OneKeyLoginProcessor;
import org.ox.sdk.login.launcher.LoginLauncher;
import org.ox.sdk.util.JsonUtils;

/**
 * 联通一键登录与预取号
 */
public class UnicomLoginManager implements OneKeyLoginProcessor {
    private static UnicomLoginManager instance;
    /**
     * The credentials are static and are overwritten on each startLoginWith that finds supplier
     * data; if that data is absent they keep earlier values, but isInitialized is then false.
     */
    private static String appId;
    private static String appKey;
    private static String appSecret;
    private static String userIMSI;
    /**
     * The guards unbox this flag. It starts false, so every flow answers 65033 until
     * startLoginWith has found both id and secret.
     */
    public static Boolean isInitialized = false;
    /**
     * Set only by startLoginWith. Every UniAuthHelper call and the launched Intent use it, and the
     * isInitialized guards keep flows from running before it is set.
     */
    private Context context;

    private UnicomLoginManager() {
    }

    public static synchronized UnicomLoginManager getInstance() {
        if (instance == null) {
            instance = new UnicomLoginManager();
        }
        return instance;
    }

    @Override
    public void startLoginWith(Context contxt, Object... args) {
        this.context = contxt;
        String supplierData = (String) AuthConfig.getString("supplier_unicom_data");
        JSONObject supplierJObj = JsonUtils.parse(supplierData);
        isInitialized = false;
        if (supplierJObj != null) {
            appId = supplierJObj.optString("supplier_app_id", null);
            appKey = supplierJObj.optString("supplier_app_key", null);
            appSecret = supplierJObj.optString("supplier_app_secret", null);
            // The id and secret must both be non-empty; appKey is read but not checked. The flag
            // is set synchronously here, with no init callback involved.
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)) {
                isInitialized = true;
                UniAuthHelper.getInstance(this.context).init(AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT * 2, getTraceLogger());
            }
        }
    }

    @Override
    @Deprecated
    public void startLogin() {
        if (!isInitialized) {
            OneKeyAuthManager.getInstance().notifyResult("65033", "one key login restricted.");
            return;
        }
        // Delegates to loginWithUnicom, which reports with verify_type 0.
        loginWithUnicom();
    }

    @Override
    public void preloadLogin() {
        if (!isInitialized) {
            OneKeyAuthManager.getInstance().notifyResult("65033", "one key login restricted.");
            return;
        }

        // Init is repeated before each request with the same timeouts, the third being
        // DEFAULT_TIMEOUT times two, and the same adapter from getTraceLogger.
        UniAuthHelper.getInstance(context).init(AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT * 2, getTraceLogger());

        UniAuthHelper.getInstance(context).getAccessCode(appId, appSecret, new ResultListener() {
            @Override
            public void onResult(String response) {
                AuthLogger.logDebug("mobileVerify", "result received");

                // If the response does not parse to an object, the result is 65037 with a null
                // message and nothing is reported.
                JSONObject jObj = JsonUtils.parse(response);
                if (jObj != null) {
                    int resultCode = jObj.optInt("resultCode");
                    String resultMsg = jObj.optString("resultMsg");

                    if (resultCode == 0) {
                        JSONObject dataObj = jObj.optJSONObject("resultData");
                        String accessCode = dataObj.optString("accessCode");

                        Map<String, Object> params = new HashMap<>();
                        params.put("dev_token", accessCode);
                        // operator_type is always "3" for this class. The last argument, 2, marks
                        // pre-fetch, as in the other processor.
                        params.put("operator_type", "3");
                        OneKeyAuthManager.getInstance().submitAccessToken(params, "XiaoWoAuth_Onekey_Unicom", 2);
                    } else {
                        // Non-zero codes are reported with verify_type 1 and the raw response,
                        // then notified as 65037 with the SDK's resultMsg.
                        reportResult(1, resultCode + "", response, "3");
                        OneKeyAuthManager.getInstance().notifyResult("65037", resultMsg);
                    }
                } else {
                    OneKeyAuthManager.getInstance().notifyResult("65037", null);
                }
            }
        });
    }

    /**
     * 联通登录授权
     */
    @Override
    public void loginWithUi() {
        if (!isInitialized) {
            OneKeyAuthManager.getInstance().notifyResult("65033", "one key login restricted.");
            return;
        }

        UniAuthHelper.getInstance(context).init(AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT * 2, getTraceLogger());
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)) {
            UniAuthHelper.getInstance(context).login(appId, appSecret, new ResultListener() {
                @Override
                public void onResult(String response) {
                    AuthLogger.logDebug("UnicomManager", "unicom get loginToken received");
                    // mapResult starts as the fallback failure, code 65037 with its ErrorCodes
                    // message. The branches below only overwrite entries, and the map is sent
                    // unless the activity was launched.
                    Map<String, String> mapResult = new HashMap<String, String>();
                    mapResult.put("code", "65037");
                    mapResult.put("msg", ErrorCodes.getMessage("65037"));

                    JSONObject jObj = JsonUtils.parse(response);
                    if (jObj != null) {
                        int resultCode = jObj.optInt("resultCode");
                        String resultMsg = jObj.optString("resultMsg");

                        if (resultCode == 0) {
                            JSONObject resultData = jObj.optJSONObject("resultData");
                            String secure_phone = resultData.optString("mobile");
                            String accessCode = resultData.optString("access_token");

                            // A non-empty access_token launches AspLoginActivity with these extras
                            // and returns, so no result map is sent. An empty token keeps the
                            // 65037 default.
                            if (!TextUtils.isEmpty(accessCode)) {//联通精确取号
                                LoginLauncher launcher = new LoginLauncher();
                                Intent intent = new Intent(context, AspLoginActivity.class);
                                intent.putExtra("secure_phone", secure_phone);
                                intent.putExtra("userIMSI", userIMSI);

                                intent.putExtra("operatorType", "3");
                                intent.putExtra("appId", appId);
                                intent.putExtra("appKey", appSecret);
                                intent.putExtra("accessCode", accessCode);

                                // Only this path adds action_type; loginWithUnicom launches
                                // without it.
                                intent.putExtra("action_type", "get_onekey_login_token");
                                launcher.launch(context, intent);
                                return;
                            } else {//联通取号失败
                                mapResult.put("code", "65037");
                            }
                        } else {
                            // For a non-zero code the message becomes resultMsg, while the code
                            // stays 65037.
                            mapResult.put("msg", resultMsg);
                            reportResult(1, resultCode + "", response, "3");
                        }
                    }
                    OneKeyAuthManager.getInstance().notifyResultMap(mapResult);
                }
            });
        } else {
            // Missing id or secret fails with 65018 and a fixed message; this path sends no
            // report.
            String mstrStatus = "该应用联通能力状态为配置中，请联系客服！";
            OneKeyAuthManager.getInstance().notifyResult("65018", mstrStatus);
        }
    }

    /**
     * 联通登录授权
     */
    private void loginWithUnicom() {
        // Same flow as the login call in loginWithUi, except there is no action_type extra and
        // reports use verify_type 0.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)) {
            UniAuthHelper.getInstance(context).init(AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT * 2, getTraceLogger());
            UniAuthHelper.getInstance(context).login(appId, appSecret, new ResultListener() {
                @Override
                public void onResult(String response) {
                    AuthLogger.logDebug("unicom >>>: ", "result received");
                    Map<String, String> mapResult = new HashMap<String, String>();
                    // No msg entry is added by default. For example, resultCode 0 with an empty
                    // access_token notifies the map {code: 65037} with no message.
                    mapResult.put("code", "65037");

                    JSONObject jObj = JsonUtils.parse(response);
                    if (jObj != null) {
                        int resultCode = jObj.optInt("resultCode");
                        String resultMsg = jObj.optString("resultMsg");

                        if (resultCode == 0) {
                            JSONObject resultData = jObj.optJSONObject("resultData");
                            String secure_phone = resultData.optString("mobile");
                            String accessCode = resultData.optString("access_token");

                            if (!TextUtils.isEmpty(accessCode)) {//联通精确取号
                                LoginLauncher launcher = new LoginLauncher();
                                Intent intent = new Intent(context, AspLoginActivity.class);

                                intent.putExtra("secure_phone", secure_phone);
                                intent.putExtra("userIMSI", userIMSI);

                                intent.putExtra("operatorType", "3");
                                intent.putExtra("appId", appId);
                                intent.putExtra("appKey", appSecret);
                                intent.putExtra("accessCode", accessCode);

                                launcher.launch(context, intent);
                                return;
                            } else {//联通取号失败
                                mapResult.put("code", "65037");
                            }
                        } else {
                            mapResult.put("msg", resultMsg);
                            reportResult(0, resultCode + "", response, "3");
                        }
                    }
                    // Reached for parse failure, empty token or non-zero code; the launch branch
                    // returns before this line.
                    OneKeyAuthManager.getInstance().notifyResultMap(mapResult);
                }
            });
        } else {
            String mstrStatus = "该应用联通能力状态为配置中，请联系客服！";
            OneKeyAuthManager.getInstance().notifyResult("65018", mstrStatus);
            // Unlike loginWithUi, this path also reports 65018 with verify_type 0.
            reportResult(0, "65018", mstrStatus, "3");
        }
    }

    /**
     * Same fire-and-forget report as the other processor, differing only in supplier_tag.
     * Exceptions are swallowed so reporting cannot interrupt a login callback.
     */
    private void reportResult(int verifyType, String code, String message, String verify_operator) {
        try {
            String verifyUrl = AuthConfig.getPath("path_verify_by_one_key");
            verifyUrl = UrlResolver.resolve(verifyUrl);
            HashMap<String, Object> params = new HashMap<String, Object>();
            AuthConfig.fillCommonParams(params);
            params.put("request_id", System.currentTimeMillis());
            params.put("verify_type", verifyType);
            params.put("operator_type", verify_operator);

            params.put("supplier_tag", "XiaoWoAuth_Onekey_Unicom");
            params.put("verify_code", code);
            params.put("result_msg", message);

            ApiRequest request = new ApiRequest();
            request.url(verifyUrl).body(new JSONObject(params).toString()).send(new HttpCallback() {

                @Override
                public void onError(String code, String message) {
                    AuthLogger.logDebug("verify_by_one_key", "result: " + message);
                }

                @Override
                public void onSuccess(HttpResponse response) {
                    AuthLogger.logDebug("verify_by_one_key", "result: " + response.getBody());
                }

            });
        } catch (Exception e) {
        }
    }

    /**
     * Lazily creates one adapter per manager, and every init call reuses it. Synchronized so that
     * concurrent flows cannot create two adapters.
     */
    private synchronized TraceLogger getTraceLogger() {
        if (traceLogger == null) {
            traceLogger = new TraceLoggerAdapter();
        }
        return traceLogger;
    }

    private TraceLoggerAdapter traceLogger;
    /**
     * Routes UniAuthHelper trace output into AuthLogger. verbose goes to logVerbose with no
     * throwable, debug and info both go to log, and warn and error both go to logError, so
     * warnings and errors are logged alike.
     */
    private class TraceLoggerAdapter implements TraceLogger {

        @Override
        public void verbose(String tag, String msg) {
            AuthLogger.logVerbose(tag, msg, null);
        }

        @Override
        public void debug(String tag, String msg) {
            AuthLogger.log(tag, msg);
        }

        @Override
        public void info(String tag, String msg) {
            AuthLogger.log(tag, msg);
        }

        @Override
        public void warn(String tag, String msg, Throwable throwable) {
            AuthLogger.logError(tag, msg, throwable);
        }

        @Override
        public void error(String tag, String msg, Throwable throwable) {
            AuthLogger.logError(tag, msg, throwable);
        }
    }
}
