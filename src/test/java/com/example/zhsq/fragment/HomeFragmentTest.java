/*
 * Drives MainActivity's Home tab under Robolectric against StubServer, whose tables a test may
 * edit before opening the screen and read back afterwards to see what the app sent. The @Before
 * step starts and resets the server and calls SpUtil.setnull before any test body, so a test runs
 * as a guest unless it calls Ui.login. Each test calls open() to build the activity and mark it on
 * top. Results come back off the main thread, so tests wait with the Ui helpers for text, dialogs,
 * toasts or started intents rather than asserting at once. Location tests grant the permissions
 * and feed fixes through the shadowed LocationManager.
 */
package com.example.zhsq.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.dalrolio.tools.SpUtil;
import com.evbebex.Lunar;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myactivity.common.Loginactivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab's jobs, from the app's main screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    Application app;
    MainActivity main;
    /**
     * Set by open(); a test that never opens the screen leaves it null, and close() skips the
     * teardown then.
     */
    ActivityController<MainActivity> controller;

    @Before
    public void server() throws Exception {
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        // Runs before any test body, so values a test later stores with Ui.login or SpUtil.putLong
        // come after it.
        SpUtil.setnull(app, null, false);
    }

    @After
    public void close() throws Exception {
        for (int i = 0; i < 10; i++) {   // answers still on their way land here, not after the app is torn down for the next test
            Thread.sleep(30);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // Pause, stop and destroy undo setup()'s lifecycle in reverse order.
        if (controller != null) controller.pause().stop().destroy();
    }

    MainActivity open() {
        // setup() drives create, start and resume, so the fragment in content_layout exists by the
        // time home() is called.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Needs the built activity, so it must follow setup().
        Ui.onTop(main);
        return main;
    }

    HomeFragment home() {
        // The cast relies on content_layout holding the Home fragment, which it does on start;
        // these tests never switch tabs before calling home().
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
    }

    /** Idles until the main screen starts another screen, and returns its intent. */
    Intent started() {
        Intent[] in = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the assignment inside the
        // condition keeps the one it took instead of asking a second time; the one-slot array lets
        // the lambda hand it out.
        Ui.waitFor(() -> (in[0] = shadowOf(main).getNextStartedActivity()) != null);
        return in[0];
    }

    static JsonObject row(String table, String key, String value) {
        // Gson hands back the row held in the table, so addProperty on the result changes what
        // StubServer serves. Returns null when no row matches; a row without the key throws from
        // getAsString.
        for (JsonElement e : StubServer.table(table)) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    LocationManager gps(boolean on) {
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        // The same manager is returned so a test can later simulate a fix on it.
        return lm;
    }

    static Location at(double lat, double lng) {
        // Arguments are latitude then longitude, while the server's xy strings put longitude
        // first, as the rows edited below show.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Test
    public void firstOpenWithGpsOffAsksForGpsThenPicksNearestCommunity() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = gps(false);
        open();
        // Tapping the dialog's confirm button is what starts the settings screen taken next.
        Ui.dialog("系统检测到您未打开GPS，是否去打开GPS？").findViewById(R.id.sure_jcgldialog).performClick();
        Intent settings = started();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // The user turns GPS on; the device is at 阳光花园 (114.47, 38.04).
        gps(true);
        // GPS is enabled and a fix fed before the settings result comes back, so the fix is
        // already there when the app gets that result.
        shadowOf(lm).simulateLocation(at(38.0402, 114.4701));
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Ui.waitForText(main, "阳光花园");
        // Community 2 is 阳光花园, and the fix lies right beside the point the text above names.
        assertEquals(2, SpUtil.getLong(main, SpUtil.SHEQUID, 0));
    }

    @Test
    public void firstFixBeforeTheCommunityListStillPicksNearestCommunity() {
        // 幸福里社区 lies 256 m north-east of the fix, 阳光花园 158 m east of it: measured latitude first.
        row("communities", "communityId", "1").addProperty("xy", "114.6012,38.1021");
        // In degrees, community 1 is 0.0021 north and 0.0012 east of the fix, about 0.0024 away,
        // and community 2 is 0.0018 east, so a nearest pick in degrees or in metres lands on
        // community 2.
        row("communities", "communityId", "2").addProperty("xy", "114.6018,38.1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix exists before open(), so it is there before the community list arrives.
        shadowOf(gps(true)).simulateLocation(at(38.1, 114.6));
        open();
        Ui.waitForText(main, "阳光花园");
        assertEquals(2, SpUtil.getLong(main, SpUtil.SHEQUID, 0));
    }

    @Test
    public void gpsLeftOffFallsBackToFirstCommunity() {
        gps(false);
        open();
        // shows() matches by contains, so part of the dialog text is enough.
        Ui.dialog("是否去打开GPS").findViewById(R.id.sure_jcgldialog).performClick();
        // The user comes back with GPS still off, so no fix exists and the first community is
        // kept.
        shadowOf(main).receiveResult(started(), Activity.RESULT_CANCELED, null);
        Ui.waitFor(() -> SpUtil.getLong(main, SpUtil.SHEQUID, 0) == 1);
        Ui.waitForText(main, "幸福里社区");
    }

    @Test
    public void homeContentShowsAndPullToRefreshReloads() throws Exception {
        Ui.login(app);
        open();
        Ui.waitForText(main, "小区停水通知");
        // Checked without waiting, which relies on these being on screen once the notice is.
        for (String t : new String[]{"幸福里社区", "2024-05-01 09:00", "夏季用电安全提示", "有机大米"}) assertTrue(t, Ui.shows(main.getWindow().getDecorView(), t));
        // The banner widget holds its pager as child 0; the expected sizes are one banner page,
        // one ad page and eight grid items.
        assertEquals(1, ((ViewPager) home().bannerHome.getChildAt(0)).getAdapter().getCount());
        assertEquals(1, home().vpGuanggao.getAdapter().getCount());
        assertEquals(8, home().gvHome.getAdapter().getCount());

        // deepCopy leaves seeded row 2 as it is; only the copy gets the new id and title and is
        // appended to the live table.
        JsonObject news = row("news", "id", "2").deepCopy();
        news.addProperty("id", 9);
        news.addProperty("title", "电梯维保完成");
        StubServer.table("news").add(news);
        // Starts the refresh as a pull-down would; the new title showing proves the news list was
        // fetched again.
        home().srlHome.autoRefresh();
        Ui.waitForText(main, "电梯维保完成");
    }

    @Test
    public void signedInUserIsSwitchedToTheCommunityTheServerHolds() throws Exception {
        Ui.login(app);
        // Ui.login stored community 1, while the server's user row now names 2, so the screen must
        // follow the server.
        row("users", "phone", "13800000000").addProperty("communityId", 2);
        open();
        Ui.waitForText(main, "阳光花园");
        Ui.waitFor(() -> SpUtil.getLong(main, SpUtil.SHEQUID, 0) == 2);
        // The stored name is checked as well, so id and name both follow the switch.
        assertEquals("阳光花园", SpUtil.getString(main, SpUtil.SHEQUName, ""));
    }

    @Test
    public void dateWeatherAndAirQualityRowsFill() {
        open();
        Ui.waitForText(main, "幸福里社区");
        Calendar cal = Calendar.getInstance();
        // The expected text is built from today's date with the same Lunar class, so the test
        // checks the format and not a fixed date.
        assertEquals(cal.get(Calendar.YEAR) + " 农历 " + new Lunar(cal), home().riqiHome.getText().toString());
        Ui.waitForText(main, "多云 南风 ≤3级");
        Ui.waitForText(main, "良");
        assertEquals("18", home().wenduHome.getText().toString());
    }

    @Test
    public void bannerAndAdTapsAreCountedAndOpenTheirPages() throws Exception {
        Ui.login(app);
        open();
        Ui.waitForText(main, "小区停水通知");
        // Pager pages are added after the answer arrives; child 0 is tapped only once it exists.
        Ui.waitFor(() -> ((ViewPager) home().bannerHome.getChildAt(0)).getChildCount() > 0);
        ((ViewPager) home().bannerHome.getChildAt(0)).getChildAt(0).performClick();
        Intent in = started();
        assertEquals(Webviewactivity.class.getName(), in.getComponent().getClassName());
        assertEquals("https://pt.neighborhub.example/wisdom/app/web/toSeePtPagePage?type=3", in.getStringExtra("url"));
        // The tap is logged to the server apart from opening the page, so its row is awaited: type
        // 0 for the banner here, type 1 for the ad below.
        Ui.waitFor(() -> row("clicks", "type", "0") != null);

        Ui.waitFor(() -> home().vpGuanggao.getChildCount() > 0);
        home().vpGuanggao.getChildAt(0).findViewById(R.id.iv_guanggao).performClick();
        assertEquals("https://pt.neighborhub.example/wisdom/app/web/toSeePtPagePage?type=3", started().getStringExtra("url"));
        Ui.waitFor(() -> row("clicks", "type", "1") != null);
        assertEquals("1", row("clicks", "type", "1").get("target").getAsString());
    }

    @Test
    public void noticeAndHomeButtonOpenTheirPages() throws Exception {
        Ui.login(app);
        open();
        Ui.waitForText(main, "小区停水通知");
        // Ui.click re-arms the tap debouncer first; the notice row passes its title and page URL
        // in the intent.
        Ui.click(main, R.id.gonggaolinear_home);
        Intent in = started();
        assertEquals("小区停水通知", in.getStringExtra("title"));
        assertEquals("https://pt.neighborhub.example/wisdom/app/web/toSeePtPagePage?type=4", in.getStringExtra("url"));

        // The button is checked (ifCheck 1): the server grants community 1 the feature.
        tapHomeButton();
        assertEquals("https://pt.neighborhub.example/wisdom/app/web/toSeePtPagePage?type=13", started().getStringExtra("url"));
    }

    @Test
    public void checkedHomeButtonIsRefusedWhereTheCommunityHasNoRight() throws Exception {
        Ui.login(app);
        // Stored and server-side community are both 2, so no switch happens and the Home button's
        // check runs for community 2.
        SpUtil.putLong(app, SpUtil.SHEQUID, 2);
        row("users", "phone", "13800000000").addProperty("communityId", 2);
        open();
        Ui.waitForText(main, "阳光花园");
        tapHomeButton();
        Ui.waitForToast("没有权限");
        // The refusal is only a toast; nothing is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** Taps the Home button once its picture shows, which is when its link and check have arrived. */
    void tapHomeButton() {
        // A null drawable means the button's data has not arrived yet; a tap before that would
        // have no link or check to act on.
        Ui.waitFor(() -> ((android.widget.ImageView) main.findViewById(R.id.iv_image1)).getDrawable() != null);
        Ui.click(main, R.id.iv_image1);
    }

    /** Scrolls the list to the item, as a user swipes, and returns its view. */
    static View item(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // RecyclerView binds holders only for laid-out positions, so
        // findViewHolderForAdapterPosition stays null until the scroll's layout has run.
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v) {
        StringBuilder b = new StringBuilder();
        // Appends every TextView under the view with no separator, so an item with a single text
        // compares equal to that text.
        Ui.collect(v, b);
        return b.toString();
    }

    @Test
    public void merchantsListByCategoryAndATapLaunchesTheMiniProgram() {
        open();
        RecyclerView tabs = home().rcvMerchantTab, list = home().rcvMerchant;
        // The tab and merchant lists fill from separate answers, so the wait covers both counts.
        Ui.waitFor(() -> tabs.getAdapter().getItemCount() == 2 && list.getAdapter().getItemCount() == 3);
        assertEquals("幸福便利店", text(item(list, 0)));
        assertEquals("阳光超市", text(item(list, 2)));

        // The second category holds one merchant, so the list shrinks from three to one.
        item(tabs, 1).performClick();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("老街面馆", text(item(list, 0)));

        // Cleared first so the check sees only this tap's log lines; with no WeChat app present
        // the SDK logs sendReq failed and the app starts no screen.
        ShadowLog.clear();
        item(list, 0).performClick();
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pointsMallLinkOpensTheServersUrl() throws Exception {
        Ui.login(app);
        open();
        Ui.click(main, R.id.jifendangqianhualinear_home);
        Intent in = started();
        assertEquals(Webviewactivity.class.getName(), in.getComponent().getClassName());
        assertEquals("https://mall.example/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&userid=1", in.getStringExtra("url"));
    }

    @Test
    public void pointsMallAsksAGuestToSignIn() {
        open();
        Ui.click(main, R.id.jifendangqianhualinear_home);
        // A guest's tap shows a sign-in dialog, and its confirm button starts the login screen.
        Ui.dialog("请先登录").findViewById(R.id.lijirenzheng_smrzdialog).performClick();
        assertEquals(Loginactivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void telecomItemOpensItsPage() {
        open();
        GridView grid = home().gvHome;
        // Passes no view: position 6 alone picks the telecom item.
        grid.performItemClick(null, 6, 6);
        Intent in = started();
        assertEquals("http://pt.neighborhub.example:88/dianxin/dianxinyewu.html", in.getStringExtra("url"));
        // A second activity built from the same intent shows its WebView loads exactly the URL
        // passed in.
        Webviewactivity page = Robolectric.buildActivity(Webviewactivity.class, in).setup().get();
        assertEquals(in.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_webll)).getLastLoadedUrl());
    }
}
