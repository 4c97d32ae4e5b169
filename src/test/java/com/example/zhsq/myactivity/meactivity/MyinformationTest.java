/*
 * Opens the profile editor from the Me tab header and edits each field through its real widget or
 * dialog. It then checks both the screen and the stub "users" row that saving writes. open waits
 * for the loaded nick, so that the edits don't race the profile load. Hobbies are edited in a
 * separate activity whose result is handed back by hand with receiveResult.
 */
package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.MeFragmentTest;
import com.example.zhsq.myactivity.MainActivity;
import com.google.gson.JsonObject;
import com.zyyoona7.picker.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Basic info and hobbies: Me tab header → 基本信息 → 兴趣爱好 → save → the Me tab shows the new nick. */
@RunWith(RobolectricTestRunner.class)
public class MyinformationTest {

    static void idleDialog() {   // let a dialog attach before a tap in it (ButterKnife's debounce re-enables through View.post)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Myinformation open(MainActivity main) {
        Ui.click(main, R.id.topleftlinear_tab4);
        Myinformation info = Taps.next(main, Myinformation.class);
        // Waiting until the nick shows the stored value means the profile has loaded before any
        // field is edited.
        Ui.waitFor(() -> Taps.text(info, R.id.nicheng_myinfo).equals("张三"));
        return info;
    }

    @Test
    public void editNickBirthdaySexPhotoAndHobbies() throws Exception {
        MainActivity main = MeFragmentTest.openMeTab();
        Myinformation info = open(main);
        assertEquals("运动", Taps.text(info, R.id.xingqu_myinfo));
        assertEquals("1990-01-01", Taps.text(info, R.id.chushengriqi_myinfo));
        assertTrue(info.findViewById(R.id.touxianghit_myinfo).isShown());   // no photo yet
        Ui.type(info, R.id.nicheng_myinfo, "李四");
        assertFalse(info.findViewById(R.id.bt_myinfo).isEnabled());        // a photo is still missing

        Ui.click(info, R.id.riqilinear_myinfo);
        Dialog d = ShadowDialog.getLatestDialog();
        idleDialog();
        DatePickerView wheel = d.findViewById(R.id.wv_shengridialog);
        // Wheel positions are zero-based: year position 92 (1992 - 1900) is 1992, month position 2
        // is March and day position 6 is the 7th, which gives 1992-03-07.
        wheel.getYearWv().setSelectedItemPosition(1992 - 1900);
        wheel.getMonthWv().setSelectedItemPosition(2);
        wheel.getDayWv().setSelectedItemPosition(6);
        Taps.tap(d.findViewById(R.id.sure_shengridialog));
        assertEquals("1992-03-07", Taps.text(info, R.id.chushengriqi_myinfo));

        // Picks male, which saving stores as sex "0".
        Ui.click(info, R.id.nanlinear_myinfo);

        Ui.click(info, R.id.xingqu_myinfo);
        // The intent is peeked, not consumed, so that receiveResult can match it to the pending
        // request.
        Intent toHobbies = shadowOf(info).peekNextStartedActivityForResult().intent;
        MyHobbiesActivity hobbies = Taps.next(info, MyHobbiesActivity.class);
        RecyclerView grid = hobbies.findViewById(R.id.rcv_my_info);
        Taps.tap(Taps.row(grid, 2).findViewById(R.id.tv_grid));    // 音乐
        Ui.click(hobbies, R.id.tv_title_right);
        assertTrue(hobbies.isFinishing());
        // Delivers the hobbies screen's result to the editor, as the system would when it returns.
        shadowOf(info).receiveResult(toHobbies, Activity.RESULT_OK, shadowOf(hobbies).getResultIntent());
        // Selected hobbies are joined with 、, the earlier one first.
        assertEquals("运动、音乐", Taps.text(info, R.id.xingqu_myinfo));

        Ui.click(info, R.id.touxiang_myinfo);
        java.io.File picked = Taps.photo(info);
        Ui.waitFor(() -> info.findViewById(R.id.bt_myinfo).isEnabled());
        assertTrue(picked.exists());   // uploading the avatar leaves the user's own picture alone

        Ui.click(info, R.id.bt_myinfo);
        Ui.waitForToast("保存成功");
        assertTrue(info.isFinishing());
        JsonObject u = server.StubServer.table("users").get(0).getAsJsonObject();
        assertEquals("1992-03-07", u.get("sr").getAsString());
        assertEquals("0", u.get("sex").getAsString());
        // lables stores the chosen hobbies' ids joined by commas, one per hobby shown.
        assertEquals("1,3", u.get("lables").getAsString());
        assertTrue(u.get("photo").getAsString().contains("/wisdom/upload/"));
        Ui.waitForText(main, "李四");
    }

    @Test
    public void clearingEveryHobbyDisablesSaving() throws Exception {
        MainActivity main = MeFragmentTest.openMeTab();
        // Giving the stored user a photo makes the loaded profile complete, so saving starts
        // enabled.
        server.StubServer.table("users").get(0).getAsJsonObject().addProperty("photo", "https://pt.community.example/wisdom/static/a.png");
        Myinformation info = open(main);
        assertTrue(info.findViewById(R.id.bt_myinfo).isEnabled());   // the loaded profile is complete
        Ui.type(info, R.id.nicheng_myinfo, "张小三");   // an edit re-checks the form: all filled
        assertTrue(info.findViewById(R.id.bt_myinfo).isEnabled());
        Ui.click(info, R.id.xingqu_myinfo);
        Intent toHobbies = shadowOf(info).peekNextStartedActivityForResult().intent;
        MyHobbiesActivity hobbies = Taps.next(info, MyHobbiesActivity.class);
        // Clearing every hobby and confirming sends back an empty selection.
        Ui.click(hobbies, R.id.tv_clear);
        Ui.click(hobbies, R.id.tv_title_right);
        shadowOf(info).receiveResult(toHobbies, Activity.RESULT_OK, shadowOf(hobbies).getResultIntent());
        assertEquals("", Taps.text(info, R.id.xingqu_myinfo));
        // An empty hobby field disables saving even though every other field is filled.
        assertFalse(info.findViewById(R.id.bt_myinfo).isEnabled());
    }
}
