/*
 * Shows the app's cache size in a sinking gauge and clears the cache on demand. flag tracks two
 * phases. On the first tap the cache is cleared and a thread drains the gauge, then messages
 * handler. handler shows completion, re-enables the button and sets flag to 1, so the next tap
 * closes the screen.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myview.MySinkingView;
import com.evbebex.XiaoBingDataCleanManagerUtils;
import com.dalrolio.tools.activity.BaseActivity;

public class Qinglihuancun extends BaseActivity {

    ImageView image;
    MySinkingView sinking;
    TextView startQlhc;
    private float percent = 0;
    int flag = 0;

    @Override
    public int setMyContentView() {
        return R.layout.qinglihuancun;
    }

    @Override
    public String setTitile() {
        return "清理缓存";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        percent = (0.56f);
        sinking.setPercent(percent);
        String neicun = XiaoBingDataCleanManagerUtils.getTotalCacheSize(this);
        sinking.setNeicun(neicun);
        // Compares against the exact formatted string, so the button is disabled only when the
        // size text reads exactly "0.00MB".
        if (neicun.equals("0.00MB")) {
            startQlhc.setEnabled(false);
        }
    }

    public void onViewClicked() {
        if (flag == 0) {
            // Disabling first keeps a second tap from starting another clear and thread while the
            // gauge drains.
            startQlhc.setEnabled(false);
            XiaoBingDataCleanManagerUtils.clearAllCache(this);
            test();
        } else {
            finish();

        }

    }

    private void test() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                percent = (0.44f);
                // percent climbs from 0.44 by 0.01 every 40 ms, so the gauge falls from 0.56
                // toward 0 in about 57 steps, roughly 2.3 seconds.
                while (percent <= 1.0f) {
                    sinking.setPercent(1 - percent);
                    percent += 0.01f;

                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(0);

            }
        }).start();
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and can
     * update the button after the worker finishes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            percent = (0.00f);
            sinking.setPercent(percent);
            sinking.setNeicun("0.00MB");
            startQlhc.setText("清理完成");
            startQlhc.setEnabled(true);
            flag = 1;
        }
    };
}
