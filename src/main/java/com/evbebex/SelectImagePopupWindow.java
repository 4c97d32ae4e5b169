/*
 * Full-screen popup built from dialog_bottom_select that offers gallery selection, camera capture
 * and cancel through PictureSelector on the host Activity. setIsgetpohto must be called before
 * showing to set the size and the maximum selection count. Gallery results return under
 * PictureConfig.CHOOSE_REQUEST and camera results under 188. Neither action checks a mode first.
 */
package com.evbebex;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.dalrolio.R;

/**
 * 这个特殊点 这个类必须是 Activity  Fragment调用的话也需要转成Activity
 */
public class SelectImagePopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private Uri Photouri;//图片的读取
    private int isgetpohto;//哪一个
    /**
     * Maximum number of images the gallery allows; defaults to 1.
     */
    int photocount=1;
    public SelectImagePopupWindow(Activity Act) {
        // The content view must be set before init, because init looks up the buttons inside it.
        setContentView(LayoutInflater.from(Act).inflate(R.layout.dialog_bottom_select, null, false));
        mActivity = Act;
        init();
    }


    /**
     * Width and height are only set here, so a popup shown without this call keeps PopupWindow's
     * default size.
     */
    public void setIsgetpohto(int isget,int count) {
        setInputMethodMode(INPUT_METHOD_NEEDED);//在需要 的时候设置  显示键盘
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        isgetpohto = isget;//选取照片
        photocount=count;
    }



    void init() {
        getContentView().findViewById(R.id.BottomSelectCreate).setOnClickListener(this);
        getContentView().findViewById(R.id.BottomSelectLocal).setOnClickListener(this);
        getContentView().findViewById(R.id.BottomSelectCancel).setOnClickListener(this);
        getContentView().findViewById(R.id.rl_container).setOnClickListener(this);

    }

    public void setUri(Uri uri) {
        Photouri = uri;
    }

    public Uri getUri() {
        return Photouri;
    }


    @Override
    public void onClick(View v) {
        JMMIAgent.onClick(this, v);
        // The Create id opens the gallery and the Local id the camera. Either activity is launched
        // before the popup dismisses.
        if (v.getId() == R.id.BottomSelectCreate) {
//            选择图片
            selectImg();
            dismiss();
        } else if (v.getId() == R.id.BottomSelectLocal) {
//            拍摄照片
            toCapture();
            dismiss();
        } else if (v.getId() == R.id.BottomSelectCancel) {
            dismiss();
        }else if (v.getId()==R.id.rl_container){
            dismiss();
        }
    }


    /**
     * 启动相机进行图片的拍摄
     */
    private void toCapture() {
        // Opens the camera for one image, and the result comes back under request code 188.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .previewVideo(true)
                .forResult(188);
    }


    private void selectImg() {

        // The camera tile is hidden, so capture is only reached through toCapture.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(photocount)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false

                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false

                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
