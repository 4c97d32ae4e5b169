/*
 * Fills the thirteen view fields of ChargeDetailAty from its layout and clears them again. bind
 * looks up each id in the source with findRequiredView and casts the result to the field's
 * declared type with castView, passing a field description for error messages. unbind sets the
 * same fields back to null. ButterKnife.bind(this) in the activity reaches bind, so the fields can
 * be used only after that call.
 */
package com.example.zhsq.myactivity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

import pl.droidsonroids.gif.GifImageView;

public class ChargeDetailAty$$ViewBinder<T extends ChargeDetailAty> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent from the source, so every id below must exist in
     * the bound layout. castView reports a mismatch between the view's real class and the field
     * type, naming the field from the description string.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvOrderNum = (TextView) finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
        view = finder.findRequiredView(source, R.id.tv_charge_state, "field 'tvChargeState'");
        target.tvChargeState = (TextView) finder.castView(view, R.id.tv_charge_state, "field 'tvChargeState'");
        view = finder.findRequiredView(source, R.id.imv_charge_finish, "field 'imvChargeFinish'");
        target.imvChargeFinish = (ImageView) finder.castView(view, R.id.imv_charge_finish, "field 'imvChargeFinish'");
        view = finder.findRequiredView(source, R.id.imv_charge_in, "field 'imvChargeIn'");
        // imv_charge_in must be a GifImageView in the layout, unlike imv_charge_finish, which is a
        // plain ImageView. The detail screen shows one of the two and hides the other according to
        // the charging state.
        target.imvChargeIn = (GifImageView) finder.castView(view, R.id.imv_charge_in, "field 'imvChargeIn'");
        view = finder.findRequiredView(source, R.id.tv_charge_package, "field 'tvChargePackage'");
        target.tvChargePackage = (TextView) finder.castView(view, R.id.tv_charge_package, "field 'tvChargePackage'");
        view = finder.findRequiredView(source, R.id.tv_pile_address, "field 'tvPileAddress'");
        target.tvPileAddress = (TextView) finder.castView(view, R.id.tv_pile_address, "field 'tvPileAddress'");
        view = finder.findRequiredView(source, R.id.tv_pile_ma, "field 'tvPileMa'");
        target.tvPileMa = (TextView) finder.castView(view, R.id.tv_pile_ma, "field 'tvPileMa'");
        view = finder.findRequiredView(source, R.id.tv_channel_hao, "field 'tvChannelHao'");
        target.tvChannelHao = (TextView) finder.castView(view, R.id.tv_channel_hao, "field 'tvChannelHao'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_charge_time, "field 'tvChargeTime'");
        target.tvChargeTime = (TextView) finder.castView(view, R.id.tv_charge_time, "field 'tvChargeTime'");
        view = finder.findRequiredView(source, R.id.tv_leave_time, "field 'tvLeaveTime'");
        target.tvLeaveTime = (TextView) finder.castView(view, R.id.tv_leave_time, "field 'tvLeaveTime'");
        view = finder.findRequiredView(source, R.id.tv_leave_money, "field 'tvLeaveMoney'");
        target.tvLeaveMoney = (TextView) finder.castView(view, R.id.tv_leave_money, "field 'tvLeaveMoney'");
        view = finder.findRequiredView(source, R.id.tv_collect_time, "field 'tvCollectTime'");
        target.tvCollectTime = (TextView) finder.castView(view, R.id.tv_collect_time, "field 'tvCollectTime'");
    }

    /**
     * Dropping the references lets the views be collected after unbinding. Any later access to
     * these fields from the activity meets null.
     */
    @Override public void unbind(T target) {
        target.tvOrderNum = null;
        target.tvChargeState = null;
        target.imvChargeFinish = null;
        target.imvChargeIn = null;
        target.tvChargePackage = null;
        target.tvPileAddress = null;
        target.tvPileMa = null;
        target.tvChannelHao = null;
        target.tvStartTime = null;
        target.tvChargeTime = null;
        target.tvLeaveTime = null;
        target.tvLeaveMoney = null;
        target.tvCollectTime = null;
    }
}
