/*
 * Tests account flows from launch against StubServer. The server is reset and preferences are
 * cleared before each test. mainScreen() walks the launcher, the guide and, on a first run, the
 * tip page, and loginScreen() goes on to Loginactivity through the Me tab. next() checks the class
 * of the screen an activity started and builds it; SessionTest reuses both mainScreen and next.
 * SMS codes are read from StubServer with smsFor. Stored users and bindings are checked through
 * user() and the server tables.
 */
package com.example.zhsq.myactivity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.Wxpay.MD5;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.homepacke.Yindaoye;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Scanner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs from the app's start: agreement pages, password login, register, password reset, third-party login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * USER matches a seeded user whose password is 123456. NEW has no account until a register
     * test adds it.
     */
    static final String USER = "13800000000", NEW = "13900000001";

    @Before
    public void server() throws Exception {
        StubServer.start();
        StubServer.reset();
        SpUtil.setnull(null, null, false); // SpUtil keeps the previous test's preferences otherwise
    }

    /** The screen the activity started last, built as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Polls, because screens may start the next activity only after a server reply arrives.
        Ui.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        // If the wrong screen was started, this fails with both class names shown.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the returned screen is ready for
        // clicks.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Launcher (permissions opt-in on first run) -> guide pages (skipped when logged in) -> tip page on first run -> main screen. */
    public static MainActivity mainScreen() {
        Oneactivity one = Robolectric.buildActivity(Oneactivity.class).setup().get();
        // While ISONEshow is false, the opt-in button still needs a tap. Once it is stored, the
        // tap is skipped.
        if (!SpUtil.getBoolean(one, SpUtil.ISONEshow, false)) Ui.click(one, R.id.bt_one);
        Guidactivity guide = next(one, Guidactivity.class);
        // If the guide has not moved on by itself, clicking its fourth image leaves it.
        if (shadowOf(guide).peekNextStartedActivity() == null) guide.mImageViewList.get(3).performClick();
        // Either the guide moved on by itself or the click above started a screen, so the peek is
        // expected to be non-null here. If it were null, this line would throw.
        if (shadowOf(guide).peekNextStartedActivity().getComponent().getClassName().equals(Yindaoye.class.getName())) {
            Yindaoye tip = next(guide, Yindaoye.class); // a first run shows the tip page, which a tap closes
            Ui.click(tip, R.id.iv_spaactivyt);
            return next(tip, MainActivity.class);
        }
        return next(guide, MainActivity.class);
    }

    /** The main screen's Me tab asks a guest to log in. */
    static Loginactivity loginScreen() {
        MainActivity main = mainScreen();
        Ui.click(main, R.id.tab4);
        return next(main, Loginactivity.class);
    }

    /** A tap a user can make: the view must be enabled. */
    static void tap(Activity a, int id) {
        // When the view is disabled, the failure message names its resource entry, for example
        // "enabled: bt_login".
        assertTrue("enabled: " + a.getResources().getResourceEntryName(id), a.findViewById(id).isEnabled());
        Ui.click(a, id);
    }

    static void fillLogin(Loginactivity l, String phone, String psw) {
        Ui.type(l, R.id.phone, phone);
        Ui.type(l, R.id.psw_login, psw);
        // Ticks the agreement. Without it, bt_login stays disabled.
        Ui.click(l, R.id.gouxuaniv_regist);
    }

    static String smsFor(String phone) {
        // The server issues a code only after the send button's request arrives, so this waits
        // until one exists for the phone.
        Ui.waitFor(() -> StubServer.smsCode(phone) != null);
        return StubServer.smsCode(phone);
    }

    static JsonObject user(String phone) {
        // Returns the first users row whose phone matches, or null when no row does.
        for (JsonElement e : StubServer.table("users")) if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void agreementAndPrivacyPagesComeFromTheServer() throws Exception {
        Oneactivity one = Robolectric.buildActivity(Oneactivity.class).setup().get();
        Ui.click(one, R.id.yueduxieyi_one);
        XieyiActivity page = next(one, XieyiActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.web_yhxy)).getLastLoadedUrl();
        assertEquals("https://portal.example/wisdom/app/web/toSeePtPagePage?type=0", url);
        assertTrue(Ui.shows(page.getWindow().getDecorView(), "用户协议"));
        assertTrue(page.findViewById(R.id.bottom_yhxy).isShown());
        // The \A delimiter makes the whole body a single token, so the server's page text is
        // checked in full.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("使用本应用即表示您同意本协议"));

        Loginactivity login = loginScreen();
        Ui.click(login, R.id.yinsizhengce);
        page = next(login, XieyiActivity.class);
        url = shadowOf((WebView) page.findViewById(R.id.web_yhxy)).getLastLoadedUrl();
        assertTrue(url.endsWith("toSeePtPagePage?type=2"));
        // The privacy page opened from login hides the bottom bar that the agreement page opened
        // from launch shows.
        assertFalse(page.findViewById(R.id.bottom_yhxy).isShown());
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("隐私政策"));
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensMain() {
        Loginactivity login = loginScreen();
        fillLogin(login, USER, "123456");
        // Ticks remember-password, which is why PSW holds the password below.
        Ui.click(login, R.id.jizhumimalinear_login);
        tap(login, R.id.bt_login);
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(SpUtil.getBoolean(login, SpUtil.ISLOGIN, false));
        assertEquals(USER, SpUtil.getString(login, SpUtil.PHONE, ""));
        assertEquals("123456", SpUtil.getString(login, SpUtil.PSW, ""));
        assertFalse(SpUtil.getString(login, SpUtil.TOKEN, "").isEmpty());
        // the stored token is the server's: the main screen's daily sign-in went through with it
        Ui.waitForToast("签到成功，积分+5");
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Loginactivity login = loginScreen();
        fillLogin(login, USER, "654321");
        tap(login, R.id.bt_login);
        Ui.waitForToast("手机号或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SpUtil.getBoolean(login, SpUtil.ISLOGIN, false));
    }

    @Test
    public void emptyPhoneOrUntickedAgreementIsRefused() {
        Loginactivity login = loginScreen();
        Ui.type(login, R.id.phone, USER);
        Ui.type(login, R.id.psw_login, "123456");
        // With phone and password filled but the agreement unticked, the button stays disabled
        // until the tick.
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());
        Ui.click(login, R.id.gouxuaniv_regist);
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());
        Ui.type(login, R.id.phone, "");
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());
        // Ui.click is used here, not tap, because tap would fail the enabled check. The
        // empty-phone toast shows that submission is still guarded.
        Ui.click(login, R.id.bt_login);
        Ui.waitForToast("请输入手机号");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerWithTheSmsCodeLogsIn() {
        Loginactivity login = loginScreen();
        Ui.click(login, R.id.regst_login);
        Regist reg = next(login, Regist.class);
        Ui.type(reg, R.id.phone, NEW);
        tap(reg, R.id.codebt_regist);
        Ui.type(reg, R.id.codeet_regist, smsFor(NEW));
        Ui.type(reg, R.id.psw_regist, "abc123");
        Ui.type(reg, R.id.psw1_regist, "abc123");
        Ui.click(reg, R.id.gouxuaniv_regist);
        tap(reg, R.id.bt_regist);
        next(reg, MainActivity.class);
        // The server stores the MD5 of the password, so the row must equal MD5.md5 of the typed
        // text.
        assertEquals(MD5.md5("abc123"), user(NEW).get("pwd").getAsString());
        assertTrue(SpUtil.getBoolean(reg, SpUtil.ISLOGIN, false));
        assertEquals(NEW, SpUtil.getString(reg, SpUtil.PHONE, ""));
    }

    @Test
    public void registerNeedsTheAgreementAndTheRightCode() {
        Loginactivity login = loginScreen();
        Ui.click(login, R.id.regst_login);
        Regist reg = next(login, Regist.class);
        Ui.type(reg, R.id.phone, NEW);
        tap(reg, R.id.codebt_regist);
        String code = smsFor(NEW);
        // Picks a code that is certain to differ from the issued one: "111111" when the issued
        // code is "000000", otherwise "000000".
        Ui.type(reg, R.id.codeet_regist, code.equals("000000") ? "111111" : "000000");
        Ui.type(reg, R.id.psw_regist, "abc123");
        Ui.type(reg, R.id.psw1_regist, "abc123");
        // With the agreement unticked, the button is disabled, and a click gives the tick
        // reminder.
        assertFalse(reg.findViewById(R.id.bt_regist).isEnabled());
        Ui.click(reg, R.id.bt_regist);
        Ui.waitForToast("请先勾选协议");
        Ui.click(reg, R.id.gouxuaniv_regist);
        tap(reg, R.id.bt_regist);
        Ui.waitForToast("验证码错误");
        // A wrong code creates no user and starts no screen.
        assertNull(user(NEW));
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void resetPasswordThenLoginWithTheNewOne() {
        Loginactivity login = loginScreen();
        Ui.click(login, R.id.forgetpsw_login);
        Forgetpsw forget = next(login, Forgetpsw.class);
        Ui.type(forget, R.id.phone, USER);
        tap(forget, R.id.codebt_regist);
        Ui.type(forget, R.id.codeet_regist, smsFor(USER));
        Ui.type(forget, R.id.psw_regist, "newpass1");
        Ui.type(forget, R.id.psw1_regist, "newpass1");
        tap(forget, R.id.bt_regist);
        Ui.waitForToast("修改成功");
        // The reset screen closes, and the same Loginactivity is then filled in with the new
        // password.
        assertTrue(forget.isFinishing());

        fillLogin(login, USER, "newpass1");
        tap(login, R.id.bt_login);
        next(login, MainActivity.class);
        assertTrue(SpUtil.getBoolean(login, SpUtil.ISLOGIN, false));
    }

    @Test
    public void wechatLoginBindsAPhoneOnceThenLogsStraightIn() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes the WeChat app appear installed to the
        // login screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Loginactivity login = loginScreen();
        Ui.click(login, R.id.weixin_login);
        // On the first WeChat login, a bind-phone dialog opens; it is found by its phone field.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.content_bdphonedialog) != null);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) bind.findViewById(R.id.content_bdphonedialog)).setText(USER);
        bind.findViewById(R.id.codebt_bdphonedialog).performClick();
        ((android.widget.TextView) bind.findViewById(R.id.codeet_bdphonedialog)).setText(smsFor(USER));
        bind.findViewById(R.id.sure_bdphonedialog).performClick();
        next(login, MainActivity.class);
        assertEquals(USER, SpUtil.getString(login, SpUtil.PHONE, ""));
        JsonObject b = StubServer.table("bindings").get(0).getAsJsonObject();
        // The binding must have type "0" and point at USER's id.
        assertEquals("0", b.get("type").getAsString());
        assertEquals(user(USER).get("id").getAsString(), b.get("uid").getAsString());

        // Clearing the token and the login flag logs out on the phone, but the binding stays on
        // the server. The second WeChat tap therefore goes straight to MainActivity with no
        // dialog.
        SpUtil.putString(login, SpUtil.TOKEN, "");
        SpUtil.putBoolean(login, SpUtil.ISLOGIN, false);
        Loginactivity again = loginScreen();
        Ui.click(again, R.id.weixin_login);
        next(again, MainActivity.class);
        assertFalse(SpUtil.getString(login, SpUtil.TOKEN, "").isEmpty());
    }
}
