/*
 * Changes the login and payment passwords through SetPsw and checks the results against the stub
 * server's users table. open taps a Me-tab row, waits for the started intent and builds SetPsw
 * from it, while user reads a single field of the first stored user. The tests cover a new login
 * password that then logs in, a wrong old password that the server refuses, and a payment password
 * that is rejected locally until it has six digits. Stored passwords are compared as MD5 hashes.
 */
package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.Wxpay.MD5;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.MeFragmentTest;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.common.Loginactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the login or payment password from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SetPswTest {

    /** Taps the Me-tab row and opens SetPsw once /my/appDetermineThePassword has answered. */
    static SetPsw open(int row) throws Exception {
        MainActivity main = MeFragmentTest.openMeTab();
        Ui.click(main, row);
        // Peeking leaves the intent queued, so getNextStartedActivity can still take it on the
        // next line.
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        SetPsw a = Robolectric.buildActivity(SetPsw.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.onTop(a);
        return a;
    }

    static String user(String field) {
        // Reads from row 0 of the users table, the record the forms' changes are checked against.
        return server.StubServer.table("users").get(0).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void newLoginPasswordThenLogsIn() throws Exception {
        SetPsw a = open(R.id.rl_xgmm);
        assertTrue(a.findViewById(R.id.jiupswrelative_setpsw).isShown());   // a password is set: the old one is asked
        // 123456 is the stored password, as the MD5 check in the refused case shows.
        Ui.type(a, R.id.yuanshimimaet_setpsw, "123456");
        Ui.type(a, R.id.xinmimaet_setpsw, "newpass88");
        Ui.click(a, R.id.tijiaobt_setpsw);
        Ui.waitForToast("修改成功");
        assertTrue(a.isFinishing());

        // A fresh login screen proves that the new password works end to end against the server.
        Activity login = Robolectric.buildActivity(Loginactivity.class).setup().get();
        Ui.onTop(login);
        Ui.type(login, R.id.phone, "13800000000");
        Ui.type(login, R.id.psw_login, "newpass88");
        // Clearing the token first means that a token appearing afterwards can only come from this
        // login.
        SpUtil.remove(login, SpUtil.TOKEN);
        Ui.click(login, R.id.bt_login);
        Ui.waitFor(() -> !SpUtil.getString(login, SpUtil.TOKEN, "").isEmpty());
        Intent next = shadowOf(login).getNextStartedActivity();
        // A successful login moves on to MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongOldPasswordIsRefusedByTheServer() throws Exception {
        SetPsw a = open(R.id.rl_xgmm);
        Ui.type(a, R.id.yuanshimimaet_setpsw, "654321");
        Ui.type(a, R.id.xinmimaet_setpsw, "newpass88");
        Ui.click(a, R.id.tijiaobt_setpsw);
        Ui.waitForToast("原密码错误");
        // The refused change keeps the screen open and leaves the stored hash untouched.
        assertFalse(a.isFinishing());
        assertEquals(MD5.md5("123456"), user("pwd"));
    }

    @Test
    public void payPasswordNeedsSixDigits() throws Exception {
        SetPsw a = open(R.id.rl_zfmm);
        Ui.type(a, R.id.yuanshimimaet_setpsw, "123456");
        Ui.type(a, R.id.xinmimaet_setpsw, "1234");
        Ui.click(a, R.id.tijiaobt_setpsw);
        // The four-digit value fails on the client, so the toast is checked at once, with no wait
        // for the server.
        assertEquals("请输入6位数字的支付密码", Ui.lastToast());
        Ui.type(a, R.id.xinmimaet_setpsw, "246810");
        Ui.click(a, R.id.tijiaobt_setpsw);
        Ui.waitForToast("修改成功");
        // The payment password is stored under payPwd, separate from pwd, and is also an MD5 hash.
        assertEquals(MD5.md5("246810"), user("payPwd"));
    }
}
