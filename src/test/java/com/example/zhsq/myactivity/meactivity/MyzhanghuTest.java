/*
 * Drives the wallet from the Me tab against the stub server and follows on to the monthly
 * statement. The first test checks the balance and two balance logs, then deletes one log through
 * its confirm dialog and checks that the server table shrank. It then opens the statement and
 * checks its total and its number of bars. The second test empties the balanceLogs table before
 * opening the statement, so the chart still gets data but with no entries.
 */
package com.example.zhsq.myactivity.meactivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.MeFragmentTest;
import com.example.zhsq.myactivity.MainActivity;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Wallet and monthly statement: Me tab → 账户 → 月账单. */
@RunWith(RobolectricTestRunner.class)
public class MyzhanghuTest {

    @Test
    public void walletLogsDeleteAndStatement() throws Exception {
        MainActivity main = MeFragmentTest.openMeTab();
        // Waiting for 200.00 on the Me tab makes sure the user data has arrived before the wallet
        // row is tapped.
        Ui.waitForText(main, "200.00");
        Ui.click(main, R.id.ll_zhanghu);
        // Robolectric records the started intent but does not launch it, so the wallet is built by
        // hand from the main activity's next intent.
        Myzhanghu wallet = Robolectric.buildActivity(Myzhanghu.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.onTop(wallet);
        Ui.waitForText(wallet, "停车费");
        // The wallet's balance must match the figure already shown on the Me tab.
        assertEquals("200.00", ((TextView) wallet.findViewById(R.id.yue_myzhanghu)).getText().toString());

        ListView l = wallet.findViewById(R.id.lv_myzhanghu);
        // A top-up (April) shows as income, the parking fee (May) as spending; each month's 总支出 sums spending only.
        View topUp = l.getAdapter().getView(0, null, l), parking = l.getAdapter().getView(1, null, l);
        assertEquals("+¥", ((TextView) topUp.findViewById(R.id.shouruhuozhichu_myzhanghuitem)).getText().toString());
        assertEquals("总支出：¥0.00", ((TextView) topUp.findViewById(R.id.zongzhichuhuoshouru_mzhanghuitem)).getText().toString());
        assertEquals("-¥", ((TextView) parking.findViewById(R.id.shouruhuozhichu_myzhanghuitem)).getText().toString());
        // The total keeps the sign, so the 100.00 fee appears as -¥100.00.
        assertEquals("总支出：-¥100.00", ((TextView) parking.findViewById(R.id.zongzhichuhuoshouru_mzhanghuitem)).getText().toString());
        // Deleting row 0 removes the top-up, so the parking fee is the only log left, both on
        // screen and on the server.
        l.getAdapter().getView(0, null, l).findViewById(R.id.delete_myzhanghuitem).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Let the dialog's first frame attach its views: ButterKnife's debounced click re-enables
        // itself through View.post, which a never-attached view keeps forever (every later tap lost).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Confirming sends the delete, and the list refreshes asynchronously, hence the wait for a
        // single row.
        d.findViewById(R.id.sure_jcgldialog).performClick();
        Ui.waitFor(() -> l.getAdapter().getCount() == 1);
        // The server table, and not only the adapter, must have lost the row.
        assertEquals(1, server.StubServer.table("balanceLogs").size());
        assertEquals("停车费", server.StubServer.table("balanceLogs").get(0).getAsJsonObject().get("info").getAsString());

        Ui.click(wallet, R.id.tv_title_right);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        Zhanghuyuezhangdan statement = Robolectric.buildActivity(Zhanghuyuezhangdan.class, next).setup().get();
        // The chart has no data until the statement's request returns, so every check waits on
        // getData.
        Ui.waitFor(() -> ((BarChart) statement.findViewById(R.id.chart_yzd)).getData() != null);
        // Only the 100.00 parking fee remains, and the total is shown as 100.0, with no sign and
        // no second decimal.
        assertEquals("100.0", ((TextView) statement.findViewById(R.id.hejijine_yzd)).getText().toString());
        // One spending log gives one bar entry in the first data set.
        assertEquals(1, ((BarChart) statement.findViewById(R.id.chart_yzd)).getData().getDataSets().get(0).getValues().size());
    }

    @Test
    public void aStatementWithoutAnyLogShowsNoBars() throws Exception {
        // Only the side effects of openMeTab are needed here, so the activity it returns is not
        // kept.
        MeFragmentTest.openMeTab();
        // The table is emptied in place, from the front, so the statement's request finds no logs.
        com.google.gson.JsonArray logs = server.StubServer.table("balanceLogs");
        while (logs.size() > 0) logs.remove(0);
        Zhanghuyuezhangdan statement = Robolectric.buildActivity(Zhanghuyuezhangdan.class).setup().get();
        Ui.waitFor(() -> ((BarChart) statement.findViewById(R.id.chart_yzd)).getData() != null);
        // With no logs the chart still holds a first data set, but that set has zero values.
        assertEquals(0, ((BarChart) statement.findViewById(R.id.chart_yzd)).getData().getDataSets().get(0).getValues().size());
    }
}
