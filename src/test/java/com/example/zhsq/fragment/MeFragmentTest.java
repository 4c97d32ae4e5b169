/*
 * Exercises the Me tab of MainActivity while logged in against StubServer. Every test starts
 * through openMeTab, which other tests can call too: it starts and resets the server, stores the
 * seeded session with Ui.login, builds the activity, marks it on top, taps tab4 and waits for the
 * profile name. Before that, setUp writes a one-megabyte file into the app's cache directory so
 * the cache row has a size to show and to clear. Tests then tap rows and check the text shown, the
 * dialog opened, the intent started or the screen that follows.
 */
package com.example.zhsq.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myactivity.meactivity.AboutCompanyActivity;
import com.example.zhsq.myactivity.meactivity.Myshenqing;
import com.example.zhsq.myview.mydialog.QRCodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab itself and its 我的申请 row: logged in, MainActivity tab 4. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    MainActivity main;

    /** Opens the app logged in and taps the Me tab; returns once the profile has loaded. */
    public static MainActivity openMeTab() throws Exception {
        // Ui.login also starts the server; starting here first lets reset run before the session
        // is stored.
        server.StubServer.start();
        server.StubServer.reset();
        Ui.login(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.onTop(main);
        Ui.click(main, R.id.tab4);
        // Waiting for the profile name means the tab's first answer is in before any test taps a
        // row.
        Ui.waitForText(main, "张三");
        return main;
    }

    @Before
    public void setUp() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        // 1024 × 1024 bytes make the cache row read 1.00MB; the file is written before the
        // activity is built, so the first reading counts it.
        try (FileOutputStream o = new FileOutputStream(cache)) { o.write(new byte[1024 * 1024]); }
        main = openMeTab();
    }

    String text(int id) { return ((TextView) main.findViewById(id)).getText().toString(); }

    @Test
    public void profileSummaryPhonesAndCache() {
        Ui.waitForText(main, "400-800-0000");
        assertEquals("200.00", text(R.id.zhanghuyue_tab4));
        assertEquals("0311-86000001", text(R.id.tv_wy_tel));
        assertEquals("1.00MB", text(R.id.tv_cache));
        assertEquals("1.0.0", text(R.id.tv_version_name));
    }

    @Test
    public void clearCacheDropsTheSizeShown() {
        Ui.click(main, R.id.rl_qlhc);
        // No wait is used: the cleared size is expected right after the click's idle.
        assertEquals("0.00MB", text(R.id.tv_cache));
    }

    @Test
    public void qrCodeDialogShowsTheServersImage() {
        Ui.click(main, R.id.iv_qrcode);
        // The dialog appears after the click, so it is awaited before the latest dialog is read.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QRCodeDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Looked up on the dialog, not the activity: the dialog's image view shares the button's
        // id, and a drawable there means the server's picture arrived.
        Ui.waitFor(() -> ((android.widget.ImageView) d.findViewById(R.id.iv_qrcode)).getDrawable() != null);
    }

    @Test
    public void callCustomerServiceAfterThePermission() {
        Ui.waitForText(main, "400-800-0000");
        // Granted before the tap, so the flow goes on to the confirm dialog.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Ui.click(main, R.id.rl_fuwurexian);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Ui.shows(d.getWindow().getDecorView(), "400-800-0000"));
        // The confirm button starts an ACTION_CALL intent whose tel: URI carries the hotline
        // shown.
        d.findViewById(R.id.lijirenzheng_smrzdialog).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-0000", call.getDataString());
    }

    @Test
    public void checkInRecordOpensTheServersPage() {
        Ui.click(main, R.id.rl_qdjl);
        // peek leaves the intent in place, so getNextStartedActivity below still takes it.
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Webviewactivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mall.example/app/index.php?i=1&r=sign&userid=1", page.getStringExtra("url"));
    }

    @Test
    public void aboutUsShowsTheServersPage() throws Exception {
        Ui.click(main, R.id.rl_guanyuwomen);
        AboutCompanyActivity about = com.example.zhsq.Taps.next(main, AboutCompanyActivity.class);
        assertTrue(Ui.shows(about.getWindow().getDecorView(), "关于我们"));
        String url = shadowOf((WebView) about.findViewById(R.id.web_webll)).getLastLoadedUrl();
        assertEquals("https://community.example/wisdom/app/web/toSeePtPagePage?type=1", url);
        // The loaded URL is also fetched; the \A delimiter makes the Scanner read the whole body
        // as one token, which must contain the service sentence.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("智慧社区为居民提供物业、政务与生活服务"));
    }

    @Test
    public void myApplicationsRowOpensTheUsersApplications() {
        Ui.click(main, R.id.rl_wdsq);
        Myshenqing mine = com.example.zhsq.Taps.next(main, Myshenqing.class);
        // rl_three opens the third list, where the rejected application's reason is shown.
        Ui.click(mine, R.id.rl_three);
        Ui.waitForText(mine, "卡号有误，请核对");   // the user's rejected application
    }

    /** Orders, cart and returns hand over to WeChat's mini program; WeChat isn't installed here: the SDK refuses and the tab stays as it is. */
    @Test
    public void ordersCartAndReturnsNeedWeChat() {
        for (int id : new int[]{R.id.rl_wddd, R.id.rl_gwc, R.id.rl_thh}) Ui.click(main, id);
        assertEquals(3, org.robolectric.shadows.ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(l -> l.msg.contains("sendReq failed")).count());   // the WeChat SDK finds no WeChat to hand the request to
        assertNull(shadowOf(main).getNextStartedActivity());
        // The tab's row still showing confirms the screen stayed on the Me tab.
        assertTrue(main.findViewById(R.id.rl_wddd).isShown());
    }
}
