/*
 * Shows a captured image, read from the file path in the extra imgPath, and lets the user accept
 * it or leave. The layout comes from setMyContentView through BaseActivity, and ButterKnife.bind
 * runs after super.onCreate. Accepting returns RESULT_OK with the intent this screen was started
 * with, so its extras go back to the caller. Back and retake just finish.
 */
package com.example.zhsq.myactivity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhsq.R;
import com.evbebex.MyLog;
import com.dalrolio.tools.activity.BaseActivity;

import java.io.File;

/**
 * 图片确认界面
 */

public class TakePicResultAty extends BaseActivity {


    ImageView imvShowPic;
    private Intent intent;
    private String imgPath="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // frameLayout, tv_title and ib_back are inherited fields; this styles them and then hides
        // frameLayout.
        frameLayout.setBackgroundColor( Color.parseColor("#66000000")  );
        tv_title.setTextColor(Color.parseColor("#ffffff"));
        ib_back.setImageResource(R.mipmap.arrow_left_white);
        frameLayout.setVisibility(View.GONE);
        intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras, or an empty path, no image is loaded and imvShowPic keeps its layout
        // default.
        if (extras != null) {
            imgPath = extras.getString("imgPath");
            MyLog.log("-----图片路径---"+imgPath);
            if(TextUtils.isEmpty(imgPath)){
                return;
            }

            // Caching is disabled so every load reads the file itself rather than a stored copy;
            // notouxiang shows while loading and on error.
            RequestOptions options = new RequestOptions().
                    error(R.mipmap.notouxiang)
                    .placeholder(R.mipmap.notouxiang)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).asDrawable().apply(options).load(Uri.fromFile(new File(imgPath))).into(imvShowPic);

        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_back:
            // Back and retake share one branch; neither sets a result, so the caller sees
            // RESULT_CANCELED.
            case R.id.tv_re_take:
                finish();
                break;
            case R.id.tv_sure:
                // Returns the starting intent, so the caller gets imgPath back along with any
                // other extras.
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public int setMyContentView() {
        return R.layout.aty_take_pic_result;
    }

    @Override
    public String setTitile() {
        return "请确认图片";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
