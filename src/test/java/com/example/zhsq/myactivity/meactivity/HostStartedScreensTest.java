/*
 * Starts single screens directly by intent instead of navigating to them, with every test logged
 * in against the stub server. Each test then checks what the screen loads or what it writes back
 * to the server tables. Screens.next returns the activity the given one started, and row reads a
 * stored table row so that assertions can check the saved state.
 */
package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.example.zhsq.R;
import com.example.zhsq.Screens;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.common.XieyiActivity;
import com.example.zhsq.myactivity.charge.ChargeAty;
import com.example.zhsq.myactivity.charge.ChargePilesAty;
import com.example.zhsq.myactivity.homepacke.LifePayAty;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static com.example.zhsq.Screens.find;
import static com.example.zhsq.Screens.next;
import static com.example.zhsq.Screens.pickInList;
import static com.example.zhsq.Screens.pickPhoto;
import static com.example.zhsq.Screens.start;
import static com.example.zhsq.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Screens started by intent as the host does (My applications is also opened from the Me tab), doing their job against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HostStartedScreensTest {

    /**
     * Runs before each test: Screens.fresh, then a login on the Robolectric application, so every
     * test starts logged in.
     */
    @Before
    public void loggedIn() throws Exception {
        Screens.fresh();
        Ui.login(RuntimeEnvironment.getApplication());
    }

    /**
     * i is the position in the stub table's list; an index past the end throws.
     */
    static JsonObject row(String table, int i) {
        return StubServer.table(table).get(i).getAsJsonObject();
    }

    @Test
    public void pointsAndHowToEarnThem() throws Exception {
        Activity a = start(Myjifen.class, new Intent());
        // The spending total shows on the default tab, and the income total appears only after the
        // earnings tab is clicked.
        Ui.waitForText(a, "总支出：200");
        Ui.click(a, R.id.huoqujilurelative_myjifen);
        Ui.waitForText(a, "总收入：200");
        Ui.click(a, R.id.huoqufangshi_myjifen);
        assertTrue(next(a) instanceof Jifenhuoqufangshi);
    }

    @Test
    public void checkInOfTheDayIsInTheHistory() throws Exception {
        start(MainActivity.class, new Intent()); // checks the user in
        // One row in signs proves that the check-in reached the server before the history screen
        // loads.
        Ui.waitFor(() -> StubServer.table("signs").size() == 1);
        Activity a = start(Qiandaojilu.class, new Intent());
        // The history total and its entry both show the 5 points from the single check-in.
        Ui.waitForText(a, "总获取:5");
        Ui.waitForText(a, "+5");
    }

    @Test
    public void complaintSentFromPropertyComplaintIsListed() throws Exception {
        Activity more = Screens.home(7);
        ((GridView) more.findViewById(R.id.gv_homenore)).performItemClick(null, 9, 0);
        // Position 9 on the more grid starts the complaint screen; the cast fails if any other
        // activity was started.
        com.example.zhsq.myactivity.homepacke.Wuyetousu w = (com.example.zhsq.myactivity.homepacke.Wuyetousu) next(more);
        Ui.waitFor(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(w, "listaddr")).isEmpty()); // the user's rooms
        Ui.click(w, R.id.dizhirelative_wyts);
        pickInList("幸福里社区一区1号楼1单元101");
        ((EditText) w.findViewById(R.id.et_wyts)).setText("夜间施工噪音大");
        Ui.click(w, R.id.niminglinaer_wyts);
        Ui.click(w, R.id.addimg_wyts);
        pickPhoto(w);
        // Clicking a disabled view does nothing, so the test waits for the submit button to become
        // enabled.
        Ui.waitFor(() -> w.findViewById(R.id.tijiao_wyts).isEnabled());
        Ui.click(w, R.id.tijiao_wyts);
        Ui.waitFor(() -> StubServer.table("complaints").size() == 1);

        // The record list is started fresh, so it loads the complaint just stored.
        Activity list = start(Tousujilu.class, new Intent());
        Ui.waitForText(list, "夜间施工噪音大");
        Ui.waitForText(list, "实名投诉"); // anonymous unless the user unticks it, as here
    }

    @Test
    public void rejectedApplicationIsResubmittedThenUrged() throws Exception {
        Activity a = start(Myshenqing.class, new Intent());
        // rl_three selects the tab holding the application that carries the rejection reason.
        Ui.click(a, R.id.rl_three);
        Ui.waitForText(a, "卡号有误，请核对");
        tap(a.getWindow().getDecorView(), "重新提交");
        Activity detail = next(a);
        Ui.waitForText(detail, "编辑");
        tap(detail.getWindow().getDecorView(), "编辑");
        // The card field is found through its label's parent, because the form's rows reuse the id
        // et_etlinear.
        EditText card = ((View) find(detail.getWindow().getDecorView(), "社保卡号").getParent()).findViewById(R.id.et_etlinear);
        assertEquals("1234", card.getText().toString());
        card.setText("130100000000");
        Ui.click(detail, R.id.bt_bsdtfwxq);
        Ui.waitForToast("提交成功");
        JsonObject app = row("applications", 0);
        // Resubmitting sets state back to 0, and the stored old field carries the new card number.
        assertEquals(0, app.get("state").getAsInt());
        assertTrue(app.get("old").toString().contains("130100000000"));

        // A new instance reloads the list, showing the application again with its urge action.
        Activity again = start(Myshenqing.class, new Intent());
        Ui.waitForText(again, "社保服务申请");
        tap(again.getWindow().getDecorView(), "催促审核");
        Ui.waitForToast("催促成功");
        Ui.waitForText(again, "已催促");
        // The urge is recorded on the server as nowState 1.
        assertEquals(1, row("applications", 0).get("nowState").getAsInt());
    }

    @Test
    public void bankLifePayLinksOpenTheirPages() throws Exception {
        Activity a = start(LifePayAty.class, new Intent());
        // ids and titles are parallel arrays: index i pairs an entry with the title its page must
        // get.
        int[] ids = {R.id.layout_wyf, R.id.layout_tcf, R.id.layout_qnf};
        String[] titles = {"物业费", "停车费", "取暖费"};
        for (int i = 0; i < 3; i++) {
            a.findViewById(ids[i]).performClick();
            Activity page = next(a);
            assertTrue(page instanceof XieyiActivity);
            assertEquals(titles[i], page.getIntent().getStringExtra("title"));
            // Only the start of the url extra is checked; the param value after it is not
            // compared.
            assertTrue(page.getIntent().getStringExtra("url").startsWith("https://cloud.life.ccb.com/index_u.jhtml?param="));
        }
    }

    @Test
    public void housePhotosAreReplaced() throws Exception {
        // The id extra is passed as a long.
        Activity a = start(Myfangchuanxiugaizhaopian.class, new Intent().putExtra("id", 1L));
        Ui.waitForText(a, "130102199001011237");
        GridView gv = a.findViewById(R.id.gv_fcxgzp);
        // The last child of the grid is the add tile; its card view starts the photo pick.
        gv.getChildAt(gv.getChildCount() - 1).findViewById(R.id.cardzheng_yzrzitem).performClick();
        pickPhoto(a);
        Ui.waitFor(() -> gv.getAdapter().getCount() == 2); // the uploaded photo and the add tile
        Ui.click(a, R.id.bt_fcxgzp);
        Ui.waitForToast("提交成功");
        // After saving, the verification's photos field holds the upload path of the new photo.
        assertTrue(row("verifications", 0).get("photos").getAsString().contains("/wisdom/upload/"));
    }

    @Test
    public void ownerVerificationDetailShowsTheVerifiedOwner() throws Exception {
        Activity a = start(YzVerifDetailAty.class, new Intent());
        Ui.waitForText(a, "130102199001011237");
        Ui.waitForText(a, "张三");
        Ui.waitForText(a, "101");
    }

    @Test
    public void withoutAVerificationTheDetailLeadsToVerifying() throws Exception {
        // With the only verification removed, the detail screen starts AddYzAty at once and
        // finishes itself.
        StubServer.table("verifications").remove(0);
        Activity a = start(YzVerifDetailAty.class, new Intent());
        assertTrue(next(a) instanceof AddYzAty);
        assertTrue(a.isFinishing());
    }

    @Test
    public void chargingLandingPageLeadsToThePiles() throws Exception {
        Activity a = start(ChargeAty.class, new Intent());
        Ui.click(a, R.id.btn_go_charge);
        Activity piles = next(a);
        assertTrue(piles instanceof ChargePilesAty);
    }
}
