/*
 * Lets the user post a text report with the device location and an optional image or video.
 * onCreate starts an AMap location request, and its listener fills latitude, longitude and
 * address. Typing enables btnPublish only while all three are set and the text is non-empty.
 * Tapping the upload image checks camera and storage permissions, then opens PopWindImgAndVideo. A
 * file delivered to onActivityResult is uploaded, and the returned URL is kept in imgOrVideoUrl.
 * Publishing posts coordinates, address, text and that URL, then closes the screen on success.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.zhsq.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evbebex.MyLog;
import com.evbebex.MyToastUtil;
import com.evbebex.PopWindImgAndVideo;
import com.evbebex.RequestData;
import com.evbebex.SetImgUtil;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JwzxAty extends BaseActivity {

    EditText etCtt;
    ImageView imv;
    TextView tvLocation;
    Button btnPublish;
    ImageView imvUploadImg;

    /**
     * The empty start values mean "no fix yet" to the text watcher, which keeps publishing
     * disabled until the listener fills all three.
     */
    private String latitude = "";// 纬度、
    private String longitude = "";// 经度、
    private String address = "";// 地址、
    /**
     * Stays empty until an upload succeeds and is sent as url1 even when empty; each later upload
     * replaces it.
     */
    private String imgOrVideoUrl = "";// 图片或视频链接、
    /**
     * Must match the code checked in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * All three permissions must be held before the media popup is shown.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PopWindImgAndVideo popWindImgAndVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Location starts first; initView then creates the popup and the text watcher before any
        // click can use them.
        initlocation();
        initView();
    }

    private void initView() {

        popWindImgAndVideo = new PopWindImgAndVideo(this);
        etCtt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The button state is recomputed only here, on each text change, not when the
                // location arrives. For example, text "a" with address still "" leaves it
                // disabled.
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(address) || charSequence.length() <= 0) {
                    btnPublish.setEnabled(false);
                    btnPublish.setBackground(getResources().getDrawable(R.drawable.shape_bg_btn_gray));
                } else {
                    btnPublish.setEnabled(true);
                    btnPublish.setBackground(getResources().getDrawable(R.drawable.shape_bg_btn_red));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The client is started with a default option first. mLocationOption (high accuracy, single
     * fix) is applied to the running client afterwards.
     */
    private void initlocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();

        // A separate default option used only for the first start; mLocationOption is the one
        // configured below.
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        // mLocationClient was assigned just above, so this branch always runs here.
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(locationClientOption);
            // 停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            // 启动定位
            mLocationClient.startLocation();
        }
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次、
        mLocationOption.setOnceLocation(true);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

    }

    /**
     * Shared by initlocation, the listener and onDestroy. It is set to null after the first
     * successful fix, and onDestroy checks for null before releasing it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;//声明mLocationOption对象

    /**
     * An error code of 0 means the fix succeeded. Any other code is only logged, so the fields
     * stay empty and publishing stays disabled.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // 定位完成之后的监听函数
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {

                    //可在其中解析amapLocation获取相应内容。
                    latitude = amapLocation.getLatitude() + "";//获取纬度
                    // Concatenation turns the doubles into strings, e.g. 116.4 becomes "116.4".
                    longitude = amapLocation.getLongitude() + "";//获取经度
                    address = amapLocation.getAddress();// 地址
                    // 停止定位后，本地定位服务并不会被销毁
                    mLocationClient.stopLocation();
                    // 销毁定位客户端，同时销毁本地定位服务。
                    mLocationClient.onDestroy();
                    // After a successful fix the client is released and cleared, so onDestroy
                    // skips its own release.
                    mLocationClient = null;
                    MyLog.log("----address--" + address);
                    tvLocation.setText(address);
                } else {
                    //定位失败

                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }


            }
        }
    };


    @Override
    protected void onDestroy() {
        // Skips the release when the listener has already destroyed the client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public int setMyContentView() {
        return R.layout.aty_jwzx;
    }

    @Override
    public String setTitile() {
        return "警务在线";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Routes the two views that the binder wired to this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_publish:
                uploadJWZXData();
                break;
            case R.id.imv_upload_img:
                requestMorePermissions();
                break;
        }
    }

    public void uploadJWZXData() {
        // Initial capacity 4 matches the four keys put below.
        Map<String, String> params = new HashMap<>(4);
        // Longitude comes first, e.g. "116.4,39.9".
        params.put("xy", longitude + "," + latitude);
        params.put("position", address);
        // Every space is removed, not just the ends; "a b " is sent as "ab".
        params.put("content", etCtt.getText().toString().replace(" ", ""));
        params.put("url1", imgOrVideoUrl);
        RequestData requestData = new RequestData();
        requestData.requestPost(params, null, null, "https://api.community.example/wisdom/app/home/subPoliceOnline", JwzxAty.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {
                // On success a toast is shown and the screen closes. result2 is empty, so a failed
                // post leaves the screen open with its input.
                MyToastUtil.showToastByType("发布成功！", 0);
                finish();
            }

            @Override
            public void result2(String response) {

            }
        };


    }

    // 发送图片、视频
    void postJwzxImgOrVideo(String path) {
        // A path counts as video when it ends in "mp4" in any case, or its extension maps to a
        // video MIME type.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        // "clip.MP4" lowercases to end in "mp4" and becomes "video"; "a.jpg" guesses image/jpeg
        // and becomes "img"; an unknown extension yields a null MIME type and becomes "img".
        String imgOrVideoType = path.toLowerCase().endsWith("mp4") || (mimeType != null && mimeType.startsWith("video/")) ? "video" : "img";
        RequestData requestData = new RequestData();
        requestData.UploadFileByType(path, "https://api.community.example/wisdom/img/kindEditorUploadVideoOrImg", JwzxAty.this, imgOrVideoType);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {
                MyToastUtil.showToastByType("上传成功", 0);
                // The reply body is stored verbatim as the media URL and becomes url1 in the next
                // publish.
                imgOrVideoUrl = response;

                MyLog.log("----imgOrVideoUrl--" + imgOrVideoUrl);
                // 加载图片或者视频、
                SetImgUtil.setImg(JwzxAty.this, imvUploadImg, imgOrVideoUrl, 0);
            }

            @Override
            public void result2(String response) {

            }
        };
    }

    //获取相机和存储权限
    public void requestMorePermissions() {
        // If all permissions are already held, the popup opens at once. Otherwise the system asks,
        // and the answer arrives in onRequestPermissionsResult.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS,
                new PermissionUtils.PermissionRequestSuccessCallBack() {

                    @Override
                    public void onHasPermission() {
                        // This and the permission-result path configure and show the popup the
                        // same way, centred on the window's decor view.
                        popWindImgAndVideo.setIsgetpohto(1);
                        JMMIAgent.showAtLocation(popWindImgAndVideo, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                    new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            popWindImgAndVideo.setIsgetpohto(1);
                            JMMIAgent.showAtLocation(popWindImgAndVideo, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            // After a plain denial the user only gets a toast naming the
                            // permissions. After "don't ask again" the app-settings dialog is also
                            // offered.
                            MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                            PermissionUtils.showToAppSettingDialog(JwzxAty.this);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results fall through without any action.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // The three request codes share one branch by falling through, and only the
                    // first selected item is used.
                    case 2:
                    case 188:

                    case 909:

                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // A null or empty selection uploads nothing and leaves imgOrVideoUrl as it
                        // was.
                        if (selectList != null && selectList.size() != 0) {
                            String path = selectList.get(0).getPath();
                            showAndUpload(path);
                        }
                        break;
                }
                break;
        }
    }

    // 上传图片或视频
    public void showAndUpload(String path) {
        MyLog.log("----showAndUpload ---" + path);
        // Only the upload happens here; the preview is shown later, by the upload callback in
        // postJwzxImgOrVideo.
        postJwzxImgOrVideo(path); // 上传至服务器、

    }
}
