/*
 * Drives the app under Robolectric to check repair records end to end. sendRepair walks from the
 * home grid into the repair form, fills it and submits it. openRecords reaches the records screen
 * through the Me tab. firstRow waits for the visible tab's list to fill and renders its first row.
 * Tests change the stub server's "repairs" rows between two calls to openRecords, so each
 * reopening loads what the server holds at that moment.
 */
package com.example.zhsq.myactivity.meactivity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.Baoxiujilufragment;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.homepacke.HomeMore;
import com.example.zhsq.myactivity.homepacke.Wuyebaoxiu;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Repair records: a repair sent from Home shows under 待派遣, once dispatched under 已派遣 with its worker to call. */
@RunWith(RobolectricTestRunner.class)
public class BaoxiujiluTest {

    /** Home → 更多 → 物业报修: type, text, photo, date, address → 提交. */
    static void sendRepair(MainActivity home) throws Exception {
        // Position 7 on the home grid starts HomeMore, and position 7 on that screen's grid starts
        // the repair form.
        Taps.item((GridView) home.findViewById(R.id.gv_home), 7);
        HomeMore more = Taps.next(home, HomeMore.class);
        Taps.item((GridView) more.findViewById(R.id.gv_homenore), 7);
        Wuyebaoxiu w = Taps.next(more, Wuyebaoxiu.class);
        // Waiting on the private listaddr field means the addresses have loaded, so the address
        // dialog has a row to pick; the reflection ties the test to that field name.
        Ui.waitFor(() -> ((List<?>) ReflectionHelpers.getField(w, "listaddr")).size() == 1);
        Ui.click(w, R.id.dizhirelative_wybx);
        // Picks the first address row, then confirms the dialog.
        Taps.tap(Taps.row((RecyclerView) Taps.dialog(R.id.rcv_dialog_list), 0));
        Taps.tap(Taps.dialog(R.id.dialog_sure));
        // Picks the repair type from row 1 of the type grid; the first test later expects 公共设备
        // under the record's type.
        Taps.tap(Taps.row((RecyclerView) w.findViewById(R.id.rcv_wybx), 1).findViewById(R.id.tv_grid));
        Ui.type(w, R.id.et_wybx, "楼道灯不亮");
        Ui.click(w, R.id.addimg_wybx);
        Taps.photo(w);
        // listpath collects the picked photo paths; submitting before the photo is registered
        // would send the repair without it.
        Ui.waitFor(() -> ((List<?>) ReflectionHelpers.getField(w, "listpath")).size() == 1);
        Ui.click(w, R.id.selecttimelinear_wybx);
        Taps.tap(Taps.dialog(R.id.sure_shengridialog));
        Ui.click(w, R.id.tijiao_wybx);
        // Waiting for the success toast makes sure the server has stored the repair before the
        // records screen asks for it.
        Ui.waitForToast("提交成功");
    }

    static Baoxiujilu openRecords(MainActivity main) {
        Ui.click(main, R.id.tab4);
        // The user's name appearing means the Me tab has loaded its profile before its entry is
        // tapped.
        Ui.waitForText(main, "张三");
        Ui.click(main, R.id.rl_bxjl);
        return Taps.next(main, Baoxiujilu.class);
    }

    /** The first row of the tab shown, once loaded. */
    static View firstRow(Baoxiujilu a) {
        // A one-element array, because the lambda can't assign a local variable; it keeps the list
        // found on the latest poll.
        ListView[] l = new ListView[1];
        Ui.waitFor(() -> {
            // Only a Baoxiujilufragment that is not hidden is taken, so after a tab switch the
            // list of the tab now shown is used.
            for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof Baoxiujilufragment && !f.isHidden()) l[0] = f.getView().findViewById(R.id.lv_txjlfg);
            // Keeps polling while no visible list was found or its adapter is still empty.
            return l[0] != null && l[0].getAdapter().getCount() > 0;
        });
        // Building the row through the adapter with no convertView works even when the ListView
        // has not laid out any children.
        return l[0].getAdapter().getView(0, null, l[0]);
    }

    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sentRepairShowsUnderItsStateAndTheWorkerIsCalled() throws Exception {
        MainActivity home = Taps.home();
        // With CALL_PHONE granted, the call button can start an ACTION_CALL intent that the end of
        // the test reads.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        sendRepair(home);
        Baoxiujilu a = openRecords(home);
        View row = firstRow(a);
        assertEquals("公共设备", text(row, R.id.shijian_bxitem));
        // A freshly sent repair has no dispatch block, so that part of the row stays hidden.
        assertEquals(View.GONE, row.findViewById(R.id.paiqianlinear_bxitem).getVisibility());

        // Changing the stub row in place stands for the dispatch; only the next load of the
        // records sees state 1 and the worker fields.
        JsonObject r = server.StubServer.table("repairs").get(0).getAsJsonObject();   // the property office dispatches it
        r.addProperty("state", 1);
        r.addProperty("people", "李师傅");
        r.addProperty("phone", "13900000009");
        r.addProperty("pq_time", "2024-06-01 09:00");
        a = openRecords(home);
        // Switches to the dispatched tab, so firstRow picks that tab's fragment.
        Ui.click(a, R.id.yipaiqiantab_bxjl);
        row = firstRow(a);
        assertEquals("李师傅", text(row, R.id.shifu_bxitem));
        assertEquals("2024-06-01 09:00", text(row, R.id.paiqianshijian_bxitem));
        row.findViewById(R.id.callphone_bxitem).performClick();
        // Lets the dialog opened by the call button attach before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Taps.tap(Taps.dialog(R.id.lijirenzheng_smrzdialog));
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000009", call.getDataString());
    }

    @Test
    public void aRecordWithoutPicturesStillShows() throws Exception {
        MainActivity home = Taps.home();
        // A minimal record holding only id, uid, state and name, with no picture field, checks
        // that such a row still renders its type.
        JsonObject r = new JsonObject();   // a repair the server holds no picture for
        r.addProperty("id", 1);
        r.addProperty("uid", 1);
        r.addProperty("state", 0);
        r.addProperty("name", "绿化");
        server.StubServer.table("repairs").add(r);
        assertEquals("绿化", text(firstRow(openRecords(home)), R.id.shijian_bxitem));
    }
}
