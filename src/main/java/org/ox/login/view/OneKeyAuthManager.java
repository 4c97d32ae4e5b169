/*
 * Runs carrier one-key login for whichever task was started most recently. Each start method
 * records the task ID in a static field, checks permissions and the network, then routes by
 * operator type to the Unicom or Zw login processor. Three HTTP calls talk to the backend: fetch a
 * phone number by operator, verify a one-key login, and create an access token. Every outcome,
 * success or failure, goes through the notify methods, which store a JSON result under the current
 * task ID and finish that task. Call setContext before any method that reads the context, because
 * the permission, network and IMSI lookups all use it.
 */
package org.ox.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.aspirecn.loginmobileauth.AspLoginActivity;
import com.aspirecn.loginmobileauth.MergeAuthHelper;
import com.aspirecn.loginmobileauth.View.UIConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.ox.login.AuthLogger;
import org.ox.login.ErrorCodes;
import org.ox.login.UrlResolver;
import org.ox.login.config.AuthConfig;
import org.ox.login.http.HttpCallback;
import org.ox.login.http.HttpRequest2;
import org.ox.login.http.HttpResponse;
import org.ox.login.util.DeviceUtils;
import org.ox.login.util.JsonUtils;
import org.ox.login.util.NetworkUtils;
import org.ox.login.util.PermissionUtils2;
import org.ox.login.util.PhoneMaskUtils;
import org.ox.login.onekey.OneKeyLoginManager;
import org.ox.login.unicom.UnicomLoginManager;
import org.ox.login.view.launcher.LoginLauncher;
import org.ox.base.OxLoginThemeConfig;
import org.ox.face.OxAuthLoginActivityCallbacks;
import org.ox.face.OxClauseWebViewCallback;

public class OneKeyAuthManager {

    private Context context = null;
    /**
     * Both processors are created lazily on first use, from the OneKeyLoginManager and
     * UnicomLoginManager singletons respectively.
     */
    private OneKeyLoginProcessor zwProcessor;
    private OneKeyLoginProcessor unicomProcessor;
    private static OneKeyAuthManager instance;
    /**
     * Read only by startAuthLogin: false sends it straight to startDefaultLogin, and true tries
     * the cached phone-script path first.
     */
    public static boolean mergeAuthEnabled;
    /**
     * Static and shared by every caller, so a later start call changes the task that any pending
     * HTTP callback reports to.
     */
    private static String taskId = "";
    private OxLoginThemeConfig themeConfig;
    /**
     * Sent as secure_phone by requestPhoneByOperator and verifyByOneKey, and by submitAccessToken
     * only when verifyType is 1; it stays null until setSecurePhone is called.
     */
    private String securePhone;

    private OneKeyAuthManager() {
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized OneKeyAuthManager getInstance() {
        if (instance == null) {
            instance = new OneKeyAuthManager();
        }
        return instance;
    }

    private String getSecurePhone() {
        return securePhone;
    }

    void setSecurePhone(String securePhone) {
        this.securePhone = securePhone;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    private OneKeyLoginProcessor getZwProcessor() {
        if (zwProcessor == null) {
            zwProcessor = OneKeyLoginManager.getInstance();
        }
        return zwProcessor;
    }

    private OneKeyLoginProcessor getUnicomProcessor() {
        if (unicomProcessor == null) {
            unicomProcessor = UnicomLoginManager.getInstance();
        }
        return unicomProcessor;
    }

    public void setDebugMode(boolean isDebugMode) {
        AuthnHelper.setDebugMode(isDebugMode);
        MergeAuthHelper.getInstance().setDebug(isDebugMode);
    }

    public void setThemeConfig(OxLoginThemeConfig config) {
        themeConfig = config;
    }

    /**
     * With no config stored, each call returns a new default object, so changes made to that
     * object are lost unless it is passed to setThemeConfig.
     */
    public OxLoginThemeConfig getThemeConfig() {
        if (themeConfig != null) {
            return themeConfig;
        } else {
            return new OxLoginThemeConfig();
        }
    }

    public void registerLoginCallbacks(OxAuthLoginActivityCallbacks callbacks) {
        AuthLoginPage.getInstance().setAuthCallbacks(callbacks);
    }

    public void registerClauseCallback(OxClauseWebViewCallback webCallback) {
        AuthLoginPage.getInstance().setClauseCallback(webCallback);
    }

    /**
     * Passes the current context to the login page, so setContext must come first.
     */
    public void initSdk() {
        AuthLoginPage.getInstance().init(context);
    }

    public void releaseSdk() {
        AuthLoginPage.getInstance().finishActivity();
    }

    /**
     * Only these two tags are recognised; any other tag, including null, starts nothing and
     * records no task result.
     */
    public void loginByOperator(String supplierTag) {
        if ("XiaoWoAuth_Onekey_Unicom".equals(supplierTag)) {
            getUnicomProcessor().startLoginWith(getContext());
        } else if ("Zw_Onekey_Total".equals(supplierTag)) {
            getZwProcessor().startLoginWith(getContext());
        }
    }

    @Deprecated
    public void startAuthLogin(String taskId) {
        OneKeyAuthManager.taskId = taskId;
        // On failure checkEnvironment has already written an error result for this task, so
        // nothing more is done here.
        if (checkEnvironment()) {
            // window_type 0 or 1 from the task data selects the auth window model; other values are ignored
            JSONObject dataJson = JsonUtils.parseObject(AuthConfig.getInstance().getTaskManager().getTask(taskId).getStrData());
            if (dataJson != null) {
                // Stores the returned config so the next two getThemeConfig calls modify the same
                // object; without this, a default config would be created, changed and discarded.
                setThemeConfig(getThemeConfig());
                int windowType = dataJson.optInt("window_type", -1);
                if (windowType == 0) {
                    getThemeConfig().setAuthWindowModel(0);
                } else if (windowType == 1) {
                    getThemeConfig().setAuthWindowModel(1);
                }
            }
            if (!mergeAuthEnabled) {
                startDefaultLogin();
            } else {
                UIConfig uiConfig = new UIConfig.Builder().setSmsOn(false)
                        .setPrivacyState(true).setLogoHidden(true).build();
                MergeAuthHelper.getInstance().setAuthUIConfig(uiConfig);
                // The phone script is the JSON that requestPhoneByOperator saves under this IMSI,
                // so this path only finds a number after that call has succeeded at least once.
                String imsi = DeviceUtils.getImsi(context, AuthConfig.getInstance().getSimConfig());
                String phoneScript = (String) AuthConfig.getPhoneScript(imsi);
                if (!TextUtils.isEmpty(phoneScript)) {
                    Map phoneScriptMap = JsonUtils.toMap(phoneScript);
                    AuthLogger.debug("authLogin", "phoneScript:" + phoneScriptMap);
                    if (phoneScriptMap != null) {
                        String phone = (String) phoneScriptMap.get("tel");
                        String operatorType = (String) phoneScriptMap.get("operator_type");
                        if (!TextUtils.isEmpty(phone)) {
                            LoginLauncher loginLauncher = new LoginLauncher();
                            Intent intent = new Intent(context, AspLoginActivity.class);
                            // The masked number is shown to the user, while the raw number travels
                            // separately as userPhone.
                            intent.putExtra("secure_phone", PhoneMaskUtils.maskPhone(phone));
                            intent.putExtra("userIMSI", imsi);
                            intent.putExtra("operatorType", operatorType);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("userPhone", phone);
                            intent.putExtra("accessCode", "");
                            loginLauncher.launch(context, intent);
                        } else {
                            // Any missing piece (no script, unparseable script, or no tel) falls
                            // back to the carrier default login.
                            startDefaultLogin();
                        }
                    } else {
                        startDefaultLogin();
                    }
                } else {
                    startDefaultLogin();
                }
            }
        }
    }

    /**
     * Runs four checks in order: network-state permission, phone-state permission, connectivity,
     * then network type. The first failure writes its error code as the task result and returns
     * false. Below API 29 the check is READ_PHONE_STATE and from 29 on it is
     * READ_PRIVILEGED_PHONE_STATE. Both report code 45006.
     */
    private boolean checkEnvironment() {
        Map<String, String> resultMap = new HashMap<>();
        //Determine the permission to obtain the status of the network
        if (!PermissionUtils2.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            resultMap.put("code", "45005");
            resultMap.put("msg", ErrorCodes.getMessage("45005"));
            notifyResultMap(resultMap);
            return false;
        }
        try {
            //Determine permissions to read mobile phone status
            if (Build.VERSION.SDK_INT < 29) {
                if (!PermissionUtils2.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    resultMap.put("code", "45006");
                    resultMap.put("msg", ErrorCodes.getMessage("45006"));
                    notifyResultMap(resultMap);
                    return false;
                }
            } else {
                if (!PermissionUtils2.hasPermission(context, "android.permission.READ_PRIVILEGED_PHONE_STATE")) {
                    resultMap.put("code", "45006");
                    resultMap.put("msg", "no permission READ_PRIVILEGED_PHONE_STATE");
                    notifyResultMap(resultMap);
                    return false;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        //Check the network
        if (!NetworkUtils.isNetworkAvailable(context)) {
            resultMap.put("code", "45004");
            resultMap.put("msg", ErrorCodes.getMessage("45004"));
            notifyResultMap(resultMap);
            return false;
        }
        // Only network types 0 and 2 are rejected; every other value passes.
        int netType = NetworkUtils.getNetworkType(context);
        if (netType == 0) {
            resultMap.put("code", "45003");
            resultMap.put("msg", ErrorCodes.getMessage("45003"));
            notifyResultMap(resultMap);
            return false;
        }
        if (netType == 2) {
            resultMap.put("code", "45002");
            resultMap.put("msg", ErrorCodes.getMessage("45002"));
            notifyResultMap(resultMap);
            return false;
        }
        return true;
    }

    /**
     * Called only from startAuthLogin. For an operator type other than 1, 2 or 3, nothing starts
     * and no task result is written, so the task is left unfinished.
     */
    private void startDefaultLogin() {
        // Operator type 2 uses the Unicom processor once it is initialized; 1 and 3 use the Zw processor
        int netType = NetworkUtils.getOperatorType(context);
        if (2 == netType) {
            if (UnicomLoginManager.isInitialized) {
                getUnicomProcessor().startLogin();
            } else {
                getZwProcessor().startLogin();
            }
        } else if (1 == netType || 3 == netType) {
            getZwProcessor().startLogin();
        }
    }

    @Deprecated
    public void requestPhoneByOperator(final Map<String, Object> data, Map<String, String> extra, final String supplierTag) {
        String url = AuthConfig.getPath("path_get_tel_by_operator");
        url = UrlResolver.resolve(url);
        final HashMap<String, Object> parameters = new HashMap<>();
        AuthConfig.appendCommonParams(parameters);
        parameters.put("request_id", System.currentTimeMillis());
        parameters.put("secure_phone", getSecurePhone());
        // Added after request_id and secure_phone, so same-named keys in data replace them;
        // supplier_tag is added last and overrides data.
        parameters.putAll(data);
        if (supplierTag != null) {
            parameters.put("supplier_tag", supplierTag);
        }
        if (extra == null) {
            extra = new HashMap<>();
        }
        // Stays empty if the lookup throws, or becomes null if it returns null; in either case no
        // phone script is saved later.
        String imsi = "";
        try {
            imsi = DeviceUtils.getImsi(context, AuthConfig.getInstance().getSimConfig());
            if (imsi != null) {
                // When the caller supplies extra, this puts imsi into the caller's own map.
                extra.put("imsi", imsi);
            }
        } catch (Throwable e) {
            AuthLogger.error("imsi", "data null", e);
        }
        // Extra is sent only when it has at least one entry; an empty map is left out of the body.
        if (!extra.isEmpty()) {
            parameters.put("extra", extra);
        }
        final String finalImsi = imsi;
        new HttpRequest2().setUrl(url).setBody(new JSONObject(parameters).toString()).enqueue(new HttpCallback() {

            @Override
            public void onError(String code, String result) {
                notifyResult(code, result);
                AuthLoginPage.getInstance().stopLoading();
            }

            @Override
            public void onSuccess(HttpResponse result) {
                JSONObject resultJson = JsonUtils.parseObject(result.getBody());
                AuthLoginPage.getInstance().stopLoading();
                if (resultJson != null) {
                    // Server codes 15001 and 15002 reset AuthConfig and are reported as 10110
                    // instead of the server's own reply.
                    if (resultJson.optString("code").equals("15001")
                            || resultJson.optString("code").equals("15002")) {
                        AuthConfig.getInstance().reset();
                        Map<String, String> resultMap = new HashMap<>();
                        resultMap.put("code", "10110");
                        resultMap.put("msg", "Network request error.");
                        notifyResultJson(new JSONObject(resultMap));
                        return;
                    } else if (resultJson.optString("code").equals("00000")) {
                        if (!TextUtils.isEmpty(resultJson.optString("tel")) && !TextUtils.isEmpty(finalImsi)) {
                            //Save the mobile number and IMSI
                            data.put("imsi", finalImsi);
                            data.put("tel", resultJson.optString("tel"));
                            if ("XiaoWoAuth_Onekey_Unicom".equals(supplierTag)) {
                                data.put("operator_type", "3");
                            }
                            AuthConfig.savePhoneScript(finalImsi, new JSONObject(data).toString());
                            AuthConfig.refreshCache();
                        }
                    }
                    // Every code other than 15001 and 15002, including 00000, is forwarded to the
                    // task exactly as the server returned it.
                    notifyResultJson(resultJson);
                } else {
                    notifyResult("-1", "result exception");
                }

            }
        });
    }

    /**
     * Posts a one-key verification with fixed verify_type 1 and verify_code 00000, then repacks
     * the reply into six fields for the task result.
     */
    public void verifyByOneKey(String tel, String imsi, String operatorType, String supplierTag) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("tel", tel);
        parameters.put("imsi", imsi);
        parameters.put("verify_type", "1");
        parameters.put("secure_phone", getSecurePhone());
        parameters.put("operator_type", operatorType);
        parameters.put("verify_code", "00000");
        parameters.put("supplier_tag", supplierTag);
        parameters.put("result_msg", "phoneScript login success");
        String url = AuthConfig.getPath("path_verify_by_one_key");
        url = UrlResolver.resolve(url);
        AuthConfig.appendCommonParams(parameters);
        HttpRequest2 httpRequest = new HttpRequest2();
        httpRequest.setUrl(url);
        httpRequest.setBody(new JSONObject(parameters).toString());
        httpRequest.enqueue(new HttpCallback() {
            @Override
            public void onError(String code, String result) {
                AuthLogger.debug("verify_by_one_key", "result: " + result);
                AuthLoginPage.getInstance().stopLoading();
                notifyResult(code, result);
            }

            @Override
            public void onSuccess(HttpResponse result) {
                AuthLogger.debug("verify_by_one_key", "result: " + result);
                AuthLoginPage.getInstance().stopLoading();
                JSONObject jsonObject = JsonUtils.parseObject(result.getBody());
                if (jsonObject != null) {
                    String code = jsonObject.optString("code");
                    // The null defaults mean that fields missing from the reply are left out of
                    // the result JSON, because putting null into a JSONObject removes that key;
                    // code instead becomes an empty string.
                    String tel = jsonObject.optString("tel", null);
                    String verifyToken = jsonObject.optString("verify_token", null);
                    String requestId = jsonObject.optString("request_id", null);
                    String orderBill = jsonObject.optString("order_bill", null);
                    String msg = jsonObject.optString("msg", null);

                    try {
                        JSONObject resultJson = new JSONObject();
                        resultJson.put("code", code);
                        resultJson.put("tel", tel);
                        resultJson.put("verify_token", verifyToken);
                        resultJson.put("order_bill", orderBill);
                        resultJson.put("request_id", requestId);
                        resultJson.put("msg", msg);
                        getInstance().notifyResultJson(resultJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A body that does not parse as JSON is reported as 00031 with an empty
                    // message.
                    notifyResult("00031", "");

                }

            }

        });
    }

    /**
     * Uses the same operator routing as startDefaultLogin, but only preloads; types outside 1 to 3
     * do nothing and leave the task unfinished.
     */
    public void startPreLogin(String taskId) {
        OneKeyAuthManager.taskId = taskId;
        if (checkEnvironment()) {
            int netType = NetworkUtils.getOperatorType(context);
            if (2 == netType) {
                if (UnicomLoginManager.isInitialized) {
                    getUnicomProcessor().preloadLogin();
                } else {
                    getZwProcessor().preloadLogin();
                }
            } else if (1 == netType || 3 == netType) {
                getZwProcessor().preloadLogin();
            }

        }
    }

    /**
     * The merge-auth UI config is set here every time, whatever mergeAuthEnabled says, before
     * routing to the processor's UI login.
     */
    public void startLoginWithUi(String taskId) {
        OneKeyAuthManager.taskId = taskId;
        if (checkEnvironment()) {
            UIConfig uiConfig = new UIConfig.Builder().setSmsOn(false)
                    .setPrivacyState(true).setLogoHidden(true).build();
            MergeAuthHelper.getInstance().setAuthUIConfig(uiConfig);
            int netType = NetworkUtils.getOperatorType(context);
            if (2 == netType) {
                if (UnicomLoginManager.isInitialized) {
                    getUnicomProcessor().loginWithUi();
                } else {
                    getZwProcessor().loginWithUi();
                }
            } else if (1 == netType || 3 == netType) {
                getZwProcessor().loginWithUi();
            }

        }
    }

    /**
     * Adds supplier_tag, a fixed version, verify_type, common parameters and, when available, imsi
     * into the caller's map, then posts it to the create-access-token path.
     */
    public void submitAccessToken(Map<String, Object> data, String supplierTag, int verifyType) {
        // verifyType 1: one-key login token, otherwise mobile number verification token
        AuthLogger.info("verifyType", verifyType == 1 ? "get one key login access_token" : "get mobile verify access_token");
        AuthLogger.debug("loginToken", "submitAccessToken\uff1adata" + data + ",verifyType" + verifyType);
        data.put("supplier_tag", supplierTag);
        data.put("version", "2.1.2");
        data.put("verify_type", verifyType);
        AuthConfig.appendCommonParams(data);
        // secure_phone is sent only for one-key tokens; for mobile verification tokens it is left
        // out.
        if (verifyType == 1) {
            data.put("secure_phone", getSecurePhone());
        }
        try {
            String imsi = DeviceUtils.getImsi(context, AuthConfig.getInstance().getSimConfig());
            if (imsi != null) {
                data.put("imsi", imsi);
            }
        } catch (Throwable e) {
            AuthLogger.error("imsi", "data null", e);
        }

        String url = UrlResolver.resolve(AuthConfig.getPath("path_create_access_token"));
        HttpRequest2 request= new HttpRequest2();
        request.setUrl(url);
        AuthLogger.debug("post", "submitAccessToken:" + new JSONObject(data).toString());
        request.setBody(new JSONObject(data).toString());
        request.enqueue(new HttpCallback() {
            @Override
            public void onError(String code, String result) {
                // The transport error code is dropped; the task always receives 10110.
                AuthLogger.info("accessToken", "onError result:" + result);
                Map<String, String> resultMap = new HashMap<>();
                resultMap.put("code", "10110");
                resultMap.put("msg", "Network request error.");
                notifyResultMap(resultMap);
            }

            @Override
            public void onSuccess(HttpResponse result) {
                AuthLogger.info("accessToken", "onSuccess result:" + result);
                JSONObject jsonObject = JsonUtils.parseObject(result.getBody());
                if (jsonObject != null) {
                    // Any parsed reply is forwarded unchanged, whatever its code; only an
                    // unparseable body becomes 45030.
                    notifyResultJson(jsonObject);
                } else {
                    Map<String, String> resultMap = new HashMap<>();
                    resultMap.put("code", "45030");
                    resultMap.put("msg", "access token failed.");
                    notifyResultMap(resultMap);
                }
            }
        });
    }

    // / @cond
    public void notifyResult(String code, String msg) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
            data.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyResultJson(data);
    }

    /**
     * Stores the result under the current static taskId and then finishes that task, so the result
     * must be stored before finishTask is called.
     */
    public void notifyResultMap(Map<String, String> result) {
        AuthConfig.getInstance().getTaskManager().setTaskResult(taskId, new JSONObject(result));
        AuthConfig.getInstance().finishTask(taskId);
    }

    private void notifyResultJson(JSONObject result) {
        AuthConfig.getInstance().getTaskManager().setTaskResult(taskId, result);
        AuthConfig.getInstance().finishTask(taskId);
    }
    // / @endcond
}
