/*
 * Connects the six views of the pass-record detail screen to fields on the activity by resource
 * id. unbind() clears the same six fields. No click listeners are set, because the screen is
 * display-only.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Tongxingjiluxiangqing$$ViewBinder<T extends Tongxingjiluxiangqing> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with the quoted field name if the layout lacks that id. The
        // field names differ in suffix (Txjlxq versus Txjllx), so each must match the activity's
        // declaration exactly.
        view = finder.findRequiredView(source, R.id.yaoqingrenname_txjlxq, "field 'yaoqingrennameTxjlxq'");
        target.yaoqingrennameTxjlxq = finder.castView(view, R.id.yaoqingrenname_txjlxq, "field 'yaoqingrennameTxjlxq'");
        view = finder.findRequiredView(source, R.id.time_txjlxq, "field 'timeTxjlxq'");
        target.timeTxjlxq = finder.castView(view, R.id.time_txjlxq, "field 'timeTxjlxq'");
        view = finder.findRequiredView(source, R.id.shouyaorenname_txjllx, "field 'shouyaorennameTxjllx'");
        target.shouyaorennameTxjllx = finder.castView(view, R.id.shouyaorenname_txjllx, "field 'shouyaorennameTxjllx'");
        view = finder.findRequiredView(source, R.id.gv_txjlxq, "field 'gvTxjlxq'");
        target.gvTxjlxq = finder.castView(view, R.id.gv_txjlxq, "field 'gvTxjlxq'");
        view = finder.findRequiredView(source, R.id.lv_txjlxq, "field 'lvTxjlxq'");
        target.lvTxjlxq = finder.castView(view, R.id.lv_txjlxq, "field 'lvTxjlxq'");
        // txjllinear is the container the activity hides when the record has no list entries.
        view = finder.findRequiredView(source, R.id.txjllinear, "field 'txjllinear'");
        target.txjllinear = finder.castView(view, R.id.txjllinear, "field 'txjllinear'");
    }

    /**
     * Nulling each bound field stops the activity from keeping views after unbinding.
     */
    @Override public void unbind(T target) {
        target.yaoqingrennameTxjlxq = null;
        target.timeTxjlxq = null;
        target.shouyaorennameTxjllx = null;
        target.gvTxjlxq = null;
        target.lvTxjlxq = null;
        target.txjllinear = null;
    }
}
