package com.example.zhsq.myactivity.meactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.PromptAty;
import com.example.zhsq.myview.mydialog.CertifiedDialog;
import com.example.zhsq.myview.mydialog.SelectCertifiedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Owner verification and my houses, from Me → 我的认证. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    /** A new owner of room 102 fills the form, its country and card type preset; the server finds the household record matching: the success dialog. */
    @Test
    public void ownerVerifiedShowsCertifiedDialog() throws Exception {
        Activity form = ownerForm(0);
        assertEquals("中国", ((TextView) form.findViewById(R.id.tv_yezhu_country)).getText().toString());   // the preset 156 and 111
        assertEquals("居民身份证", ((TextView) form.findViewById(R.id.tv_yezhu_zhengjian)).getText().toString());
        fill(form, "李四", "13900000000", "130102198502023450", "102");
        Ui.click(form, R.id.tv_commit);
        Ui.waitFor(() -> Nav.dialog() instanceof CertifiedDialog);
        assertEquals("18", last("verifications", "status"));
        assertEquals("1002", last("verifications", "roomId"));
    }

    /** A wrong name: PromptAty says so and dials the property office; 查看详情 reopens the record, corrected it passes. */
    @Test
    public void nameMismatchPromptThenReEdit() throws Exception {
        Activity form = ownerForm(0);
        fill(form, "李五", "13900000000", "130102198502023450", "102");
        Ui.click(form, R.id.tv_commit);
        Activity prompt = Nav.next(form);
        assertTrue(prompt instanceof PromptAty);
        Ui.waitForText(prompt, "您提交的姓名不正确");
        Ui.click(prompt, R.id.tv2);
        assertEquals("tel:0311-86000001", shadowOf(prompt).getNextStartedActivity().getData().toString());
        Ui.click(prompt, R.id.btn1);
        Activity edit = Nav.next(prompt);
        Ui.waitFor(() -> ((TextView) edit.findViewById(R.id.et_yezhu_name)).getText().toString().equals("李五"));
        assertEquals("中国", ((TextView) edit.findViewById(R.id.tv_yezhu_country)).getText().toString());   // the default code 156
        assertEquals("居民身份证", ((TextView) edit.findViewById(R.id.tv_yezhu_zhengjian)).getText().toString());
        assertEquals("户籍人口", ((TextView) edit.findViewById(R.id.tv_yezhu_regist_type)).getText().toString());
        Ui.type(edit, R.id.et_yezhu_name, "李四");
        Ui.waitFor(() -> edit.findViewById(R.id.tv_commit).isEnabled());
        Ui.click(edit, R.id.tv_commit);
        Ui.waitFor(() -> Nav.dialog() instanceof CertifiedDialog);
        assertEquals("18", last("verifications", "status"));
        assertEquals(2, server.StubServer.table("verifications").size());
    }

    /** The verified record as a template fills the form with its owner's data: 张三 is a man, as his ID number says. */
    @Test
    public void verifiedRecordAsTemplateFillsTheForm() throws Exception {
        Activity form = ownerForm(1);
        Ui.waitForText(form, "130102199001011237");
        assertEquals("张三", ((TextView) form.findViewById(R.id.et_yezhu_name)).getText().toString());
        assertEquals("男", ((TextView) form.findViewById(R.id.tv_yz_sex)).getText().toString());
    }

    /** An ID number with a wrong check digit fills no birthday and leaves 提交 disabled: nothing can be sent. */
    @Test
    public void wrongIdFormatKeepsSubmitDisabled() throws Exception {
        Activity form = ownerForm(0);
        fill(form, "李四", "13900000000", "130102198502023450", "102");
        Ui.type(form, R.id.et_yezhu_card_num, "130102198502023451");
        assertEquals("", ((TextView) form.findViewById(R.id.tv_yezhu_birthday)).getText().toString());
        assertFalse(form.findViewById(R.id.tv_commit).isEnabled());
    }

    /** The room the user already verified (101) is refused by the pre-check; nothing is stored. */
    @Test
    public void alreadyVerifiedRoomRefused() throws Exception {
        Activity form = ownerForm(0);
        fill(form, "张三", "13800000000", "130102199001011237", "101");
        Ui.click(form, R.id.tv_commit);
        Ui.waitForToast("该房间您已认证");
        assertEquals(1, server.StubServer.table("verifications").size());
    }

    /** 我的认证 lists the user's houses; another one becomes the current community, then is removed after asking. */
    @Test
    public void myHousesDefaultAndRemove() throws Exception {
        Activity houses = Nav.fromMe(R.id.rl_wdrz);
        server.StubServer.table("verifications").add(new com.google.gson.JsonParser().parse(
                "{id:2,uid:1,type:'0',roomId:'1003',name:'孙七',phone:'13600000000',idcard:'130102197907070015',photos:'f.png',status:18}"));
        Nav.back(houses);
        String second = "幸福里社区一区2号楼1单元201";
        Nav.tapRow(houses, R.id.rv_house, second, R.id.layout_default);
        Ui.waitFor(() -> server.StubServer.table("users").get(0).toString().contains("\"defaultRoom\":\"1003\""));
        Ui.waitFor(() -> Nav.text(row(houses, second)).contains("当前社区"));
        Nav.tapRow(houses, R.id.rv_house, second, R.id.tv_delete);
        assertTrue(Nav.text(Nav.dialog().getWindow().getDecorView()).contains("确定删除“孙七”的信息吗？"));
        Nav.tap(Nav.dialog().findViewById(R.id.tv_confirm));
        Ui.waitFor(() -> server.StubServer.table("verifications").size() == 1 && row(houses, second) == null);
    }

    static View row(Activity a, String text) {
        RecyclerView rv = a.findViewById(R.id.rv_house);
        for (int i = 0; i < rv.getChildCount(); i++) if (Nav.text(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        return null;
    }

    /** The scan button photographs the ID card (the camera writes to the address it is given); the recognised number fills the ID field. */
    @Test
    public void idScanFillsTheNumber() throws Exception {
        Activity form = ownerForm(0);
        Ui.click(form, R.id.cardpaizhao_yzrz);
        Intent camera = shadowOf(form).getNextStartedActivity();
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream o = form.getContentResolver().openOutputStream(out)) {
            Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        Ui.waitForText(form, "130102199001011237");
        assertEquals("1990-01-01", ((TextView) form.findViewById(R.id.tv_yezhu_birthday)).getText().toString());
    }

    /** A field of the verification the server stored last. */
    static String last(String table, String key) {
        com.google.gson.JsonArray t = server.StubServer.table(table);
        return t.get(t.size() - 1).getAsJsonObject().get(key).getAsString();
    }

    /** Me → 我的认证 → 添加认证 → a row of the template dialog: 0 a new verification, 1 the user's verified record. */
    static Activity ownerForm(int row) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity houses = Nav.fromMe(R.id.rl_wdrz);
        Ui.waitForText(houses, "添加认证");
        Ui.click(houses, R.id.tv_title_right);
        Ui.waitFor(() -> Nav.dialog() instanceof SelectCertifiedDialog && ((RecyclerView) Nav.dialog().findViewById(R.id.rl_room)).getChildCount() > 0);
        Nav.tap(((RecyclerView) Nav.dialog().findViewById(R.id.rl_room)).getChildAt(row));
        Nav.tap(Nav.dialog().findViewById(R.id.tv_confirm));
        return Nav.next(houses);
    }

    /** Fills the owner form: name, phone, sex, ID, register type, community 1, the room, ID photos and a face photo. */
    static void fill(Activity f, String name, String phone, String id, String room) throws Exception {
        Ui.type(f, R.id.et_yezhu_name, name);
        Ui.type(f, R.id.et_yezhu_phone, phone);
        Ui.click(f, R.id.layout_sex_nan);
        Ui.type(f, R.id.et_yezhu_card_num, id);
        Ui.click(f, R.id.tv_yezhu_regist_type);
        Nav.pick("户籍人口");
        Ui.click(f, R.id.rl_xzsq);
        Activity community = Nav.next(f);
        android.support.v4.widget.DrawerLayout drawer = community.findViewById(R.id.drawer_layout);
        drawer.openDrawer(android.view.Gravity.END);
        Ui.waitFor(() -> {
            View root = community.getWindow().getDecorView();
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return drawer.isDrawerOpen(android.view.Gravity.END);
        });
        Nav.tapText(community.getWindow().getDecorView(), "幸福里社区");
        Ui.click(community, R.id.btn_sure);
        Nav.result(f, community);
        Ui.click(f, R.id.layout_select_address);
        View rooms = Nav.dialog().findViewById(R.id.rcv_select_room);
        for (String level : new String[]{"一区", "1号楼", "1单元", room}) Nav.tapText(rooms, level);
        photo(f, f.findViewById(R.id.imv_yezhu_card_z));
        Ui.waitFor(() -> f.findViewById(R.id.imv_yezhu_delcard_z).isShown());
        photo(f, f.findViewById(R.id.imv_yezhu_card_f));
        Ui.waitFor(() -> f.findViewById(R.id.imv_yezhu_delcard_f).isShown());
        RecyclerView faces = f.findViewById(R.id.rcv_yz_photo);
        Ui.waitFor(() -> faces.getChildCount() > 0);
        photo(f, faces.getChildAt(0).findViewById(R.id.layout_select_photo));
        Ui.waitFor(() -> faces.getAdapter().getItemCount() == 2);
        Ui.waitFor(() -> f.findViewById(R.id.tv_commit).isEnabled());
    }

    /** Taps the photo tile, chooses 相册 in the popup and picks a picture in the gallery. */
    static void photo(Activity f, View tile) throws Exception {
        Nav.tap(tile);
        Nav.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.BottomSelectCreate));
        Intent pick = shadowOf(f).getNextStartedActivity();
        File png = File.createTempFile("card", ".png");
        try (FileOutputStream o = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(f).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}
