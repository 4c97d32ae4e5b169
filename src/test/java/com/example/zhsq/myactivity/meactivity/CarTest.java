package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;

import com.example.zhsq.R;
import com.example.zhsq.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Parking spaces and cars (jobs 60-62), from Me → 车位管理. */
@RunWith(RobolectricTestRunner.class)
public class CarTest {

    /** Me → 车位管理 → the space → its cars; deleting one asks first and then lists what the server keeps. */
    @Test
    public void spaceDetailCarsAndDelete() throws Exception {
        Activity ports = Nav.fromMe(R.id.rl_cwgl);
        Nav.tapRow(ports, R.id.rv_carport, "B1-023", 0);
        Activity info = Nav.next(ports);
        Ui.waitForText(info, "已关联车辆（1）");
        Ui.click(info, R.id.rl_yitianjia);
        Activity list = Nav.next(info);
        Ui.waitForText(list, "车辆管理（1）");
        Nav.tapRow(list, R.id.rv_cars, "冀A12345", R.id.tv_delete);
        Nav.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Ui.waitForText(list, "车辆管理（0）");
        assertEquals(0, server.StubServer.table("cars").size());
    }
}
