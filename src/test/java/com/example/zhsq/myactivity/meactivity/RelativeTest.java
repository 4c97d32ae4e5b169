/*
 * Fills in and submits the relatives form using the Nav and VerificationTest helpers, then checks
 * what the stub server stored. The main test picks a room from SelectRoomDialog and fills the
 * form's fields, register type and relation. It then attaches both card photos and a face photo
 * before submitting. The second test removes the first stored verification before opening the
 * form, so the form asks for an owner verification and leads to AddYzAty.
 */
package com.example.zhsq.myactivity.meactivity;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.example.zhsq.R;
import com.example.zhsq.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Relatives verification, from Me → 亲友认证. */
@RunWith(RobolectricTestRunner.class)
public class RelativeTest {

    /** A tenant of the owner's room 101 with photos: stored as a relative, PromptQyAty says added. */
    @Test
    public void relativeAdded() throws Exception {
        // The photo steps go through the camera and the gallery, so these permissions are granted
        // before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Nav.fromMe resets the stub server and logs in, so each test starts from the same seeded
        // tables.
        Activity list = Nav.fromMe(R.id.rl_qyrz);
        Ui.click(list, R.id.lib_base_register);
        Activity f = Nav.next(list);
        RecyclerView faces = f.findViewById(R.id.rcv_photo);
        // The face-photo list fills asynchronously, and its first child is the tile tapped later
        // on.
        Ui.waitFor(() -> faces.getChildCount() > 0);
        Ui.click(f, R.id.layout_qy_select_room);
        // Both conditions are awaited because getChildAt(0) on an unbound RecyclerView returns
        // null.
        Ui.waitFor(() -> Nav.dialog() instanceof com.example.zhsq.myview.mydialog.SelectRoomDialog && ((RecyclerView) Nav.dialog().findViewById(R.id.rl_room)).getChildCount() > 0);
        Nav.tap(((RecyclerView) Nav.dialog().findViewById(R.id.rl_room)).getChildAt(0).findViewById(R.id.rl_container));
        Nav.tap(Nav.dialog().findViewById(R.id.tv_confirm));
        Ui.type(f, R.id.et_qy_name, "王小二");
        Ui.click(f, R.id.layout_qy_nan);
        Ui.type(f, R.id.et_qy_card_num, "130102199505050010");
        Ui.type(f, R.id.et_qy_phone, "13500000000");
        Ui.click(f, R.id.tv_qy_regist_type);
        Nav.pick("户籍人口");
        Ui.click(f, R.id.layout_qy_select_gx);
        // The relation dialog is confirmed as soon as it opens, without tapping any option.
        Nav.tap(Nav.dialog().findViewById(R.id.sure_guanxidialog));
        VerificationTest.photo(f, f.findViewById(R.id.imv_card_z));
        // Each delete icon appears once its picture has been taken in, which signals that the next
        // photo can start.
        Ui.waitFor(() -> f.findViewById(R.id.imv_del_card_z).isShown());
        VerificationTest.photo(f, f.findViewById(R.id.imv_card_f));
        Ui.waitFor(() -> f.findViewById(R.id.imv_del_card_f).isShown());
        VerificationTest.photo(f, faces.getChildAt(0).findViewById(R.id.layout_select_photo));
        // Waiting for 提交 to become enabled is the check that the form accepted every entry.
        Ui.waitFor(() -> f.findViewById(R.id.tv_commit).isEnabled());
        Ui.click(f, R.id.tv_commit);
        Activity prompt = Nav.next(f);
        Ui.waitForText(prompt, "亲友添加成功");
        // Room 101, chosen in the dialog, is stored as 1001, and the relative is stored with
        // status 12.
        assertEquals("1001", VerificationTest.last("verifications", "roomId"));
        assertEquals("12", VerificationTest.last("verifications", "status"));
    }

    /** Without an owner verification the relatives form asks for one first and leads to the owner form. */
    @Test
    public void withoutOwnerVerificationLeadsToOwnerForm() throws Exception {
        Activity list = Nav.fromMe(R.id.rl_qyrz);
        // Removing entry 0 takes away the user's owner verification before the form looks for it.
        server.StubServer.table("verifications").remove(0);
        Ui.click(list, R.id.lib_base_register);
        Activity f = Nav.next(list);
        Ui.waitFor(() -> Nav.dialog() != null && Nav.text(Nav.dialog().getWindow().getDecorView()).contains("您还没有实名认证"));
        Nav.tap(Nav.dialog().findViewById(R.id.lijirenzheng_smrzdialog));
        assertTrue(Nav.next(f) instanceof AddYzAty);
        // The dialog's button both opens AddYzAty and finishes the relatives form.
        assertTrue(f.isFinishing());
    }
}
