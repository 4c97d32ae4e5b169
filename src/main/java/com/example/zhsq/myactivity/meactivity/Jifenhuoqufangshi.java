/*
 * A static screen that only gives BaseActivity its layout, title text and back button, with no
 * logic of its own.
 */
package com.example.zhsq.myactivity.meactivity;

import com.example.zhsq.R;
import com.dalrolio.tools.activity.BaseActivity;

public class Jifenhuoqufangshi extends BaseActivity {


    @Override
    public int setMyContentView() {
        return R.layout.jifenhuoqufangshi;
    }

    @Override
    public String setTitile() {
        return "获取方式";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
