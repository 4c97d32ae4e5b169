/*
 * Connects the eight views of a Tongxingjiluadpter row holder to a row layout by id, and clears
 * them again. bind finds each id in source through the finder, which fails when an id is absent,
 * and casts the view into the matching field. The fields are image and text views, the clickable
 * RelativeLayout, the SwipeMenuLayout row and the delete view. unbind sets all eight back to null.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Tongxingjiluadpter$ViewHolder$$ViewBinder<T extends Tongxingjiluadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * castView takes its return type from the target field, so item must be a SwipeMenuLayout and
     * relative_txjlitem a RelativeLayout in the layout. A view of another type makes the cast
     * fail, with the quoted field name in the message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_txjlitem, "field 'imgTxjlitem'");
        target.imgTxjlitem = finder.castView(view, R.id.img_txjlitem, "field 'imgTxjlitem'");
        view = finder.findRequiredView(source, R.id.name_txjlitem, "field 'nameTxjlitem'");
        target.nameTxjlitem = finder.castView(view, R.id.name_txjlitem, "field 'nameTxjlitem'");
        view = finder.findRequiredView(source, R.id.waite_txjlitem, "field 'waiteTxjlitem'");
        target.waiteTxjlitem = finder.castView(view, R.id.waite_txjlitem, "field 'waiteTxjlitem'");
        view = finder.findRequiredView(source, R.id.time_txjlitem, "field 'timeTxjlitem'");
        target.timeTxjlitem = finder.castView(view, R.id.time_txjlitem, "field 'timeTxjlitem'");
        view = finder.findRequiredView(source, R.id.relative_txjlitem, "field 'relative_txjlitem'");
        target.relative_txjlitem = finder.castView(view, R.id.relative_txjlitem, "field 'relative_txjlitem'");
        view = finder.findRequiredView(source, R.id.rightarrow, "field 'rightarrow'");
        target.rightarrow = finder.castView(view, R.id.rightarrow, "field 'rightarrow'");
        view = finder.findRequiredView(source, R.id.item, "field 'item'");
        target.item = finder.castView(view, R.id.item, "field 'item'");
        view = finder.findRequiredView(source, R.id.delete_txjl, "field 'delete_txjl'");
        target.delete_txjl = finder.castView(view, R.id.delete_txjl, "field 'delete_txjl'");
    }

    /**
     * Clears the same eight references that bind fills, so no row view stays reachable from the
     * holder.
     */
    @Override public void unbind(T target) {
        target.imgTxjlitem = null;
        target.nameTxjlitem = null;
        target.waiteTxjlitem = null;
        target.timeTxjlitem = null;
        target.relative_txjlitem = null;
        target.rightarrow = null;
        target.item = null;
        target.delete_txjl = null;
    }
}
