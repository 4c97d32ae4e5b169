/*
 * Splash screen that shows an image and moves to MainActivity either when the user taps skip or
 * when a one-second countdown on the main-thread Handler runs out. The shared runnable reschedules
 * itself while recLen is above zero, and toLogin and onDestroy remove it so no tick fires after
 * leaving the screen.
 */
package com.example.zhsq.myactivity.common;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.MainActivity;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.activity.BaseActivity;

public class Spactivty extends BaseActivity {
    ImageView ivSpaactivyt;
    ImageView tiaoguo_spaactivyt;

    @Override
    public int setMyContentView() {
        return R.layout.spactivty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        disTitle();
        SetImgUtil
                .setImg(this, ivSpaactivyt, R.mipmap.spgif, 0);
        tiaoguo_spaactivyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });
        // First tick after one second. Starting at 5, ticks at 1 to 5 seconds count down to 0 and
        // the tick at 6 seconds calls toLogin, so the splash lasts about six seconds.
        handler.postDelayed(runnable, 1000);
    }

    int recLen = 5;

    /**
     * Created with the activity on the main thread, so the countdown runs on that thread's looper
     * and can start navigation directly.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (recLen > 0) {
                handler.postDelayed(this, 1000);
                recLen--;
            } else {
                toLogin();
            }
        }
    };

    private void toLogin() {
        goToActivityFinish(MainActivity.class);
        // Removing the pending tick keeps a skip tap from being followed by a second navigation
        // when the countdown later reaches zero.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }


    @Override
    public String setTitile() {
        return "";
    }

    @Override
    public boolean showBack() {
        return false;
    }
}
