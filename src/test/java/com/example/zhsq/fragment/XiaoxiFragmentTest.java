/*
 * Covers the Messages tab: the @Before step starts and resets StubServer, logs the seeded user in,
 * builds MainActivity, marks it on top, taps tab3 and waits for the first message. shownList walks
 * the window depth-first for the first ListView that is shown, and tapRow clicks a row of it with
 * a row view built from its adapter. Tests tap rows and check the started intent, switch message
 * tabs by their ids, or add a row to the server's messages table and send the app's broadcast to
 * see the open tab refresh.
 */
package com.example.zhsq.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myactivity.meactivity.BaoXianTabActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Messages tab: logged in, tab 3 → three message tabs from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class XiaoxiFragmentTest {
    MainActivity main;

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

    /** The list view of the message tab on screen. */
    public static ListView shownList(View v) {
        // isShown is false when the view or any ancestor is hidden, so lists in hidden tabs are
        // passed over.
        if (v instanceof ListView && v.isShown()) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = shownList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    public static void tapRow(MainActivity a, int pos) {
        ListView l = shownList(a.getWindow().getDecorView());
        // getView with a null convertView builds a fresh row for the position, so the row need not
        // be laid out; the id passed is 0.
        l.performItemClick(l.getAdapter().getView(pos, null, l), pos, 0);
    }

    @Test
    public void noticeOpensItsPageAndCarMessageOpensInsurance() {
        tapRow(main, 0);
        // Row 0 of the first tab is a car message; its plate travels in the carId extra.
        Intent car = shadowOf(main).getNextStartedActivity();
        assertEquals(BaoXianTabActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("冀A12345", car.getStringExtra("carId"));

        Ui.click(main, R.id.wuyexiaoxitab_shjf);
        Ui.waitForText(main, "本周六社区义诊");
        tapRow(main, 0);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Webviewactivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.community.example/wisdom/app/web/toSeePtPagePage?type=15", page.getStringExtra("url"));

        Ui.click(main, R.id.shequgonggaotab_shjf);
        Ui.waitForText(main, "电梯年检");
    }

    @Test
    public void pushBroadcastRefreshesTheOpenTab() {
        JsonObject m = new JsonObject();
        m.addProperty("id", 9);
        m.addProperty("type", 0);
        m.addProperty("uid", 1);
        m.addProperty("title", "停车费到期提醒");
        m.addProperty("info", "车位B1-023下月到期");
        m.addProperty("carNum", "");
        // Added to the live table before the broadcast, so the reload it triggers finds the new
        // row.
        server.StubServer.table("messages").add(m);
        main.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION));
        Ui.waitForText(main, "停车费到期提醒");
    }
}
