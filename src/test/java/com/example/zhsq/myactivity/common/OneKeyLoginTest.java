/*
 * Exercises one-key carrier login from the login screen against the stub server. It checks the
 * SDK's authorisation page, the number taken from the shadowed SIM, the token the server records
 * and the account that gets logged in. loginScreen reaches Loginactivity the way a logged-out user
 * does, and sdkReady grants the phone-state permissions and waits until the static
 * OneKeyLoginManager.isInitialized flag shows the SDK has started. To reach the failure paths
 * without the carrier page, the tests inject results straight into OneKeyAuthManager or
 * OxClientEntry.
 */
package com.example.zhsq.myactivity.common;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.dalrolio.tools.SpUtil;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.face.OxClientEntry;
import org.ox.login.onekey.OneKeyLoginManager;
import org.ox.login.view.OneKeyAuthManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key carrier login from the login screen (org.ox with the carrier SDK stand-ins). */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Before Robolectric creates App, whose onCreate starts the SDK (init_sdk) against the server. */
    @BeforeClass
    public static void startServer() throws Exception {
        server.StubServer.start();
    }

    @Before
    public void simAndServer() throws Exception {
        // Preferences and the stub server's tables are set back before each test, so the user that
        // a login creates is new in every test.
        SpUtil.setnull(app, null, false);
        server.StubServer.reset();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimOperator("46000");
        // The SIM's line-1 number is the source of the expected "13812345678" and of its masked
        // form "138****5678".
        shadowOf(tm).setLine1Number("13812345678");
    }

    /** The login screen as a logged-out user reaches it: the Messages tab of the main screen. */
    Loginactivity loginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, R.id.tab3);
        // Tapping tab3 while logged out queues the login screen's intent, which is then built as
        // an activity of its own.
        Intent login = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Loginactivity.class, login).setup().get();
    }

    /** The phone state readable and the SDK started by App (its init_sdk answered). */
    void sdkReady() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE);
        // Blocks until the SDK initialisation started by App has set the static flag.
        Ui.waitFor(() -> OneKeyLoginManager.isInitialized);
    }

    @Test
    public void oneKeyLoginShowsTheCarrierPageAndLogsTheSimsNumberIn() throws Exception {
        sdkReady();
        Loginactivity login = loginScreen();
        Ui.click(login, R.id.yjdl_login);
        // The authorisation page is read from the application's queue of started activities, not
        // from the login activity's queue.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginAuthActivity.class.getName(), page.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(LoginAuthActivity.class, page).setup().get();
        Ui.waitForText(auth, "138****5678");
        Ui.waitForText(auth, "本机号码一键登录");
        Ui.waitForText(auth, "登录即同意中国移动认证服务协议和用户协议一、用户协议二授权使用本机号登录");

        // The login button belongs to the SDK's layout, so its id is looked up by name through
        // getIdentifier instead of through R.
        auth.findViewById(auth.getResources().getIdentifier("umcsdk_login_btn_lay", "id", app.getPackageName())).performClick();
        Ui.waitFor(auth::isFinishing);
        // The first row of onekey_logins is what the server recorded for this login: the masked
        // phone and a device token beginning "token-".
        JsonObject stored = server.StubServer.table("onekey_logins").get(0).getAsJsonObject();
        assertEquals("138****5678", stored.get("secure_phone").getAsString());
        assertTrue(stored.get("dev_token").getAsString().startsWith("token-"));

        // The access_token logs in through the account API: a first login creates the number's user.
        com.example.zhsq.Taps.next(login, MainActivity.class);
        assertTrue(SpUtil.getBoolean(app, SpUtil.ISLOGIN, false));
        assertEquals("13812345678", SpUtil.getString(app, SpUtil.PHONE, ""));
        assertTrue(server.StubServer.table("users").toString().contains("\"phone\":\"13812345678\""));
        assertFalse(SpUtil.getString(app, SpUtil.TOKEN, "").isEmpty());
    }

    /** The SDK's server answers 00000 with a token the app's server never issued: nobody is logged in. */
    @Test
    public void anUnknownTokenLogsNobodyIn() throws Exception {
        sdkReady();
        Loginactivity login = loginScreen();
        Ui.click(login, R.id.yjdl_login);
        // A map with code "00000" and an access_token the app's server never issued is handed to
        // the auth manager, as if the carrier page had answered.
        java.util.Map<String, String> answer = new java.util.HashMap<>();
        answer.put("code", "00000");
        answer.put("access_token", "unknown");
        OneKeyAuthManager.getInstance().notifyResultMap(answer);
        Ui.waitForToast("一键登录失败");
        assertFalse(SpUtil.getBoolean(app, SpUtil.ISLOGIN, false));
        // After the failure toast, the login screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void withoutThePermissionItSaysSoAndBeforeTheSdkIsReadyTheRequestIsRefused() throws Exception {
        Loginactivity login = loginScreen();
        Ui.click(login, R.id.yjdl_login);
        // Calls the permission callback by hand under request code 8482, with READ_PHONE_STATE
        // denied.
        login.onRequestPermissionsResult(8482, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        Ui.waitForToast("权限不足");

        // The carrier SDK not initialised (as before App's init_sdk is answered): the request is refused with 65033.
        sdkReady();
        // sdkReady is called here for its permissions; the flag is then forced back to false so
        // the request runs as if initialisation had not finished.
        OneKeyLoginManager.isInitialized = false;
        // A one-element array lets the anonymous handler pass its result back to the test.
        String[] code = new String[1];
        OxRequestParam param = new OxRequestParam();
        param.setActionType("get_onekey_login_token");
        param.setExtra(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only messages whose what is 33 are kept, and their result string is stored for
                // the assertion.
                if (msg.what == 33) code[0] = ((OxRequestResult) msg.obj).getStrData();
            }
        });
        OxClientEntry.requestAction(param);
        Ui.waitFor(() -> code[0] != null);
        // The received string doubles as the failure message, so a mismatch prints the whole
        // answer.
        assertTrue(code[0], code[0].contains("\"code\":\"65033\""));
    }
}
