/*
 * Backs a RecyclerView that mixes four kinds of row in one list: charge piles, pile channels,
 * charge logs and payable packages. The constructor maps each ChargeEntity type constant to an
 * item layout, and BaseMultiItemQuickAdapter inflates the layout that matches an entity's
 * getItemType(). convert then reads the one bean that type carries and fills that layout. Clicks
 * on the log delete button are passed on through the base adapter's child-click mechanism instead
 * of being handled here.
 */
package com.example.zhsq.baseadpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.entity.ChargeEntity;
import com.example.zhsq.myjson.ChargeLogBean;
import com.example.zhsq.myjson.ChargePileBean;
import com.example.zhsq.myjson.PackageBean;
import com.example.zhsq.myjson.PileChannelBean;

public class ChargeAdapter extends BaseMultiItemQuickAdapter<ChargeEntity, BaseViewHolder> {

    /**
     * Passes null as the initial data, so rows are supplied later through the base adapter. Any
     * item type used must be registered below, since the base class picks each row's layout from
     * this mapping.
     */
    public ChargeAdapter( ) {
        super(null);
        addItemType(ChargeEntity.TYPE_CHARGE_DEVICE, R.layout.item_charge_device);
        addItemType(ChargeEntity.TYPE_CHARGE_CHANNEL, R.layout.item_charge_port);
        addItemType(ChargeEntity.TYPE_CHARGE_LOG, R.layout.item_charge_log);
        addItemType(ChargeEntity.TYPE_CHARGE_PACKAGE, R.layout.item_pay_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeEntity item) {
        // Each case reads only the bean that belongs to its type, so an entity whose bean for that
        // type is null would throw here.
        switch (item.getItemType()) {
            case ChargeEntity.TYPE_CHARGE_DEVICE:
                ChargePileBean chargePile = item.getChargePile();
                helper.setText(R.id.tv_pile_name, chargePile.getDeviceName());
                helper.setText(R.id.tv_pile_address, chargePile.getPosition());
                break;
            case ChargeEntity.TYPE_CHARGE_CHANNEL:
                PileChannelBean pileChannelBean = item.getPileChannelBean();
                // Appending "" turns the number into text, so the CharSequence overload of setText
                // is used. Passing the int alone would be taken as a string resource id.
                helper.setText(R.id.tv_charge_hao, pileChannelBean.getNum() + "");
                // Status 1 and status 2 each get their own background, label and colour. Any other
                // value falls to the default grey style with the third label.
                switch (pileChannelBean.getStatus()) {
                    case 1:
                        helper.setBackgroundRes(R.id.layout_channle, R.drawable.shape_bg_white);
                        helper.setText(R.id.tv_charge_status, "可用");
                        helper.setTextColor(R.id.tv_charge_status, mContext.getResources().getColor(R.color.black_333));
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.layout_channle, R.mipmap.bg_green);
                        helper.setText(R.id.tv_charge_status, "充电中");
                        helper.setTextColor(R.id.tv_charge_status, mContext.getResources().getColor(R.color.white));
                        break;

                    default:
                        helper.setBackgroundRes(R.id.layout_channle, R.drawable.shape_bg_gray);
                        helper.setText(R.id.tv_charge_status, "不可用");
                        helper.setTextColor(R.id.tv_charge_status, mContext.getResources().getColor(R.color.black_999));
                        break;
                }
                break;

            case ChargeEntity.TYPE_CHARGE_LOG:
                final ChargeLogBean chargeLogBean = item.getChargeLogBean();
                helper.setText(R.id.tv_charge_log_order, "订单编号：" + chargeLogBean.getTradeNo());
                helper.setText(R.id.tv_charge_address, "地点：" + chargeLogBean.getPosition());
                helper.setText(R.id.tv_charge_time, "时间：" + chargeLogBean.getBeginTime());
                helper.setText(R.id.tv_charge_pile, "设备：" + chargeLogBean.getDeviceCode());
                helper.setText(R.id.tv_charge_money, "¥" + chargeLogBean.getChargingMoney());

                // The state view is looked up directly, and every branch writes its text, so a
                // recycled log row never keeps an older label.
                TextView tv_charge_log_state = helper.itemView.findViewById(R.id.tv_charge_log_state);
                // Only state "1" shows the delete button; "2" and any other value, including null,
                // hide it. Calling equals on the literal means a null state does not throw.
                if ("1".equals(chargeLogBean.getChargingState())) {//已完成
                    tv_charge_log_state.setText("已完成");
                    tv_charge_log_state.setTextColor(mContext.getResources().getColor(R.color.black_999));
                    helper.setGone(R.id.tv_del_log, true);
                } else if ("2".equals(chargeLogBean.getChargingState())) {
                    tv_charge_log_state.setText("充电中");
                    tv_charge_log_state.setTextColor(mContext.getResources().getColor(R.color.blue));
                    helper.setGone(R.id.tv_del_log, false);
                } else {
                    tv_charge_log_state.setText("");
                    helper.setGone(R.id.tv_del_log, false);
                }
                // Registers tv_del_log with the base adapter's item-child click handling, so a
                // child-click listener set on the adapter receives its taps.
                helper.addOnClickListener(R.id.tv_del_log);
                break;

            case ChargeEntity.TYPE_CHARGE_PACKAGE:
                // Package rows are kept out of recycling, so each package keeps its own holder and
                // its checked styling is not carried into another row.
                helper.setIsRecyclable(false);
                PackageBean packageBean = item.getPackageBean();
                // For example, money 10 and duration 2 give the label 10元/2小时.
                helper.setText(R.id.btn_pay_money, packageBean.getMoney() + "元/" + packageBean.getDuration() + "小时");
                // A checked package uses bg_btn_red2 with white text, and an unchecked one uses
                // bg_btn_red_white with dark text. The checked state itself is read from the
                // PackageBean.
                if (packageBean.isChecked()) {
                    helper.setBackgroundRes(R.id.btn_pay_money, R.mipmap.bg_btn_red2);
                    helper.setTextColor(R.id.btn_pay_money, mContext.getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.btn_pay_money, R.mipmap.bg_btn_red_white);
                    helper.setTextColor(R.id.btn_pay_money, mContext.getResources().getColor(R.color.black_333));
                }
                break;
        }
    }

}
