/*
 * Shows a payment dialog, anchored to the bottom and spanning the full width, where the user picks
 * one charge package from a three-column grid and confirms with the pay button. Picking a package
 * marks it checked in the list passed in, stores its id and money in fields, and shows the money
 * in tvMoney. Pressing pay then either shows a toast when nothing is picked, or dismisses and
 * reports the id and money to the callback given to the constructor.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.ChargeAdapter;
import com.example.zhsq.entity.ChargeEntity;
import com.hjq.toast.ToastUtils;
import com.evbebex.MyLog;

import java.util.List;

public class PayForChargeDialog {

    RecyclerView rcvSelectMoney; //选择 充值余额
    ImageView imvZfbCkb;
    RelativeLayout layoutZfbPay;
    TextView tvMoney;
    Button btnPayNow;

    /**
     * -1 is the "nothing picked" mark that onViewClicked tests. The constructor resets it,
     * together with money, so each dialog starts with no selection.
     */
    private long checkedPackageId = -1;//选中的套餐id
    private double money = 0;//选中的套餐金额
    public Dialoginterface dialoginterface;
    AlertDialog alertDialog;
    private ChargeAdapter chargeAdapter;

    public PayForChargeDialog(Context context, List<ChargeEntity> chargeEntities,Dialoginterface dialoginterface) {
        checkedPackageId = -1;
        money = 0;
        this.dialoginterface = dialoginterface;

        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pay_for_charge);
        // Anchored to the bottom edge and stretched to full width, unlike the centered dialogs in
        // this package.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, window.getDecorView());

        rcvSelectMoney.setLayoutManager(new GridLayoutManager(context, 3));
        chargeAdapter = new ChargeAdapter();
        rcvSelectMoney.setAdapter(chargeAdapter);
        // Walks every entity instead of tracking the previous pick, so only the tapped package
        // ends checked. For example, tapping position 2 of six sets item 2 checked, copies its
        // chargingPostageId and money into the fields, and clears items 0, 1, 3, 4 and 5. Money is
        // a double, so a money of 50 shows as ￥50.0元.
        chargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.log("-----点击了---"+position);
                for (int i = 0; i < chargeEntities.size(); i++) {
                    ChargeEntity chargeEntity = chargeEntities.get(i);
                    if (i == position) {
                        chargeEntity.getPackageBean().setChecked(true);
                        checkedPackageId = chargeEntity.getPackageBean().getChargingPostageId();
                        money = chargeEntity.getPackageBean().getMoney();

                    } else chargeEntity.getPackageBean().setChecked(false);
                }
                chargeAdapter.notifyDataSetChanged();
                tvMoney.setText("￥"+chargeEntities.get(position).getPackageBean().getMoney()+"元");
            }
        });
        // The flags are set on the same objects handed to ChargeAdapter here. The listener indexes
        // chargeEntities directly, so adapter positions must match indexes in this list.
        chargeAdapter.setNewData(chargeEntities);
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }

    public interface Dialoginterface {
        public void Dialoginterface1(long id,double money);//id 套餐id，money 套餐金额
    }

    /**
     * Pay dismisses before invoking the callback, so the callback runs with the dialog already
     * closing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_pay_now:
                if (checkedPackageId==-1){
                    ToastUtils.show("请选择套餐！");
                }else{
                    dissmiss();
                    dialoginterface.Dialoginterface1(checkedPackageId,money);// id 套餐id，money 套餐金额

                }
                break;

        }
    }
}
