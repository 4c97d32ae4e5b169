/*
 * Full-screen popup built from dialog_img_video that launches PictureSelector for picking images,
 * picking a video or recording a video. The host Activity receives the results under
 * CHOOSE_REQUEST, 2 and 909 respectively. shootVideo is a separate path that starts the system
 * video recorder and writes to a temporary file Uri. That Uri survives recreation only if the host
 * forwards its own onSaveInstanceState and onRestoreInstanceState calls to the same-named methods
 * here. getRealFilePath turns a returned Uri into a file path.
 */
package com.evbebex;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.dalrolio.tools.SDCardUtil;

import java.io.File;

/**
 * 弹框选择图片还是视频
 *
 * 1 弹出的这个弹框的尺寸
 * 2 点击图片或者视频的之后 跳转到不同的页面进行选择
 */

public class PopWindImgAndVideo extends PopupWindow implements View.OnClickListener{

    private Activity mActivity;
    private Uri Photouri;//图片的读取
    /**
     * Request code under which shootVideo's recording comes back.
     */
    public final int REQUEST_PICK_VIDIO = 3;
    /**
     * Maximum number of images selectImg allows; defaults to 1.
     */
    int photocount=1;

    public PopWindImgAndVideo(Activity Act) {
        setContentView(LayoutInflater.from(Act).inflate(R.layout.dialog_img_video, null, false));
        mActivity = Act;
        init();
    }


    /**
     * Must be called before showing, since only this sets the popup's size; it also sets the image
     * limit.
     */
    public void setIsgetpohto(int count) {
        setInputMethodMode(INPUT_METHOD_NEEDED);//在需要 的时候设置  显示键盘
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        photocount=count;
    }


    void init() {
        getContentView().findViewById(R.id.pop_slect_img).setOnClickListener(this);
        getContentView().findViewById(R.id.pop_slect_video).setOnClickListener(this);
        getContentView().findViewById(R.id.pop_pick_video).setOnClickListener(this);
        getContentView().findViewById(R.id.pop_close).setOnClickListener(this);
        // This id comes from the com.dalrolio R class, while the other ids come from
        // com.example.zhsq.R.
        getContentView().findViewById(com.dalrolio.R.id.rl_container).setOnClickListener(this);


    }

    public String getRealFilePath(Uri uri) {//通过URL 来获取文件的绝对路径
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // query can return null, and then data stays null.
            Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    public void setUri(Uri uri) {
        Photouri = uri;
    }

    public Uri getUri() {
        return Photouri;
    }

    /**
     * Set by shootVideo just before the recorder starts, and restored from the Bundle when the
     * host Activity is recreated.
     */
    private Uri mCaptureTmpUri;          // 录像保存 临时 Uri
    private String KEY_CAPTURE_TEMP_URI = "capture_temp_uri";    // 录像临时文件路径 key

    /**
     * Writes the key only when a Uri exists, so on restore the containsKey check leaves the field
     * unchanged otherwise.
     */
    public void onSaveInstanceState(Bundle pOutState) {
        if (mCaptureTmpUri != null) {
            pOutState.putString(KEY_CAPTURE_TEMP_URI, mCaptureTmpUri.toString());
        }
    }

    public void onRestoreInstanceState(Bundle pSavedInstanceState) {

        if (pSavedInstanceState.containsKey(KEY_CAPTURE_TEMP_URI)) {
            mCaptureTmpUri = Uri.parse(pSavedInstanceState.getString(KEY_CAPTURE_TEMP_URI));
        }
    }

    @Override
    public void onClick(View v) {
        JMMIAgent.onClick(this, v);
        switch (v.getId()) {
            // Each action is launched before the popup dismisses itself.
            case R.id.pop_slect_img:
//                选择图片
                selectImg();
                dismiss();
                break;
            case R.id.pop_slect_video:
//                选择视频
                selectVideo();
                dismiss();
                break;
            case R.id.pop_pick_video:
//                拍摄视频
                takeVideo();
                dismiss();
                break;
            case R.id.pop_close:
                dismiss();
                break;
            case com.dalrolio.R.id.rl_container:
                dismiss();
                break;
        }

    }

        /**
     * 调用相机录像
     */
    private void takeVideo() {


        // Records a video of at most 15 seconds with preview, returning under request code 909.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofVideo())
                .videoMaxSecond(15)
                .previewVideo(true)
                .forResult(909);
    }


    private void selectImg() {

        // Unlike the other gallery pickers in this package, this one shows the camera tile inside
        // the grid.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(photocount)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //调用相册进行视频的选择
    private void selectVideo() {
        // Exactly one video may be picked, and the result returns under request code 2.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频 true or false
                .compress(false)// 是否压缩 true or false
                .forResult(2);
    }

    /**
     * Launches with the act parameter, while the temporary file location comes from mActivity.
     */
    public void shootVideo(Activity act) {
        Intent openCameraIntent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            //Intent的flag需包含Intent.FLAG_GRANT_WRITE_URI_PERMISSION和Intent.FLAG_GRANT_READ_URI_PERMISSION这两个中的一个才行
            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        openCameraIntent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The size limit is 20 × 1024 × 1024 = 20,971,520 bytes.
        openCameraIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 20 * 1024 * 1024L);//限制20M
        openCameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);//限制 15秒
        // Stored before launching so it can be saved if the Activity is destroyed while the
        // recorder is open.
        mCaptureTmpUri = getTempFileUri();
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureTmpUri);
        act.startActivityForResult(openCameraIntent, REQUEST_PICK_VIDIO);
    }
    private Uri getTempFileUri() {//生成文件
        // File name is the current time in milliseconds plus ".mp4", unique as long as two calls
        // fall in different milliseconds.
        String mFileName = System.currentTimeMillis() + ".mp4"; // 视频命名

        File path;
        // Uses the app's external Pictures directory when the SD card is available, otherwise
        // internal files. Only the Uri is built here; no file is created.
        if (SDCardUtil.isSDCardEnable()) {
            path = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            path = mActivity.getFilesDir();
        }

        File mediaFile = new File(path, mFileName);

        return Uri.fromFile(mediaFile);//返回文件的URL
    }
}
