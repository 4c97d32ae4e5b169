/*
 * Walks the government and party service screens of a logged-in user against the stub server. It
 * covers the service hall's server-described form with its submission and resubmission,
 * consultations, news and typed article lists, meeting videos, and the linkage hub. Navigation
 * goes through the Screens helpers: home opens a Home entry by position, next builds the activity
 * the current one started, tap and find locate views by their text, and dialog returns the latest
 * dialog. Each test then checks either the stub server's tables, mostly through last, or the
 * extras of the intent that opens a web page.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myactivity.meactivity.Myshenqing;
import com.example.zhsq.myactivity.meactivity.Shenqingxiangqing;
import com.google.gson.JsonObject;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

import static com.example.zhsq.Screens.dialog;
import static com.example.zhsq.Screens.find;
import static com.example.zhsq.Screens.home;
import static com.example.zhsq.Screens.next;
import static com.example.zhsq.Screens.pickInList;
import static com.example.zhsq.Screens.pickPhoto;
import static com.example.zhsq.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Government and party service jobs, from the Home screen of a logged-in user against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class GovServicesTest {
    /**
     * Positions passed to Screens.home for the government, party and more entries.
     */
    static final int GOV = 1, PARTY = 5, MORE = 7;

    @Before
    public void fresh() throws Exception {
        // Called before every test; table contents, such as the application rows read later, start
        // from the state it leaves.
        com.example.zhsq.Screens.fresh();
    }

    static JsonObject last(String table) {
        // Returns the newest row of a stub table; on an empty table, get(-1) throws.
        return StubServer.table(table).get(StubServer.table(table).size() - 1).getAsJsonObject();
    }

    /** Home → 政务服务 → 办事大厅 → 民政服务 → 居住证明申请: the form the server describes. */
    static Activity form() throws Exception {
        Activity gov = home(GOV);
        Ui.click(gov, R.id.banshidating_zfwf);
        Activity hall = next(gov);
        tap(hall.getWindow().getDecorView(), "民政服务");
        Activity list = next(hall);
        tap(list.getWindow().getDecorView(), "居住证明申请");
        Activity form = next(list);
        // The form's rows come from the server, so the photo row's label appearing means the whole
        // form has been built.
        Ui.waitForText(form, "身份证照片");
        return form;
    }

    static EditText field(Activity a, String title) {
        // Finds the label by its text and takes the EditText from the same parent, which relies on
        // each form row holding its title and its input side by side.
        return (EditText) ((android.view.ViewGroup) find(a.getWindow().getDecorView(), title).getParent()).findViewById(R.id.et_etlinear);
    }

    @Test
    public void applicationSentFromTheServiceHallIsListedInMyApplications() throws Exception {
        Activity form = form();
        field(form, "申请人").setText("张三");
        // The date dialog's year wheel is set to 2023 and confirmed, which is why the sent date is
        // checked to start with "2023-".
        tap(form.getWindow().getDecorView(), "居住起始日期");
        ((DatePickerView) dialog().findViewById(R.id.wv_shengridialog)).setSelectedYear(2023);
        dialog().findViewById(R.id.sure_shengridialog).performClick();
        // Position 1 of the purpose wheel is picked; the test expects "1132" among the sent values
        // afterwards.
        tap(form.getWindow().getDecorView(), "用途");
        ((WheelView<?>) dialog().findViewById(R.id.wv_guanxidialog)).setSelectedItemPosition(1);
        dialog().findViewById(R.id.sure_guanxidialog).performClick();
        Ui.click(form, R.id.photo_upload);
        pickPhoto(form);
        // applications still holds its single earlier row, so this waits for submit to become
        // enabled before anything new is sent.
        Ui.waitFor(() -> StubServer.table("applications").size() == 1 && form.findViewById(R.id.bt_bsdtfwxq).isEnabled());
        Thread.sleep(300); // the photo's upload
        tap(form.getWindow().getDecorView(), "提交");
        Ui.waitForToast("提交成功");
        assertTrue(form.isFinishing());
        // The new row is read with last; its old field holds the sent values as JSON.
        JsonObject app = last("applications");
        assertEquals("居住证明申请", app.get("name").getAsString());
        String sent = app.get("old").toString();
        // The sent values must include the name, the 2023 date, the picked purpose value and an
        // uploaded file path.
        assertTrue(sent, sent.contains("\"张三\"") && sent.contains("\"2023-") && sent.contains("\"1132\"") && sent.contains("/wisdom/upload/"));

        Activity mine = com.example.zhsq.Screens.start(Myshenqing.class, new Intent());
        Ui.waitForText(mine, "民政服务申请");
        // The row's parent holds the clickable content area that opens the application's detail.
        android.view.View row = (android.view.View) find(mine.getWindow().getDecorView(), "居住证明申请").getParent();
        row.findViewById(R.id.neirongraletive_msqitem).performClick();
        Activity detail = next(mine);
        assertTrue(detail instanceof Shenqingxiangqing);
        // The detail uses the same form layout, so field reads the name back from it.
        Ui.waitForText(detail, "入学");
        assertEquals("张三", field(detail, "申请人").getText().toString());
        assertEquals("催促审核", ((TextView) detail.findViewById(R.id.bt_bsdtfwxq)).getText().toString());
    }

    @Test
    public void requiredFieldLeftEmptyKeepsSubmitOffAndTextIsCutToItsLength() throws Exception {
        Activity form = form();
        TextView submit = form.findViewById(R.id.bt_bsdtfwxq);
        // Twelve characters are typed and ten are kept, so the field's length limit is 10.
        field(form, "申请人").setText("张三丰张三丰张三丰张三丰");
        assertEquals("张三丰张三丰张三丰张", field(form, "申请人").getText().toString());
        assertFalse(submit.isEnabled()); // 居住起始日期 is still empty
        field(form, "申请人").setText("  ");
        tap(form.getWindow().getDecorView(), "居住起始日期");
        ((DatePickerView) dialog().findViewById(R.id.wv_shengridialog)).setSelectedYear(2023);
        dialog().findViewById(R.id.sure_shengridialog).performClick();
        assertFalse(submit.isEnabled()); // a name of spaces is empty
        field(form, "申请人").setText("张三");
        // With a real name and the date both filled, submit becomes enabled.
        assertTrue(submit.isEnabled());
    }

    @Test
    public void dateConfirmedWithoutTurningTheWheelsIsTheDayTheyShow() throws Exception {
        Activity form = form();
        tap(form.getWindow().getDecorView(), "居住起始日期");
        // Confirming at once keeps the wheels' initial date, which the test expects to be today,
        // formatted yyyy-MM-dd as the form shows it.
        dialog().findViewById(R.id.sure_shengridialog).performClick();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(today, Ui.shows(form.getWindow().getDecorView(), today));
    }

    @Test
    public void aPhotoDeletedFromTheFormIsNotSent() throws Exception {
        Activity form = form();
        field(form, "申请人").setText("张三");
        tap(form.getWindow().getDecorView(), "居住起始日期");
        ((DatePickerView) dialog().findViewById(R.id.wv_shengridialog)).setSelectedYear(2023);
        dialog().findViewById(R.id.sure_shengridialog).performClick();
        Ui.click(form, R.id.photo_upload);
        pickPhoto(form);
        // The form's private listView holds one map per row; reading it by reflection lets the
        // test wait for the photo row, index 3, to receive the uploaded address.
        java.util.List<java.util.Map<Object, Object>> fields = ReflectionHelpers.getField(form, "listView");
        Ui.waitFor(() -> fields.get(3).get("value") != null);   // the photo's upload has answered
        // Deleting only after the upload has answered checks that the stored address is dropped
        // too, not just the preview.
        Ui.click(form, R.id.delet_upload);
        Ui.click(form, R.id.bt_bsdtfwxq);
        Ui.waitForToast("提交成功");
        assertFalse(last("applications").get("old").toString().contains("/wisdom/upload/"));
    }

    @Test
    public void aPhotoDeletedOnResubmitIsNotSent() throws Exception {
        Ui.login(RuntimeEnvironment.getApplication());
        // The seeded first application becomes a 居住证明申请 with fid 11, whose sent values include an
        // uploaded photo address.
        JsonObject rejected = StubServer.table("applications").get(0).getAsJsonObject();
        rejected.addProperty("fid", 11);   // a 居住证明申请 sent with a photo
        rejected.add("old", new com.google.gson.JsonParser().parse("[{\"name\":\"111\",\"value\":\"张三\"},{\"name\":\"112\",\"value\":\"2023-01-01\"},"
                + "{\"name\":\"114\",\"value\":\"https://api.community.example/wisdom/upload/id.png\"}]"));
        Activity mine = com.example.zhsq.Screens.start(Myshenqing.class, new Intent());
        // The rl_three tab lists this application with its 重新提交 action.
        Ui.click(mine, R.id.rl_three);
        tap(mine.getWindow().getDecorView(), "重新提交");
        Activity detail = next(mine);
        // 编辑 makes the detail editable so the photo can be deleted before resubmitting.
        tap(detail.getWindow().getDecorView(), "编辑");
        Ui.click(detail, R.id.delet_upload);
        Ui.click(detail, R.id.bt_bsdtfwxq);
        Ui.waitForToast("提交成功");
        assertFalse(last("applications").get("old").toString().contains("/wisdom/upload/"));
    }

    @Test
    public void serviceOtherThanAFormOpensItsPage() throws Exception {
        Activity gov = home(GOV);
        Ui.click(gov, R.id.banshidating_zfwf);
        Activity hall = next(gov);
        tap(hall.getWindow().getDecorView(), "民政服务");
        Activity list = next(hall);
        // 办事指南 is not a form, so the list opens Webviewactivity with a url ending type=14.
        tap(list.getWindow().getDecorView(), "办事指南");
        Activity web = next(list);
        assertTrue(web instanceof Webviewactivity);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("toSeePtPagePage?type=14"));
    }

    /** 办事大厅's last cell → 咨询·投诉, with the user's verified room picked. */
    static Activity consultation() throws Exception {
        Activity gov = home(GOV);
        Ui.click(gov, R.id.banshidating_zfwf);
        Activity hall = next(gov);
        tap(hall.getWindow().getDecorView(), "咨询·投诉");
        Activity z = next(hall);
        // The room list loads from the server, and picking before it arrives would find nothing.
        Ui.waitFor(() -> ((Zixuntousu) z).list.size() > 0); // the user's rooms
        Ui.click(z, R.id.zhuzhilinear_zxts);
        // The room is picked by its text in the list dialog; the id it sends is later checked as
        // 1001.
        pickInList("幸福里社区一区1号楼1单元101");
        ((EditText) z.findViewById(R.id.lianxidianhua_zxts)).setText("13800000000");
        return z;
    }

    @Test
    public void consultationIsSent() throws Exception {
        Activity z = consultation();
        ((EditText) z.findViewById(R.id.content_zxts)).setText("楼道灯不亮");
        // checkedPerformClick fails the test if the button is not visible and enabled, unlike a
        // plain performClick.
        shadowOf((android.view.View) z.findViewById(R.id.lijitijiao_zxts)).checkedPerformClick();
        Ui.waitForToast("提交成功");
        JsonObject c = last("consults");
        assertEquals("1001", c.get("roomId").getAsString());
        assertEquals("楼道灯不亮", c.get("info").getAsString());
    }

    @Test
    public void consultationWithoutTextIsRefused() throws Exception {
        Activity z = consultation();
        ((EditText) z.findViewById(R.id.content_zxts)).setText("   ");
        // Text of only spaces counts as empty, so the button stays disabled.
        assertFalse(z.findViewById(R.id.lijitijiao_zxts).isEnabled());
    }

    @Test
    public void communityNewsOpensTheArticle() throws Exception {
        Activity gov = home(GOV);
        Ui.click(gov, R.id.shequxinwen_zfwf);
        Activity news = next(gov);
        // Two articles are expected from the stub before one is opened by its title.
        Ui.waitFor(() -> ((Shequxinwenlist) news).list.size() == 2);
        tap(news.getWindow().getDecorView(), "夏季用电安全提示");
        Activity web = next(news);
        assertEquals("夏季用电安全提示", web.getIntent().getStringExtra("title"));
        assertTrue(web.getIntent().getStringExtra("url").endsWith("type=6"));
        // The article page gets its title, a url ending type=6 and a urls extra.
        assertTrue(web.getIntent().hasExtra("urls"));
    }

    @Test
    public void typedArticleListsShowTheirType() throws Exception {
        Activity gov = home(GOV);
        Ui.click(gov, R.id.xiaonengwenzheng_zfwf);
        Activity list = next(gov);
        Ui.waitForText(list, "效能问政：物业费收缴公开");
        // The list shows only its own type, so the 人大代表 entry is absent here.
        assertTrue(find(list.getWindow().getDecorView(), "人大代表") == null);
        tap(list.getWindow().getDecorView(), "效能问政：物业费收缴公开");
        assertTrue(next(list).getIntent().getStringExtra("url").endsWith("type=9"));

        Activity party = home(PARTY);
        Ui.click(party, R.id.rddbllzmore_dwxc);
        Activity rd = next(party);
        tap(rd.getWindow().getDecorView(), "人大代表接待日安排");
        // The 人大代表 list opened from the party page gives type 10.
        assertTrue(next(rd).getIntent().getStringExtra("url").endsWith("type=10"));
    }

    @Test
    public void partyPublicityShowsItsCardsAndOpensThem() throws Exception {
        Activity party = home(PARTY);
        Ui.waitForText(party, "党建心得：服务群众零距离");
        Ui.waitForText(party, "两学一做专题学习");
        Ui.waitForText(party, "人大代表接待日安排");
        Ui.click(party, R.id.dangjianxindelinear_dwxc);
        // Tapping the card opens its article with type 8.
        assertTrue(next(party).getIntent().getStringExtra("url").endsWith("type=8"));
    }

    @Test
    public void meetingVideosAreListedWithTheirUrl() throws Exception {
        Activity party = home(PARTY);
        Ui.click(party, R.id.sanhuiyike_dwxc);
        Activity videos = next(party);
        Ui.waitForText(videos, "三会一课：四月党员大会");
        android.support.v7.widget.RecyclerView rv = videos.findViewById(R.id.recycle_rylinear);
        // The player keeps its address in a private url field, read by reflection; the holder is
        // null until the RecyclerView has laid out position 0.
        Object player = ((com.example.zhsq.baseadpter.VideoViewHolder) rv.findViewHolderForAdapterPosition(0)).mVideoPlayer;
        assertEquals("https://portal.community.example/wisdom/static/meeting.mp4", ReflectionHelpers.getField(player, "url"));
    }

    /** Home → 更多 → 三方联动. */
    static Activity linkage() throws Exception {
        Activity more = home(MORE);
        ((android.widget.AdapterView<?>) more.findViewById(R.id.gv_homenore)).performItemClick(null, 5, 0);
        return next(more);
    }

    @Test
    public void organisationChartShowsItsListOrItsImage() throws Exception {
        Activity hub = linkage();
        Ui.click(hub, R.id.dangzuzhijiagou_sfld);
        Activity chart = next(hub);
        Ui.waitForText(chart, "赵书记");
        Ui.waitForText(chart, "第一党支部委员");
        // The 图片格式 toggle hides the scrolled list and shows the single image view.
        tap(chart.getWindow().getDecorView(), "图片格式");
        assertTrue(chart.findViewById(R.id.iv_dzzjg).isShown());
        assertFalse(chart.findViewById(R.id.scroll_dzzjg).isShown());
    }

    @Test
    public void linkageApplicationIsSentWithItsPicture() throws Exception {
        Activity hub = linkage();
        Ui.click(hub, R.id.faqishenqing_sfld);
        Liandongshenqing apply = (Liandongshenqing) next(hub);
        Ui.waitFor(() -> apply.listaddr.size() > 0);
        Ui.click(apply, R.id.dizhirelative_ldsq);
        pickInList("幸福里社区一区1号楼1单元101");
        ((EditText) apply.findViewById(R.id.et_ldsq)).setText("小区路灯损坏");
        assertFalse(apply.findViewById(R.id.tijiao_ldsq).isEnabled()); // no picture yet
        Ui.click(apply, R.id.addimg_ldsq);
        pickPhoto(apply);
        // Submit becomes enabled only once the picked photo has been added.
        Ui.waitFor(() -> apply.findViewById(R.id.tijiao_ldsq).isEnabled());
        Ui.click(apply, R.id.tijiao_ldsq);
        Ui.waitForToast("提交成功");
        JsonObject a = last("linkageApplies");
        assertEquals("1001", a.get("roomId").getAsString());
        assertEquals("小区路灯损坏", a.get("info").getAsString());
        // files holds the uploaded picture's path.
        assertTrue(a.get("files").getAsString().contains("/wisdom/upload/"));
    }

    @Test
    public void linkageContactIsCalled() throws Exception {
        // CALL_PHONE is granted up front, so the dialog's confirm can place the call directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity hub = linkage();
        Ui.click(hub, R.id.lianxifangshi_sfld);
        Activity contacts = next(hub);
        Ui.waitForText(contacts, "0311-86000003");
        Ui.click(contacts, R.id.dangzuzhibu_lxfs);
        dialog().findViewById(R.id.lijirenzheng_smrzdialog).performClick();
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the number shown on the contacts screen as a tel: URI.
        assertEquals("tel:0311-86000003", call.getDataString());
    }
}
