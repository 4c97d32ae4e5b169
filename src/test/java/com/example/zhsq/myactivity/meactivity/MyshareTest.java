/*
 * Shares a notice page through its share sheet, first with the target apps absent and then with
 * them installed. It then manages the resulting share records from the Me tab, checking the stub
 * "shares" table after each step. share opens the sheet and taps one platform, and idleDialog lets
 * each dialog attach before it is tapped.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.XiaoxiFragmentTest;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.Webviewactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a page and the share records: Messages → a notice → 分享; Me → 分享记录. */
@RunWith(RobolectricTestRunner.class)
public class MyshareTest {

    /**
     * Runs the main-looper tasks posted within the next 100 ms, so a dialog that was just shown is
     * attached and clickable.
     */
    static void idleDialog() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** On the open page: share icon → the platform `id` in the share sheet. */
    static void share(Webviewactivity page, int id) {
        // The title bar's right icon opens the share sheet.
        Ui.click(page, R.id.lib_base_rightiv);
        idleDialog();
        Taps.tap(Taps.dialog(id));
    }

    @Test
    public void sharedPageIsRecordedOpenedDeletedAndCleared() throws Exception {
        MainActivity main = Taps.home();
        Ui.click(main, R.id.tab3);
        Ui.waitForText(main, "车险续保提醒");
        Ui.click(main, R.id.wuyexiaoxitab_shjf);
        // Switches to the property notices tab, which must show the notice that is opened next.
        Ui.waitForText(main, "本周六社区义诊");
        XiaoxiFragmentTest.tapRow(main, 0);
        Webviewactivity page = Taps.next(main, Webviewactivity.class);
        // Keeps the page url so that opening the record can be compared against it.
        String url = page.getIntent().getStringExtra("url");
        share(page, R.id.weixin_fxdialog);   // WeChat not installed: the share fails and nothing is recorded
        Ui.waitForToast("失败Wechat client not installed");
        assertEquals(0, server.StubServer.table("shares").size());

        // Registering both packages with the shadow package manager makes them appear installed,
        // so the following shares go through.
        for (String pkg : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
            p.packageName = pkg;
            shadowOf(page.getPackageManager()).installPackage(p);
        }
        share(page, R.id.weixin_fxdialog);
        // Each successful share adds exactly one row to the table.
        Ui.waitFor(() -> server.StubServer.table("shares").size() == 1);
        share(page, R.id.qq_fxdialog);
        Ui.waitFor(() -> server.StubServer.table("shares").size() == 2);

        Ui.click(main, R.id.tab4);
        Ui.waitForText(main, "张三");
        Ui.click(main, R.id.rl_fxjl);
        Myshare a = Taps.next(main, Myshare.class);
        RecyclerView rv = a.findViewById(R.id.rcv_myshare);
        // The adapter stays null until the records load, so the wait checks it first.
        Ui.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Rows come in the order of sharing, the first platform first, and each row carries the
        // page title.
        assertTrue(Ui.shows(Taps.row(rv, 0), "微信"));
        assertTrue(Ui.shows(Taps.row(rv, 1), "QQ"));
        assertTrue(Ui.shows(Taps.row(rv, 0), page.getIntent().getStringExtra("title")));

        Taps.tap(Taps.row(rv, 0).findViewById(R.id.relative_myshareitem));
        assertEquals(url, Taps.next(a, Webviewactivity.class).getIntent().getStringExtra("url"));

        // Deleting row 0 leaves only the second share, whose stored type is "2".
        Taps.tap(Taps.row(rv, 0).findViewById(R.id.delete_myshareitem));
        idleDialog();
        Taps.tap(Taps.dialog(R.id.sure_jcgldialog));
        Ui.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, server.StubServer.table("shares").size());
        assertEquals("2", server.StubServer.table("shares").get(0).getAsJsonObject().get("type").getAsString());

        Ui.click(a, R.id.lib_base_register);   // 清空
        idleDialog();
        Taps.tap(Taps.dialog(R.id.sure_jcgldialog));
        // Clearing empties the table, and the screen swaps the list for the empty message.
        Ui.waitFor(() -> server.StubServer.table("shares").size() == 0);
        Ui.waitForText(a, "您还没有分享过内容哦~");
        assertFalse(rv.isShown());
    }
}
