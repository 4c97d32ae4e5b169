/*
 * Robolectric tests for the car-insurance screen, BaoXianTabActivity, reached by tapping a car
 * message on the home Messages tab. Before each test the setup resets StubServer, logs in, opens
 * the tab and waits for the renewal reminder. tapMessage taps a row through
 * XiaoxiFragmentTest.tapRow and builds the activity from the intent it fires, keeping its
 * controller. leave destroys that controller so the next test starts with fresh tabs.
 */
package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.XiaoxiFragmentTest;
import com.example.zhsq.myactivity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car insurance: a car message on the Messages tab opens BaoXianTabActivity. */
@RunWith(RobolectricTestRunner.class)
public class BaoXianTabActivityTest {
    MainActivity main;
    org.robolectric.android.controller.ActivityController<BaoXianTabActivity> insurance;

    /** The user leaves the screen (its tabs are kept in static fields until it is destroyed). */
    @After
    public void leave() {
        if (insurance != null) insurance.pause().stop().destroy();
    }

    @Before
    public void openMessagesTab() throws Exception {
        server.StubServer.start();
        server.StubServer.reset();
        Ui.login(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.onTop(main);
        Ui.click(main, R.id.tab3);
        Ui.waitForText(main, "车险续保提醒");
    }

    /** Taps the message row and opens the screen it starts. */
    BaoXianTabActivity tapMessage(int pos) {
        // The intent fired by the row is read straight away. Building the screen from it passes
        // along whatever identifies the car.
        XiaoxiFragmentTest.tapRow(main, pos);
        Intent i = shadowOf(main).getNextStartedActivity();
        insurance = Robolectric.buildActivity(BaoXianTabActivity.class, i).setup();
        BaoXianTabActivity a = insurance.get();
        Ui.onTop(a);
        return a;
    }

    @Test
    public void detailsPremiumsRenewalAndInsurerCall() {
        BaoXianTabActivity a = tapMessage(0);
        Ui.waitForText(a, "大众朗逸");
        // The plate and the owner's masked name share one text, with that exact spacing.
        assertTrue(Ui.shows(a.getWindow().getDecorView(), "冀A12345     车主：*三"));
        Ui.waitForText(a, "3910");      // 险种 tab, over EventBus
        assertTrue(Ui.shows(a.getWindow().getDecorView(), "续保享九折"));

        Ui.click(a, R.id.btn_baoxian_jiaoqiang_days_xubao);
        // Renewal updates the server's first insurance row. Its endTime must match the date shown
        // in the toast.
        Ui.waitForToast("续保成功，有效期至2025-12-31");
        JsonObject ins = server.StubServer.table("insurance").get(0).getAsJsonObject();
        assertEquals("2025-12-31", ins.get("endTime").getAsString());

        Ui.click(a, R.id.rl_bx_call_Phone);
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer, so this test needs no CALL_PHONE permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95518", dial.getDataString());
    }

    @Test
    public void policyImageIsSavedToTheGallery() {
        BaoXianTabActivity a = tapMessage(0);
        Ui.waitForText(a, "大众朗逸");
        // A one-slot array lets the lambda hand the intent out, because captured locals must be
        // effectively final.
        Intent[] open = new Intent[1];
        Ui.waitFor(() -> {   // the policy file is there once Glide has fetched it
            a.findViewById(R.id.iv_bx_info_img).performClick();
            open[0] = shadowOf(a).getNextStartedActivity();
            return open[0] != null && open[0].getStringExtra("bmp") != null;
        });
        CheXianSaveImgActivity save = Robolectric.buildActivity(CheXianSaveImgActivity.class, open[0]).setup().get();
        Ui.waitFor(() -> ((android.widget.ImageView) save.findViewById(R.id.iv_chexian_img)).getDrawable() != null);
        Ui.click(save, R.id.tv_cx_save_img);
        Ui.waitForToast("图片已保存到相册");
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file must exist in the public Pictures directory after saving.
        assertEquals(1, saved.length);
    }

    @Test
    public void carTheServerDoesNotKnowShowsItsMessage() {
        JsonObject m = new JsonObject();
        m.addProperty("type", 0);
        m.addProperty("uid", 1);
        m.addProperty("title", "车险到期提醒");
        m.addProperty("carNum", "冀B99999");
        // Adds a message for plate 冀B99999, which has no insurance row. The broadcast makes the
        // Messages tab reload so that the message appears as row 1.
        server.StubServer.table("messages").add(m);
        main.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION));
        Ui.waitForText(main, "车险到期提醒");
        tapMessage(1);
        // When the server finds no insurance for the car, the screen only shows this toast.
        Ui.waitForToast("网络走丢了，未查询到车险信息");
    }
}
