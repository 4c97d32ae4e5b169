/*
 * Drives the first-run path under Robolectric: the launcher screen with its permission rows, then
 * the four-page guide, then the tip page, then MainActivity. It also covers the guide's logged-in
 * shortcut and the splash countdown. Each test starts a screen with launch or
 * Robolectric.buildActivity, then follows it with next, which reads the intent the previous screen
 * queued and builds that activity in turn. Flags read through SpUtil, such as ISONEshow and
 * ISLOGIN, carry state between screens and between two launches within one test.
 */
package com.example.zhsq.myactivity.common;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.dalrolio.tools.SpUtil;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.homepacke.Yindaoye;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First run (Oneactivity, the launcher), the guide pages and the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * The application Robolectric creates for each test; permissions are granted on its shadow,
     * and SpUtil reads and writes flags through it.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshPreferences() {
        // Runs before every test, and the ISONEshow assertions, which expect the flag false until
        // a screen sets it, depend on the state this call leaves.
        SpUtil.setnull(app, null, false);
    }

    /** Starts what the launcher icon starts. */
    Activity launch() throws Exception {
        // The package's launcher intent names the start activity, so the test follows the manifest
        // rather than a hard-coded class.
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, so views and click
        // listeners exist when it returns.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The screen the activity started next, asserting its class, built and shown. */
    <T extends Activity> T next(Activity from, Class<T> cls) {
        // Activity.requestPermissions is itself an activity start with ACTION_REQUEST_PERMISSIONS,
        // so those queued intents are skipped to reach the real next screen; if nothing was
        // started the intent is null and the loop throws NullPointerException.
        Intent i = shadowOf(from).getNextStartedActivity();
        while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void tickedRowsAskForTheirPermissionsThenTheGuideShowsAndItsLastPageOpensMain() throws Exception {
        Activity one = launch();
        assertTrue(one instanceof Oneactivity);
        View screen = one.getWindow().getDecorView();
        assertTrue(Ui.shows(screen, "启用相机以正常拍照") && Ui.shows(screen, "启用SD卡文件读写") && Ui.shows(screen, "允许访问位置开启定位"));
        ListView rows = one.findViewById(R.id.lv_one);
        // Clicking rows 0, 1 and 2 ticks all three permission rows before the button is pressed.
        for (int i = 0; i < 3; i++) shadowOf(rows).performItemClick(i);
        Ui.click(one, R.id.bt_one);
        String[] asked = shadowOf(one).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(Oneactivity.PERMISSIONS, asked);
        assertFalse(one.isFinishing());

        // Robolectric does not answer permission requests by itself, so the test grants them and
        // then calls the result callback by hand; 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(asked);
        one.onRequestPermissionsResult(Oneactivity.REQUEST_CODE_PERMISSIONS, asked, new int[]{0, 0, 0, 0});
        assertTrue(SpUtil.getBoolean(app, SpUtil.ISONEshow, false));
        assertTrue(one.isFinishing());

        Guidactivity guide = next(one, Guidactivity.class);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        assertEquals(4, pages.getAdapter().getCount());
        Ui.waitFor(() -> guide.mImageViewList.get(0).getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable); // the page shows its GIF
        // With four pages the last one is index 3; false jumps there without smooth scrolling, and
        // idling the main looper lets the pager lay that page out.
        pages.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        // A pager's children are the pages it keeps loaded, not in page order, so each one with a
        // click listener is clicked instead of picking child 3.
        for (int i = 0; i < pages.getChildCount(); i++) if (pages.getChildAt(i).hasOnClickListeners()) pages.getChildAt(i).performClick();
        Yindaoye tip = next(guide, Yindaoye.class); // the first run's tip page; a tap on it opens main
        Ui.click(tip, R.id.iv_spaactivyt);
        next(tip, MainActivity.class);
    }

    @Test
    public void nothingTickedGoesOnAndALaterStartSkipsTheScreen() throws Exception {
        Oneactivity one = (Oneactivity) launch();
        Ui.click(one, R.id.bt_one);
        // With no row ticked, the button asks for nothing, yet it still moves on and sets
        // ISONEshow.
        assertNull(shadowOf(one).getLastRequestedPermission());
        next(one, Guidactivity.class);
        assertTrue(SpUtil.getBoolean(app, SpUtil.ISONEshow, false));

        ShadowBuild.setBrand("Xiaomi");
        Activity again = launch();
        // Once ISONEshow is set, the launcher screen finishes at once and hands over to
        // MainActivity.
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);
    }

    @Test
    public void aDeniedPermissionShowsWhyAndStillGoesOnButTheScreenComesBack() throws Exception {
        Oneactivity one = (Oneactivity) launch();
        shadowOf((ListView) one.findViewById(R.id.lv_one)).performItemClick(0);
        Ui.click(one, R.id.bt_one);
        // Setting the rationale flag for CAMERA sends the denial down the path that shows the
        // explanatory toast.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        one.onRequestPermissionsResult(Oneactivity.REQUEST_CODE_PERMISSIONS, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertTrue(Ui.lastToast().startsWith("我们需要相机"));
        next(one, Guidactivity.class);
        // The flag stays false after a denial, which is what brings the permission screen back on
        // the next launch.
        assertFalse(SpUtil.getBoolean(app, SpUtil.ISONEshow, false));
    }

    @Test
    public void theGuideGoesStraightToMainWhenLoggedIn() throws Exception {
        // ISLOGIN is set before the guide is built, so it finishes during creation and starts
        // MainActivity.
        SpUtil.putBoolean(app, SpUtil.ISLOGIN, true);
        Guidactivity guide = Robolectric.buildActivity(Guidactivity.class).setup().get();
        assertTrue(guide.isFinishing());
        next(guide, MainActivity.class);
    }

    static void idle(int seconds) {
        // Advances the paused main looper's clock by the given seconds, running every task that
        // falls due in that span.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theSplashCountsDownToMain() throws Exception {
        Spactivty splash = Robolectric.buildActivity(Spactivty.class).setup().get();
        idle(5);
        // After 5 seconds nothing has started; one more second, 6 in all, brings MainActivity, so
        // the countdown ends between those two points.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashSkipOpensMainAtOnceAndOnlyOnce() throws Exception {
        Spactivty splash = Robolectric.buildActivity(Spactivty.class).setup().get();
        Ui.click(splash, R.id.tiaoguo_spaactivyt);
        next(splash, MainActivity.class);
        // Ten more seconds run well past the countdown's end, and the test expects no second start
        // after the skip.
        idle(10);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
