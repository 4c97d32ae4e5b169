/*
 * Opens the main screen and taps the second bottom tab, which behaves differently for a logged-in
 * user and for a guest. For a logged-in user, the test checks that the mini-program request fails
 * in the WeChat SDK's log and that no screen opens. For a guest, it checks that Loginactivity is
 * started instead. Before each test, StubServer is reset, saved preferences are cleared and
 * community id 1 is stored.
 */
package com.example.zhsq.myactivity;

import android.app.Application;

import com.dalrolio.tools.SpUtil;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.common.Loginactivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom "mall" tab: a WeChat mini program for signed-in users (WeChat is not installed here). */
@RunWith(RobolectricTestRunner.class)
public class MallTabTest {
    Application app;

    @Before
    public void start() throws Exception {
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        // Preferences are cleared before the community id is written, so the id survives and login
        // state from an earlier test cannot turn the guest case into a logged-in one.
        SpUtil.setnull(app, null, false);
        SpUtil.putLong(app, SpUtil.SHEQUID, 1);
    }

    @Test
    public void signedInUserLaunchesTheMiniProgram() throws Exception {
        Ui.login(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The log is cleared after the main screen is built, so the match below sees only entries
        // written by the tab tap.
        ShadowLog.clear();
        Ui.click(main, R.id.tab2);
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        // A signed-in tap must not start any activity, including the login screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void guestIsSentToSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, R.id.tab2);
        assertEquals(Loginactivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
