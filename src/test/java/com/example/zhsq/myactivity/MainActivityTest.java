/*
 * Checks MainActivity's tab switching and back key under Robolectric against StubServer. @Before
 * clears saved preferences and resets the server, so a test runs as a guest unless it calls
 * Ui.login. shown() returns the fragment now visible, and tabStarts() taps a tab and takes the
 * next started intent, giving its target class or null when the tab switched in place. For a guest
 * the Messages and Me tabs start the login screen and Home stays shown; logged in, they switch
 * fragments.
 */
package com.example.zhsq.myactivity;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.dalrolio.tools.SpUtil;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.HomeFragment;
import com.example.zhsq.fragment.MeFragment;
import com.example.zhsq.fragment.XiaoxiFragment;
import com.example.zhsq.myactivity.common.Loginactivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: Home tab on start, the login-gated Messages and Me tabs, back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test and Robolectric gives each test its own
     * application, so the field never carries over.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        SpUtil.setnull(app, null, false);
        server.StubServer.start();
        server.StubServer.reset();
    }

    MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.onTop(main);
        return main;
    }

    /** The fragment content_layout shows. */
    static Fragment shown(MainActivity main) {
        // The first visible fragment wins; null when none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    /** Clicks a tab and takes what it started: the login screen when logged out. */
    static String tabStarts(MainActivity main, int tab) {
        Ui.click(main, tab);
        // getNextStartedActivity consumes the intent, so each call sees only what this tap
        // started.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void opensOnHomeWithTheServersCommunityAndGatesMessagesAndMeBehindLogin() {
        MainActivity main = open();
        assertTrue(shown(main) instanceof HomeFragment);
        Ui.waitForText(main, "幸福里社区");
        Ui.waitForText(main, "小区停水通知");
        assertEquals(Loginactivity.class.getName(), tabStarts(main, R.id.tab3));
        assertEquals(Loginactivity.class.getName(), tabStarts(main, R.id.tab4));
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void loggedInTheMessagesAndMeTabsOpenTheirFragments() throws Exception {
        Ui.login(app);
        MainActivity main = open();
        assertNull(tabStarts(main, R.id.tab3));
        // The Messages fragment is awaited, while Me is checked right after its tap.
        Ui.waitFor(() -> shown(main) instanceof XiaoxiFragment);
        assertNull(tabStarts(main, R.id.tab4));
        assertTrue(shown(main) instanceof MeFragment);
        Ui.waitForText(main, "张三");
        Ui.click(main, R.id.tab1);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void backOnceWarnsAndBackTwiceLeaves() {
        MainActivity main = open();
        // The first press only warns with a toast and leaves the activity open; a second press
        // soon after finishes it. Both go through onKeyDown directly.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Ui.waitForToast("再按一次退出程序");
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
