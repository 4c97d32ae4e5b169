/*
 * Drives the EV charging screens from the home grid and from the home scan icon. piles() opens
 * ChargePilesAty with location granted and GPS on. firstPile() and the scan path both reach
 * ChargeChannelAty, where payForPort() picks a port and a package and pays. Payment goes through
 * PayTask; a test can set its static answer to return a paid result, and unpaid() clears that
 * answer after every test. Results are checked on screen and in StubServer tables such as
 * chargeOrders and chargingLogs.
 */
package com.example.zhsq.myactivity.charge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alipay.sdk.app.PayTask;
import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.homepacke.HomeMore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** EV charging: find piles, pick a port and a package and pay, scan a pile, the charging log. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
    @After
    public void unpaid() {
        // answer is static, so a paid answer left here would make every later test's payment
        // succeed.
        PayTask.answer = null;
    }

    /** Home → 更多 → 充电桩, with GPS on and location allowed. */
    static ChargePilesAty piles(MainActivity home) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The location grants and the enabled GPS provider are set before the taps, ahead of the
        // pile screen's start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Taps.item((GridView) home.findViewById(R.id.gv_home), 7);
        HomeMore more = Taps.next(home, HomeMore.class);
        // Position 12 of HomeMore's grid is the charging entry.
        Taps.item((GridView) more.findViewById(R.id.gv_homenore), 12);
        return Taps.next(more, ChargePilesAty.class);
    }

    /** The pile's ports: taps port `num` (1-based) and, when a package dialog opens, picks the first package and pays. */
    static void payForPort(ChargeChannelAty c, int num) {
        // num is 1-based and the row position is 0-based, so port 1 is row 0 and port 3 is row 2.
        Taps.tap(Taps.row((RecyclerView) c.findViewById(R.id.rcv_charge_ports), num - 1));
        // Taps row 1 of the package list in the dialog, then the pay button in the same dialog.
        Taps.tap(Taps.row((RecyclerView) Taps.dialog(R.id.rcv_select_money), 1));
        Taps.tap(Taps.dialog(R.id.btn_pay_now));
    }

    @Test
    public void pilesShowOnTheMapAndInTheListAndOpenTheirPorts() throws Exception {
        ChargePilesAty p = piles(Taps.home());
        ViewGroup map = p.findViewById(R.id.map_chargepiles);
        // Polls until at least two shown ImageViews sit somewhere under the map view.
        Ui.waitFor(() -> count(map, android.widget.ImageView.class) >= 2);
        Ui.click(p, R.id.imv_switch_list_map);
        Ui.waitForText(p, "幸福里社区3号楼北侧");
        // Row 1 is the second pile, CP0002, which has two ports.
        Taps.tap(Taps.row((RecyclerView) p.findViewById(R.id.rcv_charge_piles), 1));
        ChargeChannelAty c = Taps.next(p, ChargeChannelAty.class);
        Ui.waitForText(c, "CP0002");
        assertEquals(2, ((RecyclerView) c.findViewById(R.id.rcv_charge_ports)).getAdapter().getItemCount());
    }

    /**
     * Counts v and each of its descendants that is an instance of cls and currently shown. Because
     * isShown also checks ancestors, a hidden parent removes everything under it. For example, a
     * visible map holding two visible ImageViews and one GONE one gives 2.
     */
    static int count(View v, Class<?> cls) {
        int n = cls.isInstance(v) && v.isShown() ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), cls);
        return n;
    }

    @Test
    public void aCommunityWithoutPilesShowsNotOpened() throws Exception {
        // A user of 阳光花园, on the phone and on the server, from the start: every home page answer agrees.
        server.StubServer.start();
        server.StubServer.reset();
        Ui.login(RuntimeEnvironment.getApplication());
        com.dalrolio.tools.SpUtil.putLong(RuntimeEnvironment.getApplication(), com.dalrolio.tools.SpUtil.SHEQUID, 2);
        server.StubServer.table("users").get(0).getAsJsonObject().addProperty("communityId", 2);
        MainActivity home = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.onTop(home);
        Ui.waitForText(home, "阳光花园");
        ChargePilesAty p = piles(home);
        // When the community has no piles, the map layout hides and the empty-state layout carries
        // the message.
        Ui.waitFor(() -> !p.findViewById(R.id.layout_map).isShown());
        assertTrue(Ui.shows(p.findViewById(R.id.layout_no_open_charge), "该小区暂未开通充电桩"));
    }

    static ChargeChannelAty firstPile() throws Exception {
        ChargePilesAty p = piles(Taps.home());
        Ui.waitFor(() -> count(p.findViewById(R.id.map_chargepiles), android.widget.ImageView.class) >= 2);
        Ui.click(p, R.id.imv_switch_list_map);
        Taps.tap(Taps.row((RecyclerView) p.findViewById(R.id.rcv_charge_piles), 0));
        ChargeChannelAty c = Taps.next(p, ChargeChannelAty.class);
        Ui.waitForText(c, "CP0001");
        return c;
    }

    @Test
    public void alipayAnswersUnpaidSoTheFailurePageShows() throws Exception {
        ChargeChannelAty c = firstPile();
        Taps.tap(Taps.row((RecyclerView) c.findViewById(R.id.rcv_charge_ports), 1));
        // Tapping the second port opens no package dialog: the latest dialog has no
        // rcv_select_money.
        assertNull(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rcv_select_money));
        // PayTask.answer is left null here, so the order stays at state 0 and the failure page
        // shows ¥2.0.
        payForPort(c, 1);
        PayDetailAty d = Taps.next(c, PayDetailAty.class);
        Ui.waitForText(d, "订单支付失败");
        assertTrue(Ui.shows(d.getWindow().getDecorView(), "¥2.0"));
        assertEquals(0, server.StubServer.table("chargeOrders").get(0).getAsJsonObject().get("state").getAsInt());
    }

    @Test
    public void whenATestMakesAlipayAnswerPaidTheOrderIsGenerated() throws Exception {
        PayTask.answer = order -> {
            Map<String, String> m = new HashMap<>();
            m.put("resultStatus", "9000");
            // The regex copies the order's out_trade_no into the reply, so the paid result names
            // the order the app created. For example, "a=1&out_trade_no=A1&b=2" yields "A1".
            m.put("result", "{\"alipay_trade_app_pay_response\":{\"trade_no\":\"T1\",\"out_trade_no\":\"" + order.replaceAll(".*out_trade_no=([^&]*).*", "$1") + "\"}}");
            return m;
        };
        ChargeChannelAty c = firstPile();
        payForPort(c, 3);
        PayDetailAty d = Taps.next(c, PayDetailAty.class);
        Ui.waitForText(d, "订单支付成功");
        // The trade number on the page must be the one the server stored for the order.
        String trade = server.StubServer.table("chargeOrders").get(0).getAsJsonObject().get("tradeNo").getAsString();
        assertTrue(Ui.shows(d.getWindow().getDecorView(), trade));
        assertTrue(Ui.shows(d.getWindow().getDecorView(), "幸福里社区东门停车场"));
    }

    /** Taps Home's scan icon; the scanner reads `text`. */
    static void scan(MainActivity home, String text) {
        Ui.click(home, R.id.saoyisaoimg_home);
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).clearNextStartedActivities();
        // As in the check-in tests, the queue is cleared first, so the next screen found is the
        // one opened by the scan result.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
    }

    @Test
    public void scanningAPileFromHomeLoadsItsPortsAndPaysForOne() throws Exception {
        MainActivity home = Taps.home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A text without a query is refused with a toast. A valid code is then tried from the same
        // home screen.
        scan(home, "no-query-text");
        Ui.waitForToast("二维码错误!");
        // deviceCode selects pile CP0002, the one whose ports and address are checked below.
        scan(home, "/app/home/getChargingChannelByCode?deviceCode=CP0002");
        ChargeChannelAty c = Taps.next(home, ChargeChannelAty.class);
        Taps.row((RecyclerView) c.findViewById(R.id.rcv_charge_ports), 1);
        assertEquals(2, ((RecyclerView) c.findViewById(R.id.rcv_charge_ports)).getAdapter().getItemCount());
        Ui.waitForText(c, "幸福里社区3号楼北侧");
        assertTrue(Ui.shows(c.getWindow().getDecorView(), "CP0002"));
        payForPort(c, 2);
        Ui.waitFor(() -> server.StubServer.table("chargeOrders").size() == 1);
        // payForPort(c, 2) taps row 1, and the order's equip is "2", the 1-based port number.
        assertEquals("2", server.StubServer.table("chargeOrders").get(0).getAsJsonObject().get("equip").getAsString());
    }

    @Test
    public void chargingLogListsOpensAndDeletes() throws Exception {
        MainActivity home = Taps.home();
        Ui.click(home, R.id.tab4);
        // The Me tab's contents appear only after the tab switch, so the log entry is polled for.
        Ui.waitFor(() -> home.findViewById(R.id.rl_charge_log) != null);
        Ui.click(home, R.id.rl_charge_log);
        ChargeLogAty log = Taps.next(home, ChargeLogAty.class);
        RecyclerView rv = log.findViewById(R.id.rcv_charge_log);
        Taps.tap(Taps.row(rv, 0));
        assertTrue(Ui.shows(rv, "CH20240501"));
        ChargeDetailAty d = Taps.next(log, ChargeDetailAty.class);
        Ui.waitForText(d, "CP0001");
        // Taps the same row's delete button. The confirm dialog's sure button then sends the
        // delete, and the test waits for chargingLogs to empty.
        Taps.tap(Taps.row(rv, 0).findViewById(R.id.tv_del_log));
        Taps.tap(Taps.dialog(R.id.sure_jcgldialog));
        Ui.waitFor(() -> server.StubServer.table("chargingLogs").size() == 0);
    }
}
