/*
 * Shows a three-entry menu screen with a back control, a fixed title and the sanfangliandong
 * layout. onCreate binds the entries' listeners, and onViewClicked maps each entry's id to one
 * screen, which it opens without extras.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.dalrolio.tools.activity.BaseActivity;

/**
 * 三方联动
 */
public class Sanfangliandong extends BaseActivity {
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "三方联动";
    }

    @Override
    public int setMyContentView() {
        return R.layout.sanfangliandong;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate means the entry views are looked up only once the layout is
        // set.
        ButterKnife.bind(this);

    }

    /**
     * 点击事件
     * @param view
     */
    public void onViewClicked(View view) {
        // Each listed id opens exactly one screen. An unlisted id falls through and does nothing.
        switch (view.getId()) {
            case R.id.dangzuzhijiagou_sfld:
                goToActivity(Dangzuzhijiagou.class);
                break;
            case R.id.faqishenqing_sfld:
                goToActivity(Liandongshenqing.class);
                break;
            case R.id.lianxifangshi_sfld:
                goToActivity(LianxifangshiSfld.class);
                break;
        }
    }
}
