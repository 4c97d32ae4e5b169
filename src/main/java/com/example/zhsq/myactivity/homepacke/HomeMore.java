/*
 * Grid menu screen where each tap first checks a stored login flag and, if it is unset, offers the
 * login screen and stops. Positions 0 to 12 open fixed activities or a web page. Position 12 needs
 * GPS and location permissions before opening ChargePilesAty. Position 11 logs an analytics event,
 * asks the server about rights, requests camera and storage permissions, then offers a code scan
 * or a photo. Both of these routes end in submitFaceData, which opens PlugRegisterActivity with
 * the parsed FaceBean. mCaptureTmpUri links startCamera to onActivityResult and survives
 * recreation through the saved state.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Homemoreadpter;
import com.example.zhsq.myactivity.MyCaptureActivity;
import com.example.zhsq.myactivity.NCP.PlugRegisterActivity;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myactivity.charge.ChargePilesAty;
import com.example.zhsq.myactivity.common.Loginactivity;
import com.example.zhsq.myactivity.meactivity.CarPortActivity;
import com.example.zhsq.myjson.FaceBean;
import com.example.zhsq.myview.mydialog.SelecNcpDialog;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.google.gson.Gson;
import com.evbebex.LocationUtil;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.PhotoBitmapUtils;
import com.dalrolio.tools.SDCardUtil;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HomeMore extends BaseActivity {
    /**
     * Filled by HomeMore$$ViewBinder, so it is null until ButterKnife.bind runs in onCreate.
     */
    GridView gvHomenore;
    Homemoreadpter homemoreadpter;
    private String image1Url;
    /**
     * Output file for the camera: set in startCamera, read in onActivityResult and saved in
     * onSaveInstanceState. It is restored in onCreate because the activity can be destroyed while
     * the camera app is in front.
     */
    private Uri mCaptureTmpUri;
    /**
     * Separates the camera result from the scan result, which comes back under 1016.
     */
    private int REQUEST_CAPTURE_IMAGE = 10111;// 拍照

    /**
     * Request codes that onRequestPermissionsResult switches on; each is paired with the
     * permission array checked in that branch.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final int REQUEST_CODE_PERMISSIONS_LOCATION = 5;

    /**
     * Both coarse and fine location are required before the charging-pile screen opens.
     */
    public static final String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Camera plus external-storage read and write, all needed before the scan-or-photo choice is
     * offered.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first launch; after recreation it carries the pending camera URI
        // so a late camera result can still be found.
        if (savedInstanceState != null) {
            mCaptureTmpUri = savedInstanceState.getParcelable("mCaptureTmpUri");
        }
        // Must run before setAdapter below, otherwise gvHomenore is still null.
        ButterKnife.bind(this);
        homemoreadpter = new Homemoreadpter(this);
        gvHomenore.setAdapter(homemoreadpter);
        gvHomenore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap is reported before any check, so taps are counted even when the login
                // prompt stops them.
                JMMIAgent.onItemClick(this, parent, view, position, id);
                // A missing login flag counts as not logged in, because the default passed is
                // false.
                if (!SpUtil.getBoolean(HomeMore.this, SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(HomeMore.this, "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(HomeMore.this, Loginactivity.class);
                            HomeMore.this.startActivity(intent);
                        }
                    };
                    // Returning here means no position below runs for a user who is not logged in.
                    return;
                }
                // Positions are fixed indices; a position outside 0 to 12 matches no case and does
                // nothing.
                switch (position) {
                    // Charging piles need GPS and location permissions first, see getChargePiles.
                    case 12:
                        getChargePiles();
                        break;
                    // The analytics event is recorded before the server rights check, so it is
                    // logged even when access is then refused.
                    case 11:
                        createCountEvent(new CountEvent("home_yiqingguanli"));
                        detectionPermission(0, "");
                        break;

                    case 10:
                        Intent intent10 = new Intent(HomeMore.this, Wuguandianhua.class);
                        startActivity(intent10);
                        break;
                    case 9:
                        if (!SpUtil.getBoolean(HomeMore.this, SpUtil.ISLOGIN, false)) {
                            new Baocungerenxintoast(HomeMore.this, "请先登录", R.mipmap.toastx);
                            return;
                        }
                        Intent intent = new Intent(HomeMore.this, Wuyetousu.class);
                        startActivity(intent);
                        break;
                    case 8:
                        if (!SpUtil.getBoolean(HomeMore.this, SpUtil.ISLOGIN, false)) {
                            new Baocungerenxintoast(HomeMore.this, "请先登录", R.mipmap.toastx);
                            return;
                        }
                        Intent intent8 = new Intent(HomeMore.this, Louquguanli.class);
                        startActivity(intent8);
                        break;
                    case 7:
                        if (!SpUtil.getBoolean(HomeMore.this, SpUtil.ISLOGIN, false)) {
                            new Baocungerenxintoast(HomeMore.this, "请先登录", R.mipmap.toastx);
                            return;
                        }
                        Intent intent3 = new Intent(HomeMore.this, Wuyebaoxiu.class);
                        startActivity(intent3);
                        break;

                    case 6:
                        // The web page is opened through Webviewactivity with a fixed URL and
                        // title, passed as extras under the keys title, showtitle, showtop and
                        // url.
                        Intent intent1 = new Intent(HomeMore.this, Webviewactivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "电信业务");
                        bundle.putBoolean("showtitle", false);
                        bundle.putBoolean("showtop", true);
                        bundle.putString("url", "http://portal.example:88/dianxin/dianxinyewu.html");
                        intent1.putExtras(bundle);
                        startActivity(intent1);
                        break;
                    case 5:
                        Intent intent13 = new Intent(HomeMore.this, Sanfangliandong.class);
                        startActivity(intent13);
                        break;
                    case 4:
                        Intent intent12 = new Intent(HomeMore.this, Dangwuxuanchuan.class);
                        startActivity(intent12);
                        break;
                    case 3:
                        Intent intent2 = new Intent(HomeMore.this, CarPortActivity.class);
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intent5 = new Intent(HomeMore.this, Shenghuojiaofei.class);
                        startActivity(intent5);
                        break;


                    case 1:
                        Intent intent6 = new Intent(HomeMore.this, Fangketongxing.class);
                        startActivity(intent6);
                        break;
                    case 0:
                        Intent intent9 = new Intent(HomeMore.this, Zhengwufuwu.class);
                        startActivity(intent9);
                        break;


                }
            }
        });
    }

    /**
     * With GPS off only a toast is shown and no permission request is made.
     */
    private void getChargePiles() {
        if (LocationUtil.isGpsOPen(this)) {
            requestLocationPermissions();
        } else {
            MyToastUtil.showToastByType("请打开GPS!", 1);
        }
    }
    /**
     * 检测相应权限
     */
    private void detectionPermission(int type, String name) {
        // Posts with no parameters and reads the reply body as an integer: 0 shows a no-permission
        // toast, 1 with type 0 starts the runtime permission request, and any other number does
        // nothing. A failed request shows a network-error toast.
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null,
                "https://portal.example/wisdom/app/disease/checkJurisdiction", this);
        requestData.requestResult = new RequestData.RequestResult() {
                    @Override
                    public void result1(String data) {
                        // A body that is not a plain integer makes parseInt throw
                        // NumberFormatException inside this callback.
                        int num = Integer.parseInt(data);
                        if (num == 0) {
                            MyToastUtil.showToastByType("没有权限", 1);
                        } else if (num == 1) {
                            if (type == 0) {
                                requestMorePermissions();
                            }
                        }
                    }

                    @Override
                    public void result2(String data) {
                        MyToastUtil.showToastByType("网络错误", 1);
                    }
                };
    }


    /**
     * The success callback here and the LOCATION branch of onRequestPermissionsResult both open
     * ChargePilesAty, so the same screen is reached whether or not a system prompt was needed.
     */
    public void requestLocationPermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS_LOCATION, REQUEST_CODE_PERMISSIONS_LOCATION, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                Intent intent = new Intent(HomeMore.this, ChargePilesAty.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Mirrors requestLocationPermissions: the callback here and the REQUEST_CODE_PERMISSIONS
     * branch of onRequestPermissionsResult both lead to showSelectDialog.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                showSelectDialog();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are told apart by request code only; any other code is ignored.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                showSelectDialog();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                // This branch shows raw permission names via Arrays.toString, e.g.
                                // "[android.permission.CAMERA]", while the location branch below
                                // uses TranslatePermissionUtil.
                                MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                                // Once the user has chosen not to be asked again, the system no
                                // longer shows the prompt, so the settings dialog is the only way
                                // left to grant it.
                                PermissionUtils.showToAppSettingDialog(HomeMore.this);
                            }
                        });
                break;
            case REQUEST_CODE_PERMISSIONS_LOCATION:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS_LOCATION,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                Intent intent = new Intent(HomeMore.this, ChargePilesAty.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                // A refusal without "don't ask again" only shows a toast; the next
                                // tap on position 12 asks again.
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                                PermissionUtils.showToAppSettingDialog(HomeMore.this);
                            }
                        });
                break;
        }
    }

    /**
     * Offers two routes to face registration: scanning opens MyCaptureActivity for result code
     * 1016, and the face option takes a photo through startCamera.
     */
    private void showSelectDialog() {
        SelecNcpDialog selecNcpDialog = new SelecNcpDialog(this, new SelecNcpDialog.onSelectClickListener() {

            @Override
            public void onSelectMa() {
                Intent intent = new Intent(HomeMore.this, MyCaptureActivity.class);
                startActivityForResult(intent, 1016);
            }

            @Override
            public void onSelectLian() {
                //人脸推送
                startCamera();
            }
        });
        // Window attributes are changed after the dialog is shown, making it full width, as tall
        // as its content, centred, on a transparent background.
        JMMIAgent.showDialog(selecNcpDialog);
        Window dialogWindow = selecNcpDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Each capture gets a fresh file URI, and EXTRA_OUTPUT makes the camera write the image there,
     * which is why onActivityResult reads mCaptureTmpUri rather than the returned intent.
     */
    private void startCamera() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Stored in the field before the camera starts, so onSaveInstanceState can keep it if the
        // activity is recreated meanwhile.
        mCaptureTmpUri = getTempFileUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureTmpUri);
        // A portrait hint for the camera app; camera apps are free to ignore extras like this.
        intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }


    /**
     * Turns a URI into a filesystem path. With no scheme or the file scheme it returns the URI's
     * path, as for the file URIs made by getTempFileUri. With the content scheme it returns the
     * MediaStore DATA column of the first row. A null URI, another scheme, a null or empty cursor
     * or a missing column all give null.
     */
    public String getRealFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }

        // A URI with no scheme, such as a bare path, is treated like a file URI.
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the DATA column is requested, and only the first row is read.
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row or the column was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 创建一个用于拍照图片输出路径的Uri
     **/
    public Uri getTempFileUri() {
        Uri imageFileUri;
        // The file is named after the current time in milliseconds, e.g. 1234567.png, so each
        // capture gets a new file.
        String pic_name = System.currentTimeMillis() + ".png";
        File folder_data;
        // The app's external Pictures folder is used when external storage is available; otherwise
        // the file goes in internal app storage.
        if (SDCardUtil.isSDCardEnable()) {
            folder_data = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), pic_name);
        } else {
            folder_data = new File(getFilesDir(), pic_name);
        }
        // A file-scheme URI, which getRealFilePath turns straight back into the path.
        imageFileUri = Uri.fromFile(folder_data);
        return imageFileUri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("回调，requestCode=", requestCode + "," + "resultCode=" + resultCode);
        // The camera result comes back with no data intent, so it is handled before the null-data
        // check below; a cancelled capture leaves without uploading.
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == RESULT_OK) {
                String photoPath = getRealFilePath(mCaptureTmpUri);
                // The path returned here, after the rotation change, is the one that is uploaded,
                // not the raw capture path.
                final String newPath = PhotoBitmapUtils.amendRotatePhoto(photoPath, this);
                uploadImage(newPath);
            }
        } else {// 有返回数据
            // Every other request code needs a data intent; without one nothing happens.
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 1015:
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    break;
                case 1016:

                    /**解析返回结果**/
                    String result = null;
                    Bundle bundle2 = data.getExtras();
                    if (null == bundle2) {
                        return;
                    }
                    // Scan text must contain uuid=. The part after the first uuid= up to any
                    // second one is taken, e.g. "code?uuid=ab12" splits into "code?" and "ab12"
                    // and gives "ab12".
                    result = bundle2.getString("SCAN_RESULT");
                    if (result != null && result.contains("uuid=")) {
                        String[] arrurl = result.split("uuid=");
                        // Text that ends in uuid= splits into a single part because trailing empty
                        // strings are dropped, so nothing is submitted and no toast is shown.
                        if (arrurl.length > 1) {
                            String uuid = arrurl[1];
                            submitFaceData(uuid, 1);
                        }
                    } else {
                        MyToastUtil.showToastByType("二维码错误", 1);
                    }
                    break;
            }
        }
    }

    /**
     * 上传人脸图片进行信息检索
     */
    private void uploadImage(String filePath) {
        Log.i("上传人脸图片", "uploadImage: filePath=" + filePath);
        // The file is uploaded; a non-empty reply is taken as the stored image reference and
        // submitted with type 0, while an empty reply shows a data-error toast.
        RequestData requestData = new RequestData();
        requestData.UploadFileface(filePath, "https://portal.example/wisdom/app/my/appUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                Log.i("上传图片，1=", data);
                if (!TextUtils.isEmpty(data)) {
                    submitFaceData(data, 0);
                } else {
                    MyToastUtil.showToastByType("数据错误", 1);
                }
            }

            @Override
            public void result2(String data) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * 传递图片信息
     *
     * @param type 0图片1二维码
     */
    private void submitFaceData(String data, int type) {
        Map<String, String> map = new HashMap<>();
        // The stored community id, sent as "0" when none has been saved.
        map.put("id", String.valueOf(SpUtil.getLong(this, SpUtil.SHEQUID, 0L)));
        map.put("type", String.valueOf(type));
        // Type 0 sends data under image and type 1 under uuid; any other type sends only id and
        // type.
        switch (type) {
            case 0:
                map.put("image", data);
                break;
            case 1:
                map.put("uuid", data);
                break;
        }
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://portal.example/wisdom/app/disease/subFace", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                // Success needs a non-empty body that is not the literal text null; otherwise the
                // body itself becomes the toast text.
                if (!TextUtils.isEmpty(data) && data != null && !data.equals("null")) {
                    FaceBean faceBean = new Gson().fromJson(data, FaceBean.class);
                    // The parsed FaceBean travels to PlugRegisterActivity as the extra named data.
                    Intent intent = new Intent(HomeMore.this, PlugRegisterActivity.class);
                    intent.putExtra("data", faceBean);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastByType(data, 1);
                }
            }

            @Override
            public void result2(String data) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * 创建自定义事件同时记录事件触发次数
     *
     * @param event CountEvent
     */
    private void createCountEvent(CountEvent event) {
        // Adds one extra entry keyed by the stored phone number, an empty key when none is stored,
        // with DataUtil.getCuTime(5) as its value, then reports the event through
        // JAnalyticsInterface.
        Map<String, String> map = new HashMap<String, String>();
        map.put(SpUtil.getString(this, SpUtil.PHONE, ""),
                DataUtil.getCuTime(5));
        event.addExtMap(map);
        JAnalyticsInterface.onEvent(this, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the pending camera URI so onCreate can restore it if the activity is recreated
        // before the camera result comes back.
        super.onSaveInstanceState(outState);
        outState.putParcelable("mCaptureTmpUri", mCaptureTmpUri);
    }

    /**
     * These overrides give BaseActivity the layout, the title text and a true back-button flag.
     */
    @Override
    public int setMyContentView() {
        return R.layout.homemore;
    }

    @Override
    public String setTitile() {
        return "更多";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
