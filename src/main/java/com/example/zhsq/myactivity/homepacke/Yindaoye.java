/*
 * Shows a single guide image with the title bar and skip button hidden. It also stores false under
 * the ISONE preference key as soon as the screen is created. Tapping the image reports the click
 * to the analytics agent and then moves on to MainActivity through goToActivityFinish.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.MainActivity;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;

/*
引导页
 */
public class Yindaoye extends BaseActivity {

    ImageView ivSpaactivyt;
    ImageView tiaoguoSpaactivyt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);


        disTitle();
        // 隐藏跳过按钮
        tiaoguoSpaactivyt.setVisibility(View.GONE);

        // This write happens on every creation, before the user taps anything.
        SpUtil.putBoolean(this, SpUtil.ISONE, false);

        ivSpaactivyt.setImageResource(R.mipmap.tishiye);

        ivSpaactivyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported before navigation, so it is still counted even though the
                // screen closes right afterwards.
                JMMIAgent.onClick(this, view);
                goToActivityFinish(MainActivity.class);
            }
        });
    }

    @Override
    public int setMyContentView() {
        return R.layout.spactivty;
    }

    @Override
    public String setTitile() {
        // No title is supplied because disTitle already hides the title bar.
        return null;
    }

    @Override
    public boolean showBack() {
        return false;
    }
}
