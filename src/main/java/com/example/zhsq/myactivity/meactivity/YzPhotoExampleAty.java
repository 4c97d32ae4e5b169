/*
 * A static screen that shows the owner-verification photo example layout under a title, with a
 * back button.
 */
package com.example.zhsq.myactivity.meactivity;

import com.example.zhsq.R;
import com.dalrolio.tools.activity.BaseActivity;

/**
 *
 * 业主认证提交照片示例
 */
public class YzPhotoExampleAty extends BaseActivity {

    @Override
    public int setMyContentView() {
        return R.layout.yezhurenzhengchakanshili;
    }

    @Override
    public String setTitile() {
        return "查看示例";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
