/*
 * Shows one person's details passed in by intent and lets the user record a temperature, an in/out
 * direction, a travel mode and free-text notes, then posts them to a server. initview fills the
 * header from the FaceBean extra, which is kept in faceBean and reused for the web link, the
 * record screen and the submission id. Every click from the generated binder lands in
 * onViewClicked, which adjusts the temperature, toggles the direction held in type, opens the
 * travel-mode dialog or submits. After a successful submission the activity opens
 * TripRecordActivity for the same id and closes itself.
 */
package com.example.zhsq.myactivity.NCP;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myjson.FaceBean;
import com.example.zhsq.myview.mydialog.TripTypeDialog;
import com.evbebex.CaculateUtils;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class PlugRegisterActivity extends BaseActivity {


    ImageButton ibBack;
    TextView tvName;
    TextView tvMobile;
    ImageButton ibRight;
    TextView tvAddress;
    EditText etTemp;
    ImageView ivChu;
    TextView tvChu;
    ImageView ivRu;
    TextView tvRu;
    TextView tvType;
    EditText etInfomation;
    TextView tvTime;
    TextView tvNumbers;
    /**
     * Direction sent as the type parameter: 0 for the ll_chu option, 1 for ll_ru. It starts at 0,
     * the value ll_chu sets, so submitting without touching either option sends 0.
     */
    private int type = 0;

    private FaceBean faceBean;

    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_plug_register;
    }

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initview, which writes into the bound TextViews.
        ButterKnife.bind(this);
        disTitle();
        initview();
    }

    private void initview() {
        // The screen relies on a FaceBean under the "data" extra; its fields feed the header here
        // and supply the id and url used later.
        faceBean = (FaceBean) getIntent().getSerializableExtra("data");

        tvName.setText(faceBean.getName());
        tvMobile.setText(faceBean.getPhone());
        // The community name is prefixed only when it is non-empty: name "A" with address "B"
        // gives "A  B" (two spaces), otherwise just "B".
        if (faceBean.getCommunityName() != null && !faceBean.getCommunityName().equals("")) {
            tvAddress.setText(faceBean.getCommunityName() + "  " + faceBean.getAdd());

        } else {
            tvAddress.setText(faceBean.getAdd());
        }
        // For inNum 3 and outNum 2 this shows "出入次数：3入    2出".
        tvNumbers.setText("出入次数：" + faceBean.getInNum() + "入    " + faceBean.getOutNum() + "出");
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_user:
                Intent intent = new Intent(this, Webviewactivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("url", faceBean.getUrl());
                bundle.putBoolean("showtop", false);
                bundle.putBoolean("showtitle", false);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ib_jian://减
                // Both step buttons read the current text through getTemp, so an empty field
                // counts as 0 before the 0.1 step. CaculateUtils does the arithmetic and the
                // result is written back as text.
                etTemp.setText(String.valueOf(CaculateUtils.sub(Double.parseDouble(getTemp()), Double.parseDouble("0.1"))));

                break;
            case R.id.ib_jia://加
                etTemp.setText(String.valueOf(CaculateUtils.add(Double.parseDouble(getTemp()), Double.parseDouble("0.1"))));
                break;
            case R.id.ll_chu:
                // Picking a direction sets type and swaps the selected/normal icon and the
                // dark/light text colour between the two options, so one of them is highlighted.
                type = 0;
                ivChu.setBackgroundResource(R.mipmap.ncp_sel);
                tvChu.setTextColor(getResources().getColor(R.color.black_333));
                ivRu.setBackgroundResource(R.mipmap.ncp_nor);
                tvRu.setTextColor(getResources().getColor(R.color.black_999));
                break;
            case R.id.ll_ru:
                type = 1;
                ivChu.setBackgroundResource(R.mipmap.ncp_nor);
                tvChu.setTextColor(getResources().getColor(R.color.black_999));
                ivRu.setBackgroundResource(R.mipmap.ncp_sel);
                tvRu.setTextColor(getResources().getColor(R.color.black_333));
                break;
            case R.id.tv_type:
            case R.id.ib_type:
                showTripTypeDialog();
                break;
            case R.id.tv_record:
                Intent intent2 = new Intent(this, TripRecordActivity.class);
                intent2.putExtra("id", faceBean.getId());
                startActivity(intent2);
                break;
            case R.id.tv_submit:
                // The temperature is read through the same getTemp fallback, so an empty field
                // sends 0.0. The travel mode comes from tvType's text, which showTripTypeDialog
                // sets; while it is empty the user gets a toast asking for a travel mode and
                // nothing is sent.
                double temps = Double.parseDouble(getTemp());
                String str = etInfomation.getText().toString();
                String tyep = tvType.getText().toString();
                if (TextUtils.isEmpty(tyep)) {
                    MyToastUtil.showToastByType("请选择出行方式", 1);
                } else {
                    submitTemp(temps, type, tyep, str);
                }
                break;

        }
    }

    /**
     * 提交体温信息
     *
     * @param temps    体温
     * @param inou     出入类型
     * @param tripType 出行方式
     * @param str      随访情况
     */
    private void submitTemp(double temps, int inou, String tripType, String str) {
        // Every value goes as a string. A null mode or null notes become empty strings, and the id
        // comes from faceBean rather than from the form.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", String.valueOf(faceBean.getId()));
        map.put("temperature", String.valueOf(temps));
        map.put("type", String.valueOf(inou));
        map.put("way", tripType == null ? "" : tripType);
        map.put("info", str == null ? "" : str);


        RequestData data = new RequestData();
        data.requestPost(map, null, null, "https://api.community.example/wisdom/app/disease/subInfo", PlugRegisterActivity.this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {

                // Success path: confirms with a toast, opens the record list for the same person,
                // then finishes this activity so it leaves the back stack.
                MyToastUtil.showToastByType("提交成功", 0);
                Intent intent = new Intent(PlugRegisterActivity.this, TripRecordActivity.class);
                intent.putExtra("id", faceBean.getId());
                startActivity(intent);
                finish();
            }

            @Override
            public void result2(String response) {
                // Failure path only logs the response and shows an error toast; the form keeps its
                // input so the user can submit again.
                Log.i("提交体温，2=", response);
                MyToastUtil.showToastByType("接口错误", 1);
            }
        };

    }

    /**
     * 选择出行方式
     */
    private void showTripTypeDialog() {
        // The dialog is shown first and its window attributes are changed afterwards: centred,
        // full width, height wrapping its content, with a transparent background.
        final TripTypeDialog tripTypeDialog = new TripTypeDialog(this);
        JMMIAgent.showDialog(tripTypeDialog);
        Window dialogWindow = tripTypeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The chosen mode is read when the dialog closes. Codes 1 to 6 map to fixed labels, and
        // any other code leaves tvType's earlier text unchanged, so the submit check still sees it
        // empty if nothing had been chosen before.
        tripTypeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reports the dismissal to the analytics agent, pairing with the showDialog call
                // above.
                JMMIAgent.onDismissDialog(this, dialog);
                switch (tripTypeDialog.getTripType()) {
                    case 1:
                        tvType.setText("私家车");
                        break;
                    case 2:
                        tvType.setText("自行车/电车");
                        break;
                    case 3:
                        tvType.setText("步行");
                        break;
                    case 4:
                        tvType.setText("地铁");
                        break;
                    case 5:
                        tvType.setText("打车");
                        break;
                    case 6:
                        tvType.setText("其他");
                        break;
                }
            }
        });
    }

    /**
     * 获取体温
     */
    private String getTemp() {
        // Returns the trimmed text, or "0" when it is empty, so callers never parse an empty
        // string.
        String str = etTemp.getText().toString().trim();
        if (TextUtils.isEmpty(str) || str.equals("") || str == null) {
            return "0";
        }
        return str;
    }
}
