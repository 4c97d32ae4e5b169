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
import com.example.zhsq.App;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.face.OxClientEntry;
import org.ox.login.onekey.OneKeyLoginManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key carrier login from the login screen (org.ox with the carrier SDK stand-ins). */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void simAndServer() throws Exception {
        SpUtil.setnull(app, null, false);
        server.StubServer.start();
        server.StubServer.reset();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimOperator("46000");
        shadowOf(tm).setLine1Number("13812345678");
    }

    /** The login screen as a logged-out user reaches it: the Messages tab of the main screen. */
    Loginactivity loginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, R.id.tab3);
        Intent login = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Loginactivity.class, login).setup().get();
    }

    @Test
    public void oneKeyLoginShowsTheCarrierPageAndItsButtonSendsTheTokenToTheServer() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE);
        ((App) app).Yijiandenglu();
        Ui.waitFor(() -> OneKeyLoginManager.isInitialized);

        Loginactivity login = loginScreen();
        Ui.click(login, R.id.yjdl_login);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginAuthActivity.class.getName(), page.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(LoginAuthActivity.class, page).setup().get();
        Ui.waitForText(auth, "138****5678");
        Ui.waitForText(auth, "本机号码一键登录");
        Ui.waitForText(auth, "登录即同意中国移动认证服务协议和用户协议一、用户协议二授权使用本机号登录");

        auth.findViewById(auth.getResources().getIdentifier("umcsdk_login_btn_lay", "id", app.getPackageName())).performClick();
        Ui.waitFor(auth::isFinishing);
        JsonObject stored = server.StubServer.table("onekey_logins").get(0).getAsJsonObject();
        assertEquals("138****5678", stored.get("secure_phone").getAsString());
        assertTrue(stored.get("dev_token").getAsString().startsWith("token-"));
    }

    @Test
    public void withoutThePermissionItSaysSoAndBeforeTheSdkIsReadyTheRequestIsRefused() throws Exception {
        Loginactivity login = loginScreen();
        Ui.click(login, R.id.yjdl_login);
        login.onRequestPermissionsResult(8482, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        Ui.waitForToast("权限不足");

        // The carrier SDK not initialised (as before App's init_sdk is answered): the request is refused with 65033.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE);
        ((App) app).Yijiandenglu();
        Ui.waitFor(() -> OneKeyLoginManager.isInitialized);
        OneKeyLoginManager.isInitialized = false;
        String[] code = new String[1];
        OxRequestParam param = new OxRequestParam();
        param.setActionType("get_onekey_login_token");
        param.setExtra(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 33) code[0] = ((OxRequestResult) msg.obj).getStrData();
            }
        });
        OxClientEntry.requestAction(param);
        Ui.waitFor(() -> code[0] != null);
        assertTrue(code[0], code[0].contains("\"code\":\"65033\""));
    }
}
