/*
 * Starts two library screens directly through Screens.start, since the app itself never opens
 * them. The first test places a bitmap in LFGlobalVar.sCardBitmap and registers an EventBus
 * subscriber that counts ConfirmPictureEvent posts. It then checks that the screen shows that very
 * bitmap, posts once when tv_use is tapped, and finishes. The second test checks that the Weibo
 * page shows 关闭 and finishes on back.
 */
package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.example.zhsq.Ui;
import com.welvarex.base.LFGlobalVar;
import com.welvarex.card.ConfirmPictureActivity;
import com.welvarex.event.ConfirmPictureEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jiguang.share.weibo.auth.WeiboAuthActivity;

import static com.example.zhsq.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The card SDK's confirm screen and JShare's Weibo page, which only their libraries start. */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {
    public static class Used {
        int n;

        @Subscribe
        public void on(ConfirmPictureEvent e) {
            n++;
        }
    }

    @Test
    public void confirmedCardPictureIsPostedForUse() {
        // This is set before the screen starts, and the screen must show this exact bitmap object.
        LFGlobalVar.sCardBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Used used = new Used();
        EventBus.getDefault().register(used);
        try {
            Activity a = start(ConfirmPictureActivity.class, new Intent());
            ImageView shown = a.findViewById(com.example.zhsq.R.id.id_riv_confirm_picture);
            assertSame(LFGlobalVar.sCardBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
            Ui.click(a, com.example.zhsq.R.id.tv_use);
            // With EventBus's default posting mode, delivery happens on the tapping thread, so the
            // count is already 1 here.
            assertEquals(1, used.n);
            assertTrue(a.isFinishing());
        } finally {
            // Unregistering in finally means a failed assertion does not leave the subscriber on
            // the shared default bus for later tests.
            EventBus.getDefault().unregister(used);
        }
    }

    @Test
    public void weiboPageBuildsItsTitleBarAndBackClosesIt() {
        Activity page = start(WeiboAuthActivity.class, new Intent());
        assertTrue(Ui.shows(page.getWindow().getDecorView(), "关闭"));
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
