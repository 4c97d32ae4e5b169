package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.example.zhsq.R;
import com.example.zhsq.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Parking spaces and cars, from Me → 车位管理. */
@RunWith(RobolectricTestRunner.class)
public class CarTest {

    /** Me → 车位管理 → the space → its cars; deleting one asks first and then lists what the server keeps. */
    @Test
    public void spaceDetailCarsAndDelete() throws Exception {
        Activity list = carList();
        Ui.waitForText(list, "车辆管理（1）");
        Nav.tapRow(list, R.id.rv_cars, "冀A12345", R.id.tv_delete);
        Nav.tap(Nav.dialog().findViewById(R.id.tv_confirm));
        Ui.waitForText(list, "车辆管理（0）");
        assertEquals(0, server.StubServer.table("cars").size());
    }

    /** 新增车辆: the plate typed on the plate keyboard, type and colour from the dictionaries, owner → listed. */
    @Test
    public void addCarWithThePlateKeyboard() throws Exception {
        Activity list = carList();
        Ui.click(list, R.id.tv_title_right);
        Activity add = Nav.next(list);
        Ui.click(add, R.id.et_car_number);
        for (String k : new String[]{"冀", "B", "1", "2", "3", "4", "5"}) press(k);
        assertEquals("冀B12345", ((EditText) add.findViewById(R.id.et_car_number)).getText().toString());
        Nav.tap(Nav.dialog().findViewById(R.id.keyboard_finish));
        Ui.click(add, R.id.tv_car_number_types);
        Nav.pick("小型汽车");
        Ui.click(add, R.id.tv_car_number_color);
        Nav.pick("蓝色");
        Ui.type(add, R.id.et_car_owner_name, "张三");
        Ui.type(add, R.id.et_car_owner_tel, "13800000000");
        Ui.click(add, R.id.tv_car_add);
        Ui.waitFor(add::isFinishing);
        Nav.back(list);
        Ui.waitForText(list, "冀B12345");
        Ui.waitForText(list, "车辆管理（2）");
    }

    /** Tapping a car row opens its detail: plate, type and colour, and the insurance entry the server holds for it. */
    @Test
    public void carDetailShowsInsuranceEntry() throws Exception {
        Activity list = carList();
        Nav.tapRow(list, R.id.rv_cars, "冀A12345", 0);
        Activity detail = Nav.next(list);
        Ui.waitForText(detail, "小型汽车");
        Ui.waitFor(() -> detail.findViewById(R.id.rl_baoxian_info).isShown());
        assertTrue(Ui.shows(detail.getWindow().getDecorView(), "蓝色"));
    }

    /** A car the server holds no insurance for offers no 保险信息 entry. */
    @Test
    public void uninsuredCarOffersNoInsuranceEntry() throws Exception {
        Activity list = carList();
        server.StubServer.table("insurance").remove(0);
        Nav.tapRow(list, R.id.rv_cars, "冀A12345", 0);
        Activity detail = Nav.next(list);
        Ui.waitForText(detail, "小型汽车");
        Ui.waitFor(() -> ShadowDialog.getShownDialogs().stream()   // the insurance check has answered
                .noneMatch(d -> d instanceof com.dalrolio.tools.DialogProgressbar && d.isShowing()));
        assertFalse(detail.findViewById(R.id.rl_baoxian_info).isShown());
    }

    /** A bad plate, then a bad phone, are refused on the screen and nothing reaches the server. */
    @Test
    public void badPlateOrPhoneRefused() throws Exception {
        Activity list = carList();
        Ui.click(list, R.id.tv_title_right);
        Activity add = Nav.next(list);
        Ui.click(add, R.id.et_car_number);
        for (String k : new String[]{"冀", "B", "1"}) press(k);
        Nav.tap(Nav.dialog().findViewById(R.id.keyboard_finish));
        Ui.click(add, R.id.tv_car_number_types);
        Nav.pick("小型汽车");
        Ui.click(add, R.id.tv_car_number_color);
        Nav.pick("蓝色");
        Ui.click(add, R.id.tv_car_add);
        assertEquals("车牌号不正确", Ui.lastToast());
        Ui.click(add, R.id.et_car_number);
        for (String k : new String[]{"2", "3", "4", "5"}) press(k);
        Nav.tap(Nav.dialog().findViewById(R.id.keyboard_finish));
        Ui.type(add, R.id.et_car_owner_tel, "1380000");
        Ui.click(add, R.id.tv_car_add);
        assertEquals("请输入正确的联系电话！", Ui.lastToast());
        assertEquals(1, server.StubServer.table("cars").size());
    }

    /** Me → 车位管理 → the space → 已添加车辆. */
    static Activity carList() throws Exception {
        Activity ports = Nav.fromMe(R.id.rl_cwgl);
        Nav.tapRow(ports, R.id.rv_carport, "B1-023", 0);
        Activity info = Nav.next(ports);
        Ui.waitForText(info, "已关联车辆");
        Ui.click(info, R.id.rl_yitianjia);
        return Nav.next(info);
    }

    /** Taps the key with the label on the plate keyboard's visible key view. */
    static void press(String label) {
        View root = Nav.dialog().getWindow().getDecorView();
        KeyboardView kv = root.findViewById(R.id.keyboard_view).isShown() ? root.findViewById(R.id.keyboard_view) : root.findViewById(R.id.keyboard_view_2);
        for (Keyboard.Key k : kv.getKeyboard().getKeys()) {
            if (label.equals(String.valueOf(k.label))) {
                float x = kv.getPaddingLeft() + k.x + k.width / 2f, y = kv.getPaddingTop() + k.y + k.height / 2f;
                long t = SystemClock.uptimeMillis();
                kv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                kv.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }
}
