/*
 * Gathers a licence plate, a plate type and colour, and optional owner details, then posts them to
 * the add-car endpoint under the space id passed in the intent. onCreate binds the views, reads
 * the intent extras, and links the plate field to a plate keyboard dialog and to verifyData.
 * verifyData keeps the submit button disabled until the plate text, type code and colour code are
 * all non-empty. onViewClicked opens the type and colour pickers, or for submit validates the
 * input and rejects plates already bound before addCar sends the request. A successful response
 * closes the screen.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.belrotra.keyboard.PlateInputKeyBoardDialogUtils;
import com.example.zhsq.R;
import com.example.zhsq.bean.MyStatic;
import com.example.zhsq.myview.mydialog.ShowStaticDialog;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.Zhengze;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加车辆
 *
 */
public class CarAddActivity extends BaseActivity {
    /**
     * Package-private, not private, so the generated ViewBinder in this package can assign these
     * views.
     */
    EditText etCarNumber;
    TextView tvCarNumberTypes;
    TextView tvCarNumberColor;
    EditText etCarOwnerName;
    EditText etCarOwnerIdcard;
    EditText etCarOwnerTel;
    TextView tvCarAdd;
    /**
     * Set from the "id" extra, which defaults to 0 when absent; sent as truckSpaceId.
     */
    private Long id;
    private PlateInputKeyBoardDialogUtils keyBoardDialogUtils;

    /**
     * Replaced in onCreate by the "allCarName" extra and searched with a substring check on
     * submit.
     */
    private String allCarName = "";//已绑定的车牌号，用于查重
    /**
     * Both codes stay empty until a picker selection fills them, and verifyData treats empty as
     * not ready.
     */
    private String colorCode = "";
    private String typeCode = "";

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "添加车辆";
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_caradd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        id = getIntent().getLongExtra("id", 0);
        allCarName = getIntent().getStringExtra("allCarName");
        // onTextChanged runs verifyData on every edit, so the button state follows the plate text
        // as it is typed or deleted.
        etCarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verifyData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        keyBoardDialogUtils = new PlateInputKeyBoardDialogUtils(this);
        keyBoardDialogUtils.setOnKeyboardFinishListener(new PlateInputKeyBoardDialogUtils.OnKeyboardFinishListener() {
            @Override
            public void onFinish(String number) {

            }

            // After the plate keyboard closes, the field stops taking focus on touch, so the next
            // tap reaches the click listener below rather than the system keyboard.
            @Override
            public void onDismiss() {
                etCarNumber.setFocusableInTouchMode(false);
            }
        });
        etCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // The system soft keyboard is hidden first so it does not sit over the plate
                // keyboard dialog.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The dialog is handed the plate field itself; onFinish above does nothing with
                // the returned number.
                keyBoardDialogUtils.show(etCarNumber);
            }
        });
    }


    /**
     * Owner name, phone and ID card are trimmed and sent even when blank, as empty strings.
     */
    private void addCar(final String carNumber) {//添加车辆
        RequestData requestData = new RequestData();
        final Map<String, String> map = new HashMap<>();
        map.put("truckSpaceId", String.valueOf(id));
        map.put("carNum", carNumber);
        map.put("carNumType", typeCode);
        map.put("carNumColour", colorCode);
        map.put("carMasterName", etCarOwnerName.getText().toString().trim());
        map.put("carMasterPhone", etCarOwnerTel.getText().toString().trim());
        map.put("carMasterIdcar", etCarOwnerIdcard.getText().toString().trim());
        requestData.requestPost(map, null, null, "https://community.example/wisdom/app/my/addCar", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String json) {//请求成功的回调
                // Success closes the screen; the failure callback is empty, so the form stays open
                // unchanged.
                finish();
            }

            @Override
            public void result2(String json) {//请求失败的回调

            }
        };

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_number_types:
                // The picker gets a dictionary key and a title; the chosen entry's display text
                // goes to the view, its code to typeCode, and verifyData is run again to update
                // the button.
                ShowStaticDialog showStaticDialog = new ShowStaticDialog(CarAddActivity.this, "JDCHPZLDM", "选择车牌种类");
                showStaticDialog.dialoginterface = new ShowStaticDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(MyStatic memberTypeBean) {
                        tvCarNumberTypes.setText(memberTypeBean.getType());
                        typeCode = memberTypeBean.getCode();
                        verifyData();
                    }
                };
                break;
            case R.id.tv_car_number_color:
                ShowStaticDialog showStaticDialogs = new ShowStaticDialog(CarAddActivity.this, "JDCHPYSDM", "选择车牌颜色");
                showStaticDialogs.dialoginterface = new ShowStaticDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(MyStatic memberTypeBean) {
                        tvCarNumberColor.setText(memberTypeBean.getType());
                        colorCode = memberTypeBean.getCode();
                        verifyData();
                    }
                };
                break;
            case R.id.tv_car_add:
                // The plate is taken untrimmed, unlike the owner fields, and must pass
                // Zhengze.isCarnumberNO before anything else is checked.
                String carNo = etCarNumber.getText().toString();
                if (!Zhengze.isCarnumberNO(carNo)) {
                    MyToastUtil.showToastByType("车牌号不正确", 1);
                    return;
                }
                // ID card and phone are optional: each is validated only when its trimmed text is
                // non-empty, and the first failure shows a toast and stops the submit.
                if (!TextUtils.isEmpty(etCarOwnerIdcard.getText().toString().trim())) {
                    if (!Zhengze.IDCardValidate(etCarOwnerIdcard.getText().toString().trim())) {
                        MyToastUtil.showToastByType("请输入正确的身份证号！", 1);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(etCarOwnerTel.getText().toString().trim())) {
                    if (!Zhengze.checkPhone(etCarOwnerTel.getText().toString().trim())) {
                        MyToastUtil.showToastByType("请输入正确的联系电话！", 1);
                        return;
                    }
                }
                // The check is a substring match, so with allCarName containing "A12345X",
                // entering "A12345" is also reported as already bound.
                if (allCarName.contains(carNo)) {
                    Baocungerenxintoast wutoast = new Baocungerenxintoast(this, "车牌号已被绑定，请检查或者联系物业！", R.mipmap.toastx);
                    return;
                }
                addCar(carNo);
                break;
        }
    }

    /**
     * The button is disabled first and re-enabled only if all three checks pass; for example, with
     * a plate typed but no colour chosen, the method returns at the colorCode check and the
     * greyed, disabled state remains. Owner fields play no part here.
     */
    public void verifyData() {
        tvCarAdd.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        tvCarAdd.setEnabled(false);
        if (TextUtils.isEmpty(etCarNumber.getText().toString().trim())) {
            return;
        }
        if (TextUtils.isEmpty(colorCode)) {
            return;
        }
        if (TextUtils.isEmpty(typeCode)) {
            return;
        }
        tvCarAdd.setBackgroundResource(R.mipmap.bangdingcheliang);
        tvCarAdd.setEnabled(true);
    }
}
