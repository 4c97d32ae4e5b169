/*
 * Covers the living-bills screens of a logged-in user against the stub server: bills listed by
 * tab, a bill's detail, payment with the wallet, Alipay or WeChat, and the result screen. Helpers
 * reach the list through Home and find the visible fragment's ListView. They also read bill rows
 * and the first user's balance straight from the stub's tables, so each test checks both the
 * screen and what the server stored. PayTask.answer is a static field that one test sets to answer
 * an Alipay payment, and it is cleared after every test.
 */
package com.example.zhsq.myactivity.homepacke;

import android.widget.GridView;
import android.widget.ListView;

import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Living bills (Home 生活缴费): the tabs, a bill's detail, paying it, and the payment result. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @After
    public void unpaid() {
        // The field is static, so leaving it set would carry the paid answer into the tests that
        // expect Alipay to fail.
        com.alipay.sdk.app.PayTask.answer = null;
    }

    static Shenghuojiaofei bills() throws Exception {
        MainActivity home = Taps.home();
        // Grid cell 3 on Home opens Shenghuojiaofei; waiting for the pay label means the list has
        // loaded before the helper returns.
        Taps.item((GridView) home.findViewById(R.id.gv_home), 3);
        Shenghuojiaofei b = Taps.next(home, Shenghuojiaofei.class);
        Ui.waitForText(b, "立即付款");
        return b;
    }

    static ListView list(Shenghuojiaofei b) {
        java.util.List<android.support.v4.app.Fragment> f = b.getSupportFragmentManager().getFragments();
        // The tabs are fragments shown and hidden inside one activity, so the current tab's list
        // is the one whose fragment is not hidden; if every fragment is hidden the helper returns
        // null.
        for (android.support.v4.app.Fragment x : f) if (!x.isHidden()) return (ListView) x.getView().findViewById(R.id.lv_sfjffg);
        return null;
    }

    static String bill(int id, String k) {
        // Scans the stub's bills table for the row with this id and returns field k as a string,
        // or null when no row matches.
        for (com.google.gson.JsonElement e : server.StubServer.table("bills"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get(k).getAsString();
        return null;
    }

    static double balance() {
        // Reads the balance of the first row in the stub's users table.
        return server.StubServer.table("users").get(0).getAsJsonObject().get("balance").getAsDouble();
    }

    /** Taps the wallet in the pay-method dialog and types the pay password. */
    static void wallet(String pwd) {
        // The wallet row sits in the pay-method dialog; the pay password is typed once the wallet
        // is chosen.
        Taps.tap(Taps.dialog(R.id.qianbaorelativek_zffsdialog));
        Taps.payPassword(pwd);
    }

    @Test
    public void tabsListBillsAndAPaidBillShowsItsDetail() throws Exception {
        Shenghuojiaofei b = bills();
        // The first tab lists 2 bills and the completed tab 1; the all tab is later checked for 3,
        // the two added together.
        assertEquals(2, list(b).getCount());
        Ui.waitForText(b, "360.00");
        Ui.click(b, R.id.yiwanchengtab_shjf);
        Ui.waitForText(b, "暖气费");
        assertEquals(1, list(b).getCount());
        Taps.item(list(b), 0);
        Yifukuanxiangqing d = Taps.next(b, Yifukuanxiangqing.class);
        Ui.waitForText(d, "支付宝支付");
        assertTrue(Ui.shows(d.getWindow().getDecorView(), "已付款详情"));
        assertTrue(Ui.shows(d.getWindow().getDecorView(), "1500.00"));
        // The tab is clicked on the list activity, which stays alive under the detail screen.
        Ui.click(b, R.id.quanbutab_shjf);
        Ui.waitFor(() -> list(b).getCount() == 3);
    }

    @Test
    public void payFromTheDetailWithTheWalletThenBackToHome() throws Exception {
        Shenghuojiaofei b = bills();
        // Row 1 opens bill 2, unpaid, for 120.00.
        Taps.item(list(b), 1);
        Yifukuanxiangqing d = Taps.next(b, Yifukuanxiangqing.class);
        Ui.waitForText(d, "120.00");
        assertTrue(Ui.shows(d.getWindow().getDecorView(), "待付款详情"));
        Ui.click(d, R.id.lijizhifu_fkxq);
        wallet("123456");
        Jiaofeijieguo r = Taps.next(d, Jiaofeijieguo.class);
        Ui.waitForText(r, "支付成功");
        assertTrue(Ui.shows(r.getWindow().getDecorView(), "钱包支付"));
        assertEquals("1", bill(2, "billState"));
        // A starting balance of 200.00 minus the 120.00 bill leaves 80.00; the wrong-password test
        // shows the 200.00 when nothing is paid.
        assertEquals(80.0, balance(), 0.001);
        // Row 2 of balanceLogs is read as the entry this payment adds.
        assertEquals(1, server.StubServer.table("balanceLogs").get(2).getAsJsonObject().get("type").getAsInt());   // spending (2 is income)
        Ui.click(r, R.id.bt1_jfjg);
        // The home button on the result screen closes the result, the detail and the list
        // together.
        assertTrue(r.isFinishing() && d.isFinishing() && b.isFinishing());
    }

    @Test
    public void aBillWhoseDetailDoesNotComeIsNotPaid() throws Exception {
        Shenghuojiaofei b = bills();
        com.google.gson.JsonArray bills = server.StubServer.table("bills");
        // Bill 2 is removed from the stub after the list has loaded, so its row still shows but
        // the detail request finds nothing.
        for (int i = 0; i < bills.size(); i++) if (bills.get(i).getAsJsonObject().get("id").getAsInt() == 2) bills.remove(i);
        Taps.item(list(b), 1);
        Yifukuanxiangqing d = Taps.next(b, Yifukuanxiangqing.class);
        Ui.waitForToast("账单不存在");
        Ui.click(d, R.id.lijizhifu_fkxq);
        // With no detail loaded, the pay button leads to no pay-method dialog holding the Alipay
        // row.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.zhifubaorelativek_zffsdialog));
    }

    @Test
    public void aFailedPaymentsResultOffersRetryAndHome() throws Exception {
        Taps.home();
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), Jiaofeijieguo.class);
        // The result screen is built directly with flag 1 and bill id 2, the failed-payment case.
        Jiaofeijieguo r = org.robolectric.Robolectric.buildActivity(Jiaofeijieguo.class, i.putExtra("flag", 1).putExtra("id", 2L)).setup().get();
        Ui.waitForText(r, "重新支付");
        assertTrue(Ui.shows(r.getWindow().getDecorView(), "支付失败"));
        // The second button ends the result screen.
        Ui.click(r, R.id.bt2_jfjg);
        assertTrue(r.isFinishing());
    }

    @Test
    public void aWrongPayPasswordIsRefusedAtTheListRow() throws Exception {
        Shenghuojiaofei b = bills();
        // Paying from the row's status view works on the list itself, without the detail screen.
        Taps.tap(list(b).getChildAt(1).findViewById(R.id.zhuangtai_shjfitem));
        wallet("111111");
        Ui.waitForToast("支付密码错误");
        // A wrong password leaves bill 2 unpaid ("0") and the balance at 200.00.
        assertEquals("0", bill(2, "billState"));
        assertEquals(200.0, balance(), 0.001);

        Taps.tap(list(b).getChildAt(1).findViewById(R.id.zhuangtai_shjfitem));
        wallet("123456");
        Taps.next(b, Jiaofeijieguo.class);
        // After the correct password the paid bill drops out of the current tab, leaving 1 row.
        Ui.waitFor(() -> list(b).getCount() == 1);
    }

    @Test
    public void alipayAndWechatPayLeaveTheBillUnpaid() throws Exception {
        Shenghuojiaofei b = bills();
        Taps.item(list(b), 0);
        Yifukuanxiangqing d = Taps.next(b, Yifukuanxiangqing.class);
        Ui.waitForText(d, "360.00");
        Ui.click(d, R.id.lijizhifu_fkxq);
        // With PayTask.answer left null, the Alipay path ends in the failure toast.
        Taps.tap(Taps.dialog(R.id.zhifubaorelativek_zffsdialog));
        Ui.waitForToast("支付失败");
        Ui.click(d, R.id.lijizhifu_fkxq);
        Taps.tap(Taps.dialog(R.id.weixinrelativek_zffsdialog));
        Ui.waitForToast("请先安装微信客户端");
        com.google.gson.JsonArray orders = server.StubServer.table("billOrders");
        // The last billOrders row is the order the WeChat attempt made for bill 1, with type "0".
        com.google.gson.JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("1", order.get("bill").getAsString());
        assertEquals("0", order.get("type").getAsString());   // WeChat's type, as the paid bill's billPayType 0 reads 微信支付
        // Neither attempt starts the result screen, and bill 1 stays unpaid.
        assertNull(shadowOf(d).getNextStartedActivity());
        assertEquals("0", bill(1, "billState"));
    }

    @Test
    public void alipayAnsweringPaidRecordsTheTrade() throws Exception {
        // The hook returns resultStatus "9000" and a result JSON whose trade_no is T42; the test
        // then expects T42 as bill 2's tradeNo.
        com.alipay.sdk.app.PayTask.answer = order -> {
            java.util.Map<String, String> m = new java.util.HashMap<>();
            m.put("resultStatus", "9000");
            m.put("result", "{\"alipay_trade_app_pay_response\":{\"trade_no\":\"T42\"}}");
            return m;
        };
        Shenghuojiaofei b = bills();
        Taps.item(list(b), 1);
        Yifukuanxiangqing d = Taps.next(b, Yifukuanxiangqing.class);
        Ui.waitForText(d, "120.00");
        Ui.click(d, R.id.lijizhifu_fkxq);
        Taps.tap(Taps.dialog(R.id.zhifubaorelativek_zffsdialog));
        Ui.waitForText(Taps.next(d, Jiaofeijieguo.class), "支付宝支付");
        assertEquals("T42", bill(2, "tradeNo"));
    }
}
