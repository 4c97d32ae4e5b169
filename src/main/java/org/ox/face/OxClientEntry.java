/*
 * Public entry to the one-key login SDK. Each request is registered as a task in AuthConfig's task
 * manager, which returns a task id. The answer, whether from the server or built on the device by
 * result, is stored on that task, and finishTask then sends it to the request's handler. init must
 * run first: it gives OneKeyAuthManager a context, and requestAction checks for that context
 * before starting the login page.
 */
package org.ox.face;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.ox.base.OxLoginThemeConfig;
import org.ox.base.OxRequestParam;
import org.ox.login.UrlResolver;
import org.ox.login.config.AuthConfig;
import org.ox.login.http.HttpCallback;
import org.ox.login.http.HttpRequest2;
import org.ox.login.http.HttpResponse;
import org.ox.login.util.JsonUtils;
import org.ox.login.view.OneKeyAuthManager;

/**
 * The app's door to one-key login. Each request becomes a task; its result reaches the request's
 * handler as message 33 with an OxRequestResult.
 */
public class OxClientEntry {

    /**
     * Starts the SDK: hooks the authorisation pages, fetches the SDK settings (supplier data) from
     * path_init_sdk and starts the carrier managers with them. The answer ("code" "00000" on
     * success) reaches the param's handler as action "init_sdk".
     */
    public static void init(Context context, OxRequestParam param) {
        final OneKeyAuthManager manager = OneKeyAuthManager.getInstance();
        manager.setContext(context.getApplicationContext());
        manager.initSdk();
        // The task is registered before the request is sent, so the callback can always find it by
        // taskId.
        final String taskId = AuthConfig.getInstance().getTaskManager().addTask(param);
        HashMap<String, Object> params = new HashMap<>();
        AuthConfig.appendCommonParams(params);
        new HttpRequest2().setUrl(UrlResolver.resolve(AuthConfig.getPath("path_init_sdk")))
                .setBody(new JSONObject(params).toString()).enqueue(new HttpCallback() {
                    @Override
                    public void onError(String code, String result) {
                        // Any transport failure is reported as code 10110, whatever the server
                        // sent, so the caller sees a single network-error code.
                        finish(taskId, result("10110", "Network request error."));
                    }

                    @Override
                    public void onSuccess(HttpResponse result) {
                        JSONObject json = JsonUtils.parseObject(result.getBody());
                        // A body that cannot be parsed is treated like a network failure and
                        // reported as 10110.
                        if (json == null) {
                            json = result("10110", "Network request error.");
                        } else if ("00000".equals(json.optString("code"))) {
                            AuthConfig.putAll(json);
                            manager.loginByOperator("Zw_Onekey_Total");
                            manager.loginByOperator("XiaoWoAuth_Onekey_Unicom");
                        }
                        // Both the failure branch and the answer branch end in finish, which
                        // stores the result and answers the handler.
                        finish(taskId, json);
                    }
                });
    }

    public static void setLoginThemeConfig(OxLoginThemeConfig config) {
        OneKeyAuthManager.getInstance().setThemeConfig(config);
    }

    /**
     * Only calls releaseSdk on the auth manager; nothing else happens here.
     */
    public static void finishAuthActivity() {
        OneKeyAuthManager.getInstance().releaseSdk();
    }

    /**
     * "get_onekey_login_token": one-key login through the authorisation page. Before init the SDK
     * answers 65033.
     */
    public static void requestAction(OxRequestParam param) {
        String taskId = AuthConfig.getInstance().getTaskManager().addTask(param);
        OneKeyAuthManager manager = OneKeyAuthManager.getInstance();
        // A manager without a context has not yet been given one by init, so the task ends at once
        // with 65033.
        if (manager.getContext() == null) {
            finish(taskId, result("65033", "one key login restricted."));
        } else if ("get_onekey_login_token".equals(param.getActionType())) {
            // The task id is passed on; this method sends no answer for this action itself.
            manager.startLoginWithUi(taskId);
        }
    }

    /**
     * Builds a {code, msg} answer for failures detected on the device rather than by the server.
     */
    private static JSONObject result(String code, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The result text is stored first, because finishTask reads strData from the task it removes.
     * Calling them in the other order would post a null result.
     */
    private static void finish(String taskId, JSONObject result) {
        AuthConfig.getInstance().getTaskManager().setTaskResult(taskId, result);
        AuthConfig.getInstance().finishTask(taskId);
    }
}
