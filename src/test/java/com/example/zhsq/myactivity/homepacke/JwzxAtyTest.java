/*
 * Robolectric tests that file police-online reports through JwzxAty, opened from item 0 of the
 * home grid, with StubServer answering the app's requests. The setup starts and resets StubServer,
 * calls SpUtil.setnull, logs in, grants location, camera and storage permissions, and feeds the
 * LocationManager one fixed GPS fix. The DeviceGeocoder shadow turns any point into PLACE, so
 * openReport knows location has finished once that text appears. Each test then checks toasts, the
 * publish button's enabled state, whether the screen finishes and what the policeReports table
 * holds; close tears down whatever home activity the test built.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrolio.tools.SpUtil;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Police-online report (Home grid 0 "警务在线") against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JwzxAtyTest.DeviceGeocoder.class)
public class JwzxAtyTest {
    /** The device's geocoder: every point is at PLACE. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, PLACE);
            return Collections.singletonList(a);
        }
    }

    /**
     * The tests expect this text in tv_location and in the stored report's position field.
     */
    static final String PLACE = "河北省石家庄市长安区建设北大街1号";
    Application app;
    ActivityController<MainActivity> controller;
    MainActivity main;
    JwzxAty screen;

    @Before
    public void start() throws Exception {
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        // Runs before Ui.login so that each test starts from the same preference state rather than
        // the one left by the previous test.
        SpUtil.setnull(app, null, false);
        Ui.login(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The fix is 38.0061 N, 114.53122 E. The report test expects xy "114.53122,38.0061", so
        // the app writes longitude first.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(38.0061);
        here.setLongitude(114.53122);
        // Gives the fix the current time as its timestamp.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @After
    public void close() {
        // controller stays null when a test fails before building the home activity. The calls run
        // the lifecycle in order: pause, then stop, then destroy.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Home grid item 0 → the report screen, located. */
    void openReport() {
        // setup() takes MainActivity through create, start and resume, so the grid is laid out and
        // clickable.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Ui.onTop(main);
        GridView grid = main.findViewById(R.id.gv_home);
        // Clicks position 0 with no view and id 0. This only triggers the grid's item listener.
        grid.performItemClick(null, 0, 0);
        // Reading the next started activity also consumes it. A null here would fail on
        // getComponent.
        Intent in = shadowOf(main).getNextStartedActivity();
        assertEquals(JwzxAty.class.getName(), in.getComponent().getClassName());
        // Builds the report screen from the very intent the grid fired, so any extras reach it.
        screen = Robolectric.buildActivity(JwzxAty.class, in).setup().get();
        Ui.onTop(screen);
        Ui.waitForText(screen, PLACE);
    }

    @Test
    public void reportWithAPictureIsPublished() throws Exception {
        openReport();
        Ui.click(screen, R.id.imv_upload_img);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.pop_slect_img).performClick();
        // ACTION_GET_CONTENT shows the picker was launched. receiveResult must be given this same
        // intent so the request code matches in onActivityResult.
        Intent pickIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.getAction());
        File photo = File.createTempFile("scene", ".png");
        // Writes a few bytes that begin like a PNG. Only the .png name is checked later, through
        // url1.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(screen).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picture is uploaded as soon as it is picked, before any text is typed.
        Ui.waitForToast("上传成功");

        // The typed text "东门 有可疑人员徘徊" is stored as "东门有可疑人员徘徊", so the inner space is removed
        // before sending.
        Ui.type(screen, R.id.et_ctt, "东门 有可疑人员徘徊");
        assertTrue(screen.findViewById(R.id.btn_publish).isEnabled());
        Ui.click(screen, R.id.btn_publish);
        Ui.waitForToast("发布成功！");
        assertTrue(screen.isFinishing());
        JsonObject r = StubServer.table("policeReports").get(0).getAsJsonObject();
        assertEquals("东门有可疑人员徘徊", r.get("content").getAsString());
        assertEquals("114.53122,38.0061", r.get("xy").getAsString());
        assertEquals(PLACE, r.get("position").getAsString());
        assertTrue(r.get("url1").getAsString().endsWith(".png"));
    }

    @Test
    public void emptyOrBlankContentIsRefused() {
        openReport();
        // Typing a character and then clearing the field checks that the button follows the
        // current text, not merely whether anything was ever typed.
        Ui.type(screen, R.id.et_ctt, "x");
        Ui.type(screen, R.id.et_ctt, "");
        assertFalse(screen.findViewById(R.id.btn_publish).isEnabled());

        // Only spaces: the button enables, the app strips them, and the server refuses the empty report.
        Ui.type(screen, R.id.et_ctt, "   ");
        Ui.click(screen, R.id.btn_publish);
        // The toast carries the server's error message. The screen stays open, no row is stored
        // and the located address is kept.
        Ui.waitForToast("缺少参数content");
        assertFalse(screen.isFinishing());
        assertEquals(0, StubServer.table("policeReports").size());
        assertEquals(PLACE, ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void gridItemAsksForGpsFirst() {
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, the grid tap shows a toast instead of
        // starting the report screen.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((GridView) main.findViewById(R.id.gv_home)).performItemClick(null, 0, 0);
        Ui.waitForToast("请打开GPS!");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
