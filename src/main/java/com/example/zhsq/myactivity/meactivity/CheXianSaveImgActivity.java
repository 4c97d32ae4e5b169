/*
 * Shows an image that Glide loads from the "bmp" intent extra and saves it to the gallery when the
 * save button is clicked. The binder sends the click to saveImg(View), which reads the image
 * view's drawing cache into a bitmap. That bitmap then goes to saveImg(Bitmap) for writing.
 */
package com.example.zhsq.myactivity.meactivity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.zhsq.R;
import com.example.zhsq.manager.SaveImgToCamera;
import com.dalrolio.tools.activity.BaseActivity;

/**
 * @描述: 保单图片保存
 */
public class CheXianSaveImgActivity extends BaseActivity {

    ImageView iv_chexian_img;


    @Override
    public int setMyContentView() {
        return R.layout.activity_che_xian_save_img;
    }

    @Override
    public String setTitile() {
        return "交强险保单";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    public void saveImg(View view) {
        switch (view.getId()) {
            // 保存图片
            case R.id.tv_cx_save_img:
                // 图片允许缓存
                iv_chexian_img.setDrawingCacheEnabled(true);
                // 获得图片的bitmap
                Bitmap bitmap = Bitmap.createBitmap(iv_chexian_img.getDrawingCache());
                // 不允许缓存
                iv_chexian_img.setDrawingCacheEnabled(false);
                // 保存bitmap
                saveImg(bitmap);
                break;
            // Clicks from any other view id are ignored.
            default:
                break;
        }
    }

    /**
     * 保存bitmap图片
     */
    private void saveImg(Bitmap bitmap) {
        // 文件名为时间
        long sysTime = System.currentTimeMillis();
        // The file name is the current time in milliseconds, so saves made in different
        // milliseconds get different names.
        String fileName = "" + sysTime;
        // 保存
        SaveImgToCamera saveImg = new SaveImgToCamera();
        saveImg.saveBmp2Gallery(CheXianSaveImgActivity.this,bitmap,fileName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //获取intent传入的图片地址
        String bmp = getIntent().getStringExtra("bmp");
        //利用Glide加载图片
        Glide.with(this).load(bmp).into(iv_chexian_img);

    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy clears the bound image field while the activity is
        // being torn down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }


}
