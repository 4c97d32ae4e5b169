/*
 * Robolectric tests for Qiehuanshequacttivity, the community switch screen opened with type 0 from
 * the home tab's location bar, with StubServer answering. The setup resets StubServer and SpUtil
 * and stores community 1. openSwitch waits for home to show 幸福里社区, then starts the screen from the
 * fired intent and waits for its two-row list. The tests cover four routes: a guest name search in
 * the drawer, a signed-in province/city/county cascade, a map marker, and a refusal when GPS is
 * off. The successful routes end in homeShowsSunshineGarden, which expects community 2, 阳光花园, in
 * preferences and on home.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrolio.tools.SpUtil;
import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switching community from the Home tab's location bar (type 0), against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class QiehuanshequacttivityTest {
    Application app;
    ActivityController<MainActivity> controller;
    MainActivity main;
    Qiehuanshequacttivity screen;

    @Before
    public void start() throws Exception {
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        SpUtil.setnull(app, null, false);
        // Stores community 1. openSwitch waits for 幸福里社区, the name home shows for it, before
        // tapping the location bar.
        SpUtil.putLong(app, SpUtil.SHEQUID, 1);
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Home tab → location bar → the switch screen, with its list loaded. */
    void openSwitch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Ui.onTop(main);
        Ui.waitForText(main, "幸福里社区");
        Ui.click(main, R.id.position_linear);
        Intent in = shadowOf(main).getNextStartedActivity();
        // The -1 default makes a missing type extra fail here instead of reading as 0.
        assertEquals(0, in.getIntExtra("type", -1));
        screen = Robolectric.buildActivity(Qiehuanshequacttivity.class, in).setup().get();
        Ui.onTop(screen);
        // The adapter is null until the community list arrives, and the loaded list holds two
        // communities.
        Ui.waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 2);
    }

    RecyclerView list() {
        // The RecyclerView is the first child of isv_community, not a view with its own id.
        return (RecyclerView) ((ViewGroup) screen.findViewById(R.id.isv_community)).getChildAt(0);
    }

    /** Taps the row of the drawer's list that shows the name, once the drawer has slid open (drawn frames move it). */
    void pick(String name) {
        View root = screen.getWindow().getDecorView();
        Ui.waitFor(() -> {
            // Drawing the decor view and idling the main looper by 50 ms advances the drawer's
            // slide one step per poll. Without drawn frames the rows never reach their final
            // place.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < list().getChildCount(); i++) if (Ui.shows(list().getChildAt(i), name)) return true;
            return false;
        });
        // Every row showing the name is clicked, so a name repeated in the list would be clicked
        // more than once.
        for (int i = 0; i < list().getChildCount(); i++) if (Ui.shows(list().getChildAt(i), name)) list().getChildAt(i).performClick();
    }

    String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    void homeShowsSunshineGarden() {
        assertTrue(screen.isFinishing());
        // The switch writes both the id and the name to preferences, and home then shows the new
        // name.
        assertEquals(2, SpUtil.getLong(app, SpUtil.SHEQUID, 0));
        assertEquals("阳光花园", SpUtil.getString(app, SpUtil.SHEQUName, ""));
        Ui.waitForText(main, "阳光花园");
    }

    @Test
    public void guestSearchesByNameAndPicks() throws Exception {
        openSwitch();
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(Gravity.END);
        Ui.type(screen, R.id.et_search, "阳光");
        Ui.waitFor(() -> list().getAdapter().getItemCount() == 1);
        pick("阳光花园");
        assertEquals("阳光花园", text(R.id.tv_select_sq));
        Ui.click(screen, R.id.btn_sure);
        homeShowsSunshineGarden();
    }

    @Test
    public void signedInUserPicksThroughProvinceCityCountyAndTheServerKeepsIt() throws Exception {
        Ui.login(app);
        openSwitch();
        // A signed-in user's current county, city and province are filled in once loaded. The test
        // waits on the county because it is the last to arrive.
        Ui.waitFor(() -> text(R.id.tv_select_country).equals("长安区"));
        assertEquals("河北省", text(R.id.tv_select_prov));
        assertEquals("石家庄市", text(R.id.tv_select_city));

        Ui.click(screen, R.id.layout_prov);
        // Re-picking the province clears the city. Asking for counties before a city is chosen
        // only shows 请选择城市.
        pick("河北省");
        assertEquals("", text(R.id.tv_select_city));
        Ui.click(screen, R.id.rl_quxian);
        Ui.waitForToast("请选择城市");
        Ui.click(screen, R.id.layout_city);
        pick("石家庄市");
        Ui.click(screen, R.id.rl_quxian);
        pick("桥西区");
        assertEquals("桥西区", text(R.id.tv_select_country));
        Ui.click(screen, R.id.selectshequrelative_qhsq);
        Ui.waitFor(() -> list().getAdapter().getItemCount() == 1);
        pick("阳光花园");
        Ui.click(screen, R.id.btn_sure);
        Ui.waitFor(screen::isFinishing);
        homeShowsSunshineGarden();
        // For a signed-in user the switch is also saved on the server: the first users row gets
        // communityId 2.
        assertEquals("2", StubServer.table("users").get(0).getAsJsonObject().get("communityId").getAsString());
    }

    @Test
    public void mapModeMarkerPick() throws Exception {
        // Map mode needs the location permissions, which openSwitch does not grant.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openSwitch();
        Ui.click(screen, R.id.lib_base_register);
        // The mode button shows the other mode, so 列表模式 means the map is on screen.
        assertEquals("列表模式", text(R.id.lib_base_register));
        // The map's first child holds one view per community. Marker 1 is 阳光花园, and clicking it
        // reveals bottomlinear with the name and address.
        ViewGroup markers = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.map)).getChildAt(0);
        assertEquals(2, markers.getChildCount());
        markers.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottomlinear).getVisibility());
        assertEquals("阳光花园", text(R.id.xiaoquming));
        assertEquals("石家庄市桥西区中山西路88号", text(R.id.dizhi));
        Ui.click(screen, R.id.queding);
        homeShowsSunshineGarden();
    }

    @Test
    public void mapModeAsksForGps() throws Exception {
        openSwitch();
        // GPS is turned off after the screen has opened. The mode toggle then only shows a toast,
        // and its label stays 地图模式.
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Ui.click(screen, R.id.lib_base_register);
        Ui.waitForToast("请打开GPS!");
        assertEquals("地图模式", text(R.id.lib_base_register));
    }
}
