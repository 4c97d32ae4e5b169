/*
 * Drives one-key login through MergeAuthHelper from a lazily created singleton. startLoginWith
 * reads supplier credentials from AuthConfig, starts asynchronous SDK initialization and installs
 * a UI config. Each later flow (startLogin, preloadLogin, loginWithUi) answers 65033 until the
 * init callback has set the shared static isInitialized flag. A token from the SDK goes to
 * OneKeyAuthManager as dev_token and operator_type. Most failures are mapped through OneKeyErrors,
 * sent to notifyResult and reported by reportResult with a verify_type that identifies the calling
 * flow.
 */
package org.ox.login.onekey;

import android.content.Context;
import android.text.TextUtils;

import com.aspirecn.loginmobileauth.MergeAuthHelper;
import com.aspirecn.loginmobileauth.MergeAuthInterface;
import com.aspirecn.loginmobileauth.View.UIConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.sdk.AuthLogger;
import org.ox.sdk.UrlResolver;
import org.ox.sdk.config.AuthConfig;
import org.ox.sdk.http.ApiRequest;
import org.ox.sdk.http.HttpCallback;
import org.ox.sdk.http.HttpResponse;
import org.ox.login.view.AuthLoginPage;
import org.ox.login.view.OneKeyAuthManager;
import org.ox.login.view.OneKeyLoginProcessor;
import org.ox.sdk.util.JsonUtils;

public class OneKeyLoginManager implements OneKeyLoginProcessor {

  /**
   * The flag is static and public, so it is shared across the process. It turns true only inside
   * the init callback when status is 0, so it reads false between a startLoginWith call and that
   * callback.
   */
  public static boolean isInitialized = false;

  private OneKeyLoginManager() {
  }

  private static OneKeyLoginManager instance;
  /**
   * Synchronized so that concurrent first callers share one instance.
   */
  public static synchronized OneKeyLoginManager getInstance() {
    if (instance == null) {
      instance = new OneKeyLoginManager();
    }
    return instance;
  }

  @Override
  public void startLoginWith(Context context, Object... args) {
    // If parsing yields null, init is skipped and isInitialized stays false, so every later flow
    // answers 65033; the UI config below is still applied.
    String supplierData = (String) AuthConfig.getString("supplierData");
    JSONObject supplierJObj = JsonUtils.parse(supplierData);
    // Reset before re-initializing, so an earlier successful init cannot let flows run while the
    // new init is pending or after it fails.
    isInitialized = false;
    if (supplierJObj != null) {
      String spAppId = supplierJObj.optString("supplier_app_id", null);
      String spAppKey = supplierJObj.optString("supplier_app_key", null);
      // optString with a null fallback passes null to init for a missing key.
      MergeAuthHelper.getInstance().init(context, spAppId, spAppKey, new MergeAuthInterface.InitListener() {

        @Override
        public void initResult(int status) {
          AuthLogger.info("login sdk init code:" + status);
          if (status == 0) {
            isInitialized = true;
          }
        }

      });
    }

    // SMS off, privacy state on and logo hidden; this config is set whether or not init succeeds.
    UIConfig.Builder builder = new UIConfig.Builder()
        .setSmsOn(false)
        .setPrivacyState(true)
        .setLogoHidden(true);

    MergeAuthHelper.getInstance().setAuthUIConfig(builder.build());
  }

  @Override
  @Deprecated
  public void startLogin() {
    if (!isInitialized) {
      OneKeyAuthManager.getInstance().notifyResult("65033", "one key login restricted.");
      return;
    }

    requestLoginAuth(new MergeAuthInterface.TokenListener() {
      @Override
      public void getToken(JSONObject jObj) {
        AuthLogger.logDebug("asp_login_manager", " getToken result: " + jObj.optInt("resultCode"));

        int resultCode = jObj.optInt("resultCode");
        String accessToken = jObj.optString("accessToken");
        String operatorType = jObj.optString("operatorType");

        // Both conditions are needed. A resultCode of 0 with an empty accessToken falls into the
        // last branch, which maps "0" through OneKeyErrors and reports it.
        if (resultCode == 0 && !TextUtils.isEmpty(accessToken)) {
          Map<String, Object> params = new HashMap<>();
          params.put("dev_token", accessToken);
          params.put("operator_type", operatorType);
          OneKeyAuthManager.getInstance().requestPhoneByOperator(params, null, "Zw_Onekey_Total");
        } else if (resultCode == 900014) {
          // For 900014 the callback only logs: nothing is notified to OneKeyAuthManager and
          // nothing is reported.
          AuthLogger.log("loginAuth", "finish Activity");
        } else {
          // Whatever OneKeyErrors returns for the SDK code becomes the result code, with a null
          // message.
          String errorCode = OneKeyErrors.getMessage(String.valueOf(resultCode));
          AuthLoginPage.getInstance().stopLoading();
          OneKeyAuthManager.getInstance().notifyResult(errorCode, null);
          // verify_type 0 marks this startLogin flow; loginWithUi reports 1 and preloadLogin
          // reports 2.
          reportResult(0, resultCode + "", jObj.toString(), operatorType);
        }
      }
    });
  }

  @Override
  public void preloadLogin() {
    if (!isInitialized) {
      OneKeyAuthManager.getInstance().notifyResult("65033", "one key login restricted.");
      return;
    }

    requestMobileVerify(new MergeAuthInterface.TokenListener() {
      @Override
      public void getToken(JSONObject jObj) {
        int resultCode = jObj.optInt("resultCode");
        // These defaults differ from the login flows. A missing token is null, and a missing
        // operator type is "0", which matches none of the branches below, so nothing is notified.
        String accessToken = jObj.optString("accessToken", null);
        String operatorType = jObj.optString("operatorType", "0");

        Map<String, Object> params = new HashMap<>();
        if (resultCode == 0) {
          if (!TextUtils.isEmpty(accessToken)) {
            params.put("dev_token", accessToken);
            params.put("operator_type", operatorType);
            // The last argument, 2, marks the pre-fetch flow; loginWithUi passes 1.
            OneKeyAuthManager.getInstance().submitAccessToken(params, "Zw_Onekey_Total", 2);
          } else {
            // Success without a token maps operator type 1, 3 and 2 to 65036, 65037 and 65038; any
            // other value ends without a result.
            if (operatorType.equals("1")) {
              OneKeyAuthManager.getInstance().notifyResult("65036", null);
            } else if (operatorType.equals("3")) {
              OneKeyAuthManager.getInstance().notifyResult("65037", null);
            } else if (operatorType.equals("2")) {
              OneKeyAuthManager.getInstance().notifyResult("65038", null);
            }
          }
        } else {
          // The failure is reported before it is notified.
          reportResult(2, resultCode + "", jObj.toString(), operatorType);

          String errorCode = OneKeyErrors.getMessage(String.valueOf(resultCode));
          OneKeyAuthManager.getInstance().notifyResult(errorCode, null);
        }
      }
    });
  }

  @Override
  public void loginWithUi() {
    if (!isInitialized) {
      OneKeyAuthManager.getInstance().notifyResult("65033", "one key login restricted.");
      return;
    }

    requestLoginAuth(new MergeAuthInterface.TokenListener() {
      @Override
      public void getToken(JSONObject jObj) {
        AuthLogger.logDebug("asp_login_manager", " getToken result: " + jObj.optInt("resultCode"));

        int resultCode = jObj.optInt("resultCode");
        String accessToken = jObj.optString("accessToken");
        String operatorType = jObj.optString("operatorType");

        if (resultCode == 0 && !TextUtils.isEmpty(accessToken)) {
          Map<String, Object> params = new HashMap<>();
          params.put("dev_token", accessToken);
          params.put("operator_type", operatorType);
          OneKeyAuthManager.getInstance().submitAccessToken(params, "Zw_Onekey_Total", 1);
        } else if (resultCode == 900014) {
          AuthLogger.info("auth activity finish");
        } else {
          String errorCode = OneKeyErrors.getMessage(String.valueOf(resultCode));
          AuthLoginPage.getInstance().stopLoading();
          OneKeyAuthManager.getInstance().notifyResult(errorCode, null);
          reportResult(1, resultCode + "", jObj.toString(), operatorType);
        }
      }
    });
  }

  /**
   * 一键登录
   */
  private void requestLoginAuth(MergeAuthInterface.TokenListener tokenListener) {
    // The timeouts are set before every login request, and the third is doubled: if
    // DEFAULT_TIMEOUT were 5000, the calls would pass 5000, 5000 and 10000.
    MergeAuthHelper.getInstance().setTimeout(AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT, AuthConfig.DEFAULT_TIMEOUT * 2);
    MergeAuthHelper.getInstance().loginAuth(tokenListener);
  }

  /**
   * 预取号
   */
  private void requestMobileVerify(MergeAuthInterface.TokenListener tokenListener) {
    MergeAuthHelper.getInstance().mobileVerify(tokenListener);
  }

  /**
   * Builds a JSON body from the common params plus flow, operator, code and raw SDK message, then
   * sends it without waiting. Either HTTP outcome is only logged. Any exception thrown while
   * building or sending is caught and ignored, so a report never breaks the login flow that called
   * it.
   */
  private void reportResult(int verifyType, String code, String message, String verify_operator) {
    try {
      String verifyUrl = AuthConfig.getPath("path_verify_by_one_key");
      verifyUrl = UrlResolver.resolve(verifyUrl);
      HashMap<String, Object> params = new HashMap<String, Object>();
      AuthConfig.fillCommonParams(params);
      // request_id is the current time in milliseconds.
      params.put("request_id", System.currentTimeMillis());
      params.put("verify_type", verifyType);
      params.put("operator_type", verify_operator);

      params.put("supplier_tag", "Zw_Onekey_Total");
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
}
