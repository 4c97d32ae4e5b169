/*
 * Runs a camera preview with an overlay image for one capture kind and controls a Camera2Helper
 * from the shutter, switch and back buttons. The kind comes from the intent extra take_pic_type,
 * and the preview is sized to the full screen width at a 4:3 height. Views must be bound before
 * the helper is created, since it receives textireView. For request 100, an OK result is handed to
 * this activity's caller; any other result keeps the screen open and calls
 * updateCameraPreviewSession on the helper. onDestroy closes the camera.
 */
package com.example.zhsq.myactivity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JACAct;

import com.bumptech.glide.Glide;
import com.example.zhsq.R;
import com.example.zhsq.manager.Camera2Helper;

/**
 * 拍照
 */

public class TakePicAty11 extends  JACAct{


    ImageView imvOverlay;
    LinearLayout layoutSwitch;
    TextureView textireView;
    LinearLayout layoutBtm;


    private int takeType = 2;
    private Camera2Helper camera2Helper;
    /**
     * savePath starts empty, but onCreate overwrites it with the extra, which is null when the
     * caller did not supply one.
     */
    private String TAG = "--TakePicAty--",savePath="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_take_pic_aty);
        ButterKnife.bind(this);

        // A missing extra gives 2, the face case per the comment below.
        takeType = getIntent().getIntExtra("take_pic_type", 2);

        // The flag is false for type 2 and true for every other value, including unknown ones.
        camera2Helper = new Camera2Helper(this,textireView,takeType==2?false:true);

        savePath = getIntent().getStringExtra("savePath");
        setOverlayAndBtmHeight();
        // 2：人脸，3：身份证人像面，4：身份证国徽面
        switch (takeType) {
            case 2:
                Glide.with(this).load(R.mipmap.user_face).into(imvOverlay);
                layoutSwitch.setVisibility(View.VISIBLE);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.idcard_hp).into(imvOverlay);
                layoutSwitch.setVisibility(View.GONE);
                break;
            case 4:
                Glide.with(this).load(R.mipmap.idcard_gh).into(imvOverlay);
                layoutSwitch.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 根据手机自适应高度
     */
    private void setOverlayAndBtmHeight(){
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);//获取的是手机总高度

        int screenWidth = metrics.widthPixels;

        int sceenheight = metrics.heightPixels;
        Log.i(TAG,sceenheight+"---屏幕宽："+screenWidth);
        ViewGroup.LayoutParams layoutParams = imvOverlay.getLayoutParams();

        // Height is about four thirds of the width: 720 pixels wide gives 960 high.
        layoutParams.height= (int) (screenWidth*1.333333333f);//高度取屏幕宽度的4/3
        layoutParams.width = screenWidth;

        imvOverlay.setLayoutParams(layoutParams);
        // The preview receives the very same params object, so it always matches the overlay's
        // size.
        textireView.setLayoutParams(layoutParams);
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_take_pic:
                camera2Helper.takePictures();
                break;
            case R.id.imv_switch_camera:
                camera2Helper.switchCamera();
                break;
            case R.id.imv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code other than 100 is ignored entirely.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(resultCode, data);
                finish();
            }else {
                // A non-OK result keeps this screen open and calls updateCameraPreviewSession on
                // the helper.
                camera2Helper.updateCameraPreviewSession();

            }
        }
    }

    /**
     * Converts dps into pixel.
     * @return pixel
     */
    private int dipToPixels(int dip) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r
                .getDisplayMetrics());
        // The cast truncates, so a fractional pixel count rounds down toward zero.
        return (int) px;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera2Helper.closeCamera();
    }
}
