/*
 * Reaches the main screen through AccountTest.mainScreen and checks four session behaviours. These
 * are logout from the Me tab, a daily sign-in toast shown only once, the version check's download
 * offer, and the login offer after the server rejects a stored token. settle() treats closed
 * DialogProgressbar dialogs as the sign that requests were answered. dialogWith() finds the custom
 * dialogs by one of their view ids. StubServer is reset and preferences are cleared before each
 * test.
 */
package com.example.zhsq.myactivity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import com.dalrolio.tools.DialogProgressbar;
import com.dalrolio.tools.SpUtil;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.common.Loginactivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import server.StubServer;

import static com.example.zhsq.myactivity.common.AccountTest.mainScreen;
import static com.example.zhsq.myactivity.common.AccountTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The session around the main screen: logout, daily sign-in, update check, a token the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * Shared by all tests and passed as the Context to the SpUtil and package-manager calls.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        StubServer.start();
        StubServer.reset();
        SpUtil.setnull(null, null, false); // SpUtil keeps the previous test's preferences otherwise
    }

    /** Idles until every request the screens sent has been answered (their loading dialogs are gone). */
    static void settle() {
        // Checks every dialog shown so far, not only the latest one, because several screens may
        // be loading at once.
        Ui.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogProgressbar && d.isShowing()));
    }

    /** The latest shown dialog holding the view (null if none). */
    static android.app.Dialog dialogWith(int id) {
        android.app.Dialog found = null;
        // found keeps being overwritten, so the last matching dialog in show order wins. Dismissed
        // dialogs are skipped by the isShowing check.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found = d;
        return found;
    }

    @Test
    public void logoutFromTheMeTab() throws Exception {
        Ui.login(app);
        MainActivity main = mainScreen();
        Ui.click(main, R.id.tab4);
        Ui.click(main, R.id.rl_tuichudenglu);
        // Cancelling must leave the login flag and the community id unchanged.
        dialogWith(R.id.cancel_jcgldialog).findViewById(R.id.cancel_jcgldialog).performClick();   // cancelled: still in, same community
        assertTrue(SpUtil.getBoolean(app, SpUtil.ISLOGIN, false));
        assertEquals(1, SpUtil.getLong(app, SpUtil.SHEQUID, 0));
        Ui.click(main, R.id.rl_tuichudenglu);
        dialogWith(R.id.sure_jcgldialog).findViewById(R.id.sure_jcgldialog).performClick();
        // next asserts that the started screen is Loginactivity before building it.
        next(main, Loginactivity.class);
        assertTrue(main.isFinishing());
        assertFalse(SpUtil.getBoolean(app, SpUtil.ISLOGIN, false));
        assertEquals("", SpUtil.getString(app, SpUtil.TOKEN, ""));
        assertTrue(JPushInterface.isPushStopped(app));
    }

    @Test
    public void dailySignInShowsTheServersMessageOnce() throws Exception {
        Ui.login(app);
        mainScreen();
        Ui.waitForToast("签到成功，积分+5");
        Toast first = ShadowToast.getLatestToast();
        // A second launch must not sign in again. After settle, the latest toast is still the
        // first one, and signs holds exactly one row.
        mainScreen();
        settle();
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals(1, StubServer.table("signs").size());
    }

    @Test
    public void newerServerVersionOffersTheDownload() throws Exception {
        PackageInfo me = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        me.versionCode = 99; // an install older than the server's 1.0.0
        // Reinstalling the edited PackageInfo makes the app read versionCode 99 when it checks for
        // updates.
        shadowOf(app.getPackageManager()).installPackage(me);
        MainActivity main = mainScreen();
        // The offer appears only after the version request is answered, so the test polls for it.
        Ui.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(offer).getMessage());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls with peek, so the download intent is not consumed before it is read on the next
        // line.
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://app.example/wisdom/static/app.apk", download.getDataString());
    }

    @Test
    public void sameVersionSaysNothing() {
        mainScreen(); // the app is 1.0.0, as is the server's latest
        settle();
        // No AlertDialog was shown at all, so the update check offered nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void expiredTokenLogsOutAndOffersLogin() {
        SpUtil.putBoolean(app, SpUtil.ISLOGIN, true);
        SpUtil.putString(app, SpUtil.TOKEN, "expired");
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, MainActivity.class);
        // ActivityManager now reports MainActivity as the top activity of its only running task.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        MainActivity main = mainScreen();
        // The login flag clears first. The offer dialog is then found by its content view.
        Ui.waitFor(() -> !SpUtil.getBoolean(app, SpUtil.ISLOGIN, true));
        Ui.waitFor(() -> dialogWith(R.id.content_dialog) != null);
        android.app.Dialog offer = dialogWith(R.id.content_dialog);
        assertTrue(Ui.shows(offer.getWindow().getDecorView(), "请先登录"));
        // The dialog's action button opens Loginactivity from the main screen.
        offer.findViewById(R.id.lijirenzheng_smrzdialog).performClick();
        next(main, Loginactivity.class);
    }
}
