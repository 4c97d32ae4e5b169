/*
 * First-run screen that shows three permission rows the user can tick, links to the user agreement
 * and privacy pages, and on the button asks for the ticked permissions. The ticked state lives in
 * the shared list: initdata fills it, the item listener flips it, and onViewClicked reads it by
 * position. The permission outcome arrives through PermissionUtils callbacks, from
 * requestMorePermissions or onRequestPermissionsResult, and ends in a redirect chosen by device
 * brand. A stored ISONEshow flag makes later launches skip the screen.
 */
package com.example.zhsq.myactivity.common;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Oneadpter;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myjson.OneActivtyBean;
import com.example.zhsq.myjson.TokenbyUseridJson;
import com.google.gson.Gson;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class Oneactivity extends BaseActivity {
    TextView yueduxieyiOne;
    TextView yinsiOne;
    ListView lvOne;
    TextView btOne;
    Oneadpter adter;
    /**
     * Row order is fixed by initdata and read by index in onViewClicked: 0 camera, 1 storage, 2
     * location.
     */
    List<OneActivtyBean> list = new ArrayList<>();
    /**
     * Passed with every request and matched in onRequestPermissionsResult; results carrying any
     * other code are ignored there.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * The full set of four permissions this screen can ask for.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public int setMyContentView() {
        return R.layout.oneactivity1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this bind, so it has to come before the span and adapter
        // code below.
        ButterKnife.bind(this);
        disTitle();
        SpannableStringBuilder builder = new SpannableStringBuilder("请在使用前查看并同意《示例用户协议》");
//用户协议
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.d08a30));
        // The text has 18 characters, with the opening book-title mark at index 10, so the span 10
        // to 18 (end exclusive) colours the bracketed agreement name through the last character.
        builder.setSpan(blueSpan, 10, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        yueduxieyiOne.setText(builder);


        // Set once the permission step has completed; a returning user is sent on at once instead
        // of seeing the rows again.
        if (SpUtil.getBoolean(this, SpUtil.ISONEshow, false)) {
            // BRAND is lower-cased and compared with one fixed brand name; matching devices go to
            // MainActivity, all others to Guidactivity. The same test is repeated in each
            // permission callback.
            if (Build.BRAND.toLowerCase().equals("xiaomi")) {
                goToActivityFinish(MainActivity.class);
            } else {
                goToActivityFinish(Guidactivity.class);
            }
        }
        initdata();
        adter = new Oneadpter(this, list);
        lvOne.setAdapter(adter);
        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the tapped row's flag in the shared list; notifyDataSetChanged makes the
                // adapter redraw the row in its new state.
                list.get(position).setFlags(!list.get(position).isFlags());
                adter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends three unticked rows; calling it twice would add duplicates after them, while indices
     * 0 to 2 would still hold these three.
     */
    void initdata() {
        OneActivtyBean b1 = new OneActivtyBean();
        b1.setFlags(false);
        b1.setName("启用相机以正常拍照");
        b1.setIco(R.mipmap.one_paizhao);
        list.add(b1);
        OneActivtyBean b2 = new OneActivtyBean();
        b2.setFlags(false);
        b2.setName("启用SD卡文件读写");
        b2.setIco(R.mipmap.one_wenjian);
        list.add(b2);
        OneActivtyBean b3= new OneActivtyBean();
        b3.setFlags(false);
        b3.setName("允许访问位置开启定位");
        b3.setIco(R.mipmap.one_dingwei);
        list.add(b3);

    }

    /**
     * 请求多个权限：
     *
     * @param list
     */
    public void requestMorePermissions(List<String> list) {
        // Copies the chosen permissions into an array in the same order, because the helper takes
        // a String array.
        String[] one = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            one[i] = list.get(i);
        }
        // When the helper reports the permissions as already held, onHasPermission navigates and
        // stores the flag; the answer to a system prompt comes back through
        // onRequestPermissionsResult instead.
        PermissionUtils.checkAndRequestMorePermissions(this, one
                , REQUEST_CODE_PERMISSIONS
                , new PermissionUtils.PermissionRequestSuccessCallBack() {

                    @Override
                    public void onHasPermission() {
                        if (Build.BRAND.toLowerCase().equals("xiaomi")) {
                            goToActivityFinish(MainActivity.class);
                        } else {
                            goToActivityFinish(Guidactivity.class);
                        }
                        // Here the flag is written after navigation starts, the reverse of the
                        // order in onRequestPermissionsResult; both paths end with it true.
                        SpUtil.putBoolean(Oneactivity.this, SpUtil.ISONEshow, true);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                // The check runs against the permissions argument of this method, that is, only
                // the permissions that were requested.
                PermissionUtils.onRequestMorePermissionsResult(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        SpUtil.putBoolean(Oneactivity.this, SpUtil.ISONEshow, true);
                        if (Build.BRAND.toLowerCase().equals("xiaomi")) {
                            goToActivityFinish(MainActivity.class);
                        } else {
                            goToActivityFinish(Guidactivity.class);
                        }
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                        if (Build.BRAND.toLowerCase().equals("xiaomi")) {
                            goToActivityFinish(MainActivity.class);
                        } else {
                            goToActivityFinish(Guidactivity.class);
                        }
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                        PermissionUtils.showToAppSettingDialog(Oneactivity.this);
                    }
                });
                break;
        }
    }


    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public boolean showBack() {
        return false;
    }

    /**
     * Posts to the token lookup endpoint and, on success, parses the user id with Gson, builds a
     * share page address from type, orderid, teamid and that id, and opens Webviewactivity with
     * it. That screen gets the top bar on and its title off, and this one finishes.
     */
    public void GetUser(String type, String orderid, String teamid) {
        RequestData r = new RequestData();
        r.requestPost(null, null, null, "https://portal.example/wisdom/app/my/getUserIdByToken", this);
        r.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                TokenbyUseridJson json = new Gson().fromJson(result, TokenbyUseridJson.class);

                Intent intent = new Intent(Oneactivity.this, Webviewactivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");

                String heurl = "http://mall.example/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=index.share&from=snsapi&type=" + type
                        + "&orderid=" + orderid + "&teamid=" + teamid + "&userid=" + json.getUserId();
                bundle.putString("url", heurl);
                MyToastUtil.showToastByType(heurl, 0);
                bundle.putBoolean("showtop", true);
                bundle.putBoolean("showtitle", false);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

            // Empty, so a failed lookup leaves the screen unchanged and shows nothing.
            @Override
            public void result2(String result) {

            }
        };
    }


    /**
     * Dispatches on view id for the three views given click listeners in the view binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_one:
                List<String> one = new ArrayList<>();
                // Maps ticked rows to permissions. For example, rows 0 and 2 ticked gives [CAMERA,
                // ACCESS_FINE_LOCATION], and row 1 adds both storage permissions.
                if (list.get(0).isFlags()) {
                    one.add(Manifest.permission.CAMERA);
                }
                if (list.get(1).isFlags()) {
                    one.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    one.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (list.get(2).isFlags()) {
                    one.add(Manifest.permission.ACCESS_FINE_LOCATION);

                }
                requestMorePermissions(one);
                break;
            // The privacy and agreement pages open in XieyiActivity; their addresses contain the
            // portal page path, so that screen shows its agree and disagree bar.
            case R.id.yinsi_one:
                Bundle bundleldt = new Bundle();
                bundleldt.putString("title", "隐私政策");
                bundleldt.putString("url", "https://portal.example/wisdom/app/web/toSeePtPagePage?type=2");
                goToActivityforbundle(XieyiActivity.class, bundleldt, false);
                break;
            case R.id.yueduxieyi_one:
                Bundle bundleld = new Bundle();
                bundleld.putString("title", "用户协议");
                bundleld.putString("url", "https://portal.example/wisdom/app/web/toSeePtPagePage?type=0");
                goToActivityforbundle(XieyiActivity.class, bundleld, false);
                break;
        }
    }

}
