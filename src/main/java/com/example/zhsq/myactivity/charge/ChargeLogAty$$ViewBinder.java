/*
 * Binds the record list and its empty-state layout into ChargeLogAty, and nulls both in unbind.
 * Both ids must be present in the layout, because findRequiredView fails otherwise.
 */
package com.example.zhsq.myactivity.charge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class ChargeLogAty$$ViewBinder<T extends ChargeLogAty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_charge_log, "field 'rcvChargeLog'");
        target.rcvChargeLog = (RecyclerView) finder.castView(view, R.id.rcv_charge_log, "field 'rcvChargeLog'");
        view = finder.findRequiredView(source, R.id.layout_no_charge_log, "field 'layoutNoChargeLog'");
        target.layoutNoChargeLog = (LinearLayout) finder.castView(view, R.id.layout_no_charge_log, "field 'layoutNoChargeLog'");
    }

    /**
     * After this, the activity's list and empty-state fields are null again until the next bind.
     */
    @Override public void unbind(T target) {
        target.rcvChargeLog = null;
        target.layoutNoChargeLog = null;
    }
}
