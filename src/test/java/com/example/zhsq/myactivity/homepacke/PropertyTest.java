/*
 * Robolectric tests for the property-service screens: visitor pass, repair request, complaint,
 * phone book and building managers. Each test starts from Taps.home(). It reaches a screen through
 * the home grid, through HomeMore, or directly, then works it through Taps/Ui helpers and the
 * dialogs it opens. The tests rely on the data StubServer holds: one address to pick, a
 * verification row, phone numbers and buildings. Outcomes are read back from the newest row of a
 * server table, from started intents, or from JShare log lines.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.meactivity.AddYzAty;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Property services: visitor pass, repair request, complaint, phone book, building managers. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTest {

    /** Home → 更多 → grid item `pos`, giving the screen it opens. */
    static <T extends Activity> T fromMore(int pos, Class<T> cls) throws Exception {
        // Each call builds a new home screen through Taps.home; the method keeps no state between
        // tests.
        MainActivity home = Taps.home();
        // Without CALL_PHONE the dial confirmations in the phone-book and building-manager tests
        // could not start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Home grid item 7 opens HomeMore. The positions the tests pass into gv_homenore are 1 for
        // the visitor pass, 7 for repair, 8 for building managers, 9 for complaint and 10 for the
        // phone book.
        Taps.item((GridView) home.findViewById(R.id.gv_home), 7);
        HomeMore more = Taps.next(home, HomeMore.class);
        Taps.item((GridView) more.findViewById(R.id.gv_homenore), pos);
        return Taps.next(more, cls);
    }

    /** Opens the address picker, picks the first address and confirms. */
    static void pickAddress(Activity a, int id) {
        // The id opens a list dialog. Row 0 of rcv_dialog_list is tapped, then dialog_sure
        // confirms; picking without confirming would leave the address unset.
        Ui.click(a, id);
        Taps.tap(Taps.row((RecyclerView) Taps.dialog(R.id.rcv_dialog_list), 0));
        Taps.tap(Taps.dialog(R.id.dialog_sure));
    }

    static JsonObject last(String table) {
        // Reads the table twice and takes index size-1. On an empty table this becomes get(-1),
        // and JsonArray throws IndexOutOfBoundsException.
        return server.StubServer.table(table).get(server.StubServer.table(table).size() - 1).getAsJsonObject();
    }

    @Test
    public void visitorPassSharesTheInviteOfThePickedAddress() throws Exception {
        Fangketongxing f = fromMore(1, Fangketongxing.class);
        // Waits until the screen's address list has loaded its one entry. pickAddress's dialog
        // depends on that list.
        Ui.waitFor(() -> f.list.size() == 1);
        pickAddress(f, R.id.bt_fktx);
        // Tapping ll_wxlxrdialog shares the invite. This adds a ways row for room 1001, and its
        // code must appear in a JShare log line mentioning Wechat.
        Taps.tap(Taps.dialog(R.id.ll_wxlxrdialog));
        JsonObject way = last("ways");
        assertEquals("1001", way.get("roomId").getAsString());
        String code = way.get("code").getAsString();
        Ui.waitFor(() -> ShadowLog.getLogsForTag("JShare").stream().anyMatch(l -> l.msg.contains("Wechat") && l.msg.contains("code=" + code)));
    }

    @Test
    public void withoutAVerifiedAddressTheVisitorPassLeadsToVerification() throws Exception {
        MainActivity home = Taps.home();
        // Removing the first verification row leaves the user unverified. Home grid item 2 then
        // opens the visitor pass directly, and the screen prompts for real-name verification.
        server.StubServer.table("verifications").remove(0);
        Taps.item((GridView) home.findViewById(R.id.gv_home), 2);
        Fangketongxing f = Taps.next(home, Fangketongxing.class);
        Ui.waitFor(() -> Ui.shows(Taps.dialog(R.id.content_dialog), "您还没有实名认证"));
        Taps.tap(Taps.dialog(R.id.lijirenzheng_smrzdialog));
        // Confirming the prompt starts AddYzAty and finishes the visitor-pass screen.
        assertEquals(AddYzAty.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        assertTrue(f.isFinishing());
    }

    @Test
    public void repairRequestIsStoredWithTypeTextPictureAndDate() throws Exception {
        Wuyebaoxiu w = fromMore(7, Wuyebaoxiu.class);
        Ui.waitFor(() -> w.listaddr.size() == 1);
        pickAddress(w, R.id.dizhirelative_wybx);
        // After the address is confirmed the screen shows 张三. The test waits for this before
        // choosing a type.
        Ui.waitForText(w, "张三");
        // Tapping the tv_grid of row 1 chooses repair type 1, which is the type value checked in
        // the stored row.
        Taps.tap(Taps.row((RecyclerView) w.findViewById(R.id.rcv_wybx), 1).findViewById(R.id.tv_grid));
        Ui.type(w, R.id.et_wybx, "楼道灯不亮");
        // With type and text set but no picture or time yet, submit is still off.
        assertFalse(w.findViewById(R.id.tijiao_wybx).isEnabled());
        Ui.click(w, R.id.addimg_wybx);
        Taps.photo(w);
        // listpath gains the picture's path once Taps.photo's result is handled.
        Ui.waitFor(() -> w.listpath.size() == 1);
        Ui.click(w, R.id.selecttimelinear_wybx);
        // Confirms the time dialog without changing it. The stored time is asserted only to end
        // with 上午.
        Taps.tap(Taps.dialog(R.id.sure_shengridialog));
        assertTrue(w.findViewById(R.id.tijiao_wybx).isEnabled());
        Ui.click(w, R.id.tijiao_wybx);
        Ui.waitForToast("提交成功");
        assertTrue(w.isFinishing());
        JsonObject r = last("repairs");
        assertEquals("1", r.get("type").getAsString());
        assertEquals("楼道灯不亮", r.get("info").getAsString());
        assertTrue(r.get("files").getAsString().contains("/wisdom/upload/"));
        assertTrue(r.get("time").getAsString().endsWith("上午"));
    }

    @Test
    public void repairSubmitStaysOffWithoutAddressOrText() throws Exception {
        Wuyebaoxiu w = fromMore(7, Wuyebaoxiu.class);
        Taps.tap(Taps.row((RecyclerView) w.findViewById(R.id.rcv_wybx), 0).findViewById(R.id.tv_grid));
        Ui.type(w, R.id.et_wybx, "水管漏水");
        Ui.click(w, R.id.addimg_wybx);
        Taps.photo(w);
        Ui.waitFor(() -> w.listpath.size() == 1);
        Ui.click(w, R.id.selecttimelinear_wybx);
        Taps.tap(Taps.dialog(R.id.sure_shengridialog));
        // Type, text, picture and time are all set but no address is picked, so submit stays off;
        // picking one turns it on.
        assertFalse(w.findViewById(R.id.tijiao_wybx).isEnabled());
        pickAddress(w, R.id.dizhirelative_wybx);
        assertTrue(w.findViewById(R.id.tijiao_wybx).isEnabled());
        // Two spaces turn submit off again, so blank text counts as empty on this screen.
        Ui.type(w, R.id.et_wybx, "  ");
        assertFalse(w.findViewById(R.id.tijiao_wybx).isEnabled());
    }

    @Test
    public void complaintIsStoredNamedOnceAnonymousIsUnticked() throws Exception {
        Wuyetousu t = fromMore(9, Wuyetousu.class);
        Ui.waitFor(() -> t.listaddr.size() == 1);
        pickAddress(t, R.id.dizhirelative_wyts);
        Ui.type(t, R.id.et_wyts, "夜间施工噪音");
        Ui.click(t, R.id.addimg_wyts);
        Taps.photo(t);
        // Waits for submit to turn on, since it stays off until the picture has been handled.
        Ui.waitFor(() -> t.findViewById(R.id.tijiao_wyts).isEnabled());
        // The anonymous row is clicked once before submitting, and the stored complaint's type is
        // 0.
        Ui.click(t, R.id.niminglinaer_wyts);
        Ui.click(t, R.id.tijiao_wyts);
        Ui.waitForToast("投诉提交成功！");
        JsonObject c = last("complaints");
        assertEquals("0", c.get("type").getAsString());
        assertEquals("夜间施工噪音", c.get("info").getAsString());
        assertTrue(c.get("photo1").getAsString().contains("/wisdom/upload/"));
    }

    @Test
    public void complaintSubmitFollowsTheTextTypedLast() throws Exception {
        Wuyetousu t = fromMore(9, Wuyetousu.class);
        Ui.waitFor(() -> t.listaddr.size() == 1);
        pickAddress(t, R.id.dizhirelative_wyts);
        Ui.click(t, R.id.addimg_wyts);
        Taps.photo(t);
        Ui.waitFor(() -> t.listpath.size() == 1);
        Ui.type(t, R.id.et_wyts, "电梯故障");
        // Text typed after the picture turns submit on, and clearing it turns submit off, so the
        // button follows the latest text.
        assertTrue(t.findViewById(R.id.tijiao_wyts).isEnabled());
        Ui.type(t, R.id.et_wyts, "");
        assertFalse(t.findViewById(R.id.tijiao_wyts).isEnabled());
    }

    @Test
    public void phoneBookListsTheCommunityNumbersAndATapDials() throws Exception {
        Wuguandianhua p = fromMore(10, Wuguandianhua.class);
        RecyclerView rv = p.findViewById(R.id.rcv_wgdh);
        Taps.row(rv, 1);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(Ui.shows(rv, "保安室"));
        Taps.tap(Taps.row(rv, 1).findViewById(R.id.callphone_wgdh));
        // The call confirmation reuses the lijirenzheng_smrzdialog button id. Confirming it starts
        // ACTION_CALL, which is why fromMore grants CALL_PHONE.
        Taps.tap(Taps.dialog(R.id.lijirenzheng_smrzdialog));
        Intent call = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0311-86000009", call.getDataString());
    }

    @Test
    public void buildingManagersFollowTheBuildingPicked() throws Exception {
        Louquguanli l = fromMore(8, Louquguanli.class);
        RecyclerView rv = l.findViewById(R.id.rcv_wy);
        Taps.row(rv, 1);
        assertTrue(Ui.shows(rv, "周管家"));
        // base_rightxiala opens the building popup. Item 1 of lv_qhlqpop switches the list to one
        // manager, 冯管家, and the title to 二区.
        Ui.click(l, R.id.base_rightxiala);
        android.widget.ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_qhlqpop);
        Taps.item(lv, 1);
        Ui.waitFor(() -> Ui.shows(rv, "冯管家"));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(Ui.shows(l.getWindow().getDecorView(), "二区"));
        Taps.tap(Taps.row(rv, 0).findViewById(R.id.callphone_lqglitem));
        Taps.tap(Taps.dialog(R.id.lijirenzheng_smrzdialog));
        assertEquals("tel:13833330000", shadowOf(l).getNextStartedActivity().getDataString());
    }
}
