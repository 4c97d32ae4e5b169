/*
 * Creates two visitor invites from Home and marks one as used by requesting its invite link on the
 * stub server. It then checks the records screen: the used tab opens a detail, while the unused
 * tab's row opens nothing and can be deleted. list returns the list of whichever
 * Tongxinjilufragment is visible, or null if none is.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.Tongxinjilufragment;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.homepacke.Fangketongxing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Passage records: visitor passes sent from Home show on Me → 通行记录, used and unused. */
@RunWith(RobolectricTestRunner.class)
public class MytongxingjiluTest {

    /** Home → 访客通行 → picks the address: the server makes an invite. */
    static void invite(MainActivity home) {
        // Position 2 on the home grid starts the visitor pass screen.
        Taps.item((GridView) home.findViewById(R.id.gv_home), 2);
        Fangketongxing f = Taps.next(home, Fangketongxing.class);
        Ui.waitFor(() -> ((java.util.List<?>) ReflectionHelpers.getField(f, "list")).size() == 1);   // addresses loaded
        Ui.click(f, R.id.bt_fktx);
        // Picks the first address, then confirms; the server then makes an invite.
        Taps.tap(Taps.row((android.support.v7.widget.RecyclerView) Taps.dialog(R.id.rcv_dialog_list), 0));
        Taps.tap(Taps.dialog(R.id.dialog_sure));
        // Looking up this view checks that the dialog that follows the invite has appeared before
        // returning.
        Taps.dialog(R.id.ll_wxlxrdialog);
    }

    /** The list of the tab shown. */
    static ListView list(Mytongxingjilu a) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof Tongxinjilufragment && !f.isHidden()) return f.getView().findViewById(R.id.lv_txjlfg);
        // null when no visible fragment exists yet; callers then fail on the null list.
        return null;
    }

    @Test
    public void usedPassOpensItsDetailAndUnusedOneIsDeleted() throws Exception {
        MainActivity home = Taps.home();
        invite(home);
        // The first invite's code identifies the used pass later in the test.
        String code = server.StubServer.table("ways").get(0).getAsJsonObject().get("code").getAsString();
        new URL("https://portal.example/wisdom/app/web/invite?code=" + code).openStream().close();   // the visitor opens the link
        // The second invite is never opened, so it stays unused.
        invite(home);

        Ui.click(home, R.id.tab4);
        Ui.waitForText(home, "张三");
        Ui.click(home, R.id.rl_txjl);
        Mytongxingjilu a = Taps.next(home, Mytongxingjilu.class);
        ListView used = list(a);
        // The used tab is shown first and holds only the opened invite.
        Ui.waitFor(() -> used.getAdapter().getCount() == 1);
        used.getAdapter().getView(0, null, used).findViewById(R.id.relative_txjlitem).performClick();
        Tongxingjiluxiangqing detail = Taps.next(a, Tongxingjiluxiangqing.class);
        Ui.waitForText(detail, "访客已通行");
        assertEquals("张三", Taps.text(detail, R.id.yaoqingrenname_txjlxq));

        // After the tab switch, list finds the other fragment's list.
        Ui.click(a, R.id.weishiyongtab_mytxjl);
        ListView unused = list(a);
        Ui.waitFor(() -> unused.getAdapter().getCount() == 1);
        unused.getAdapter().getView(0, null, unused).findViewById(R.id.relative_txjlitem).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());   // an unused pass has no detail
        unused.getAdapter().getView(0, null, unused).findViewById(R.id.delete_txjl).performClick();
        // Lets the delete dialog attach before its confirm button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Taps.tap(Taps.dialog(R.id.sure_jcgldialog));
        Ui.waitForToast("删除成功");
        assertEquals(0, unused.getAdapter().getCount());
        // Only the used invite remains on the server, recognised by its code.
        assertEquals(1, server.StubServer.table("ways").size());
        assertEquals(code, server.StubServer.table("ways").get(0).getAsJsonObject().get("code").getAsString());
    }
}
