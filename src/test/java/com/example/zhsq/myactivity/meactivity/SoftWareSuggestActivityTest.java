/*
 * Submits app feedback from the Me tab and checks the suggestion the stub server stored. The test
 * lays out the type grid by hand, picks a type, and shows that blank text keeps submit disabled.
 * It then adds three pictures one at a time, each through the add tile that follows the pictures
 * already taken, and submits. withText searches a view tree depth-first for a TextView whose whole
 * text matches, returning the first match in child order or null.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.Taps;
import com.example.zhsq.Ui;
import com.example.zhsq.fragment.MeFragmentTest;
import com.example.zhsq.myactivity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App feedback: Me tab → 软件建议: a type, the text, up to three pictures → /my/subPtSuggest. */
@RunWith(RobolectricTestRunner.class)
public class SoftWareSuggestActivityTest {

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void feedbackNeedsTextAndIsStored() throws Exception {
        MainActivity main = MeFragmentTest.openMeTab();
        Ui.click(main, R.id.rl_ruanjianjianyi);
        SoftWareSuggestActivity a = Robolectric.buildActivity(SoftWareSuggestActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.onTop(a);
        View grid = a.findViewById(R.id.gv_rjjyfg);    // lay the type grid out as the screen would
        // An AdapterView creates its children only during layout, so without this step withText
        // would find no type cell.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        withText(grid, "BUG问题").performClick();
        // Spaces alone do not count as text.
        Ui.type(a, R.id.input_rjjyfg, "   ");
        assertFalse(a.findViewById(R.id.tijiao_rjjyfg).isEnabled());   // empty text: the button stays off

        Ui.type(a, R.id.input_rjjyfg, "缴费页面加载慢");
        assertTrue(a.findViewById(R.id.tijiao_rjjyfg).isEnabled());
        GridView photos = a.findViewById(R.id.gv_yzrz);
        for (int n = 0; n < 3; n++) {   // the add tile follows the pictures and stays on the screen up to the third
            int added = n + 1;
            // With n pictures taken the grid shows n+1 children, the add tile last, so it holds 1,
            // 2 and then 3 children.
            Ui.waitFor(() -> photos.getChildCount() == added);
            // getChildAt(n) is the add tile, since it sits after the n pictures.
            View add = photos.getChildAt(n).findViewById(R.id.cardzheng_yzrzitem);
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue(add.getGlobalVisibleRect(shown) && shown.height() == add.getHeight());   // wholly on the screen
            Taps.tap(add);
            Taps.photo(a);
            // listfaceurl grows by one for each picked picture, so this waits until picture n+1
            // has been taken in.
            Ui.waitFor(() -> a.listfaceurl.size() == added);
        }
        Ui.click(a, R.id.tijiao_rjjyfg);
        Ui.waitForToast("提交成功");
        JsonObject s = server.StubServer.table("suggestions").get(0).getAsJsonObject();
        assertEquals("BUG问题", s.get("type").getAsString());
        assertEquals("缴费页面加载慢", s.get("info").getAsString());
        // Three upload paths split the string into four parts, so length minus 1 gives 3, and a
        // failure message shows the whole img value.
        assertEquals(s.get("img").getAsString(), 3, s.get("img").getAsString().split("/wisdom/upload/").length - 1);
    }
}
