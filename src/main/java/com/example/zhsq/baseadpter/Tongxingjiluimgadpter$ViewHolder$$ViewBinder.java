/*
 * Connects the three ImageViews and one TextView of a Tongxingjiluimgadpter row holder to the row
 * layout by id, and nulls them in unbind. Each lookup uses findRequiredView, so a layout lacking
 * any of the four ids fails at bind time with the quoted field name. castView gives each view the
 * type of its field.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Tongxingjiluimgadpter$ViewHolder$$ViewBinder<T extends Tongxingjiluimgadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cardzheng_yzrzitem, "field 'cardzhengYzrzitem'");
        target.cardzhengYzrzitem = finder.castView(view, R.id.cardzheng_yzrzitem, "field 'cardzhengYzrzitem'");
        view = finder.findRequiredView(source, R.id.cardflag1_yzrzitem, "field 'cardflag1Yzrzitem'");
        target.cardflag1Yzrzitem = finder.castView(view, R.id.cardflag1_yzrzitem, "field 'cardflag1Yzrzitem'");
        view = finder.findRequiredView(source, R.id.deletezhengmian_yzrzitem, "field 'deletezhengmianYzrzitem'");
        target.deletezhengmianYzrzitem = finder.castView(view, R.id.deletezhengmian_yzrzitem, "field 'deletezhengmianYzrzitem'");
        view = finder.findRequiredView(source, R.id.hittv_yzrzitem, "field 'hittv_yzrzitem'");
        target.hittv_yzrzitem = finder.castView(view, R.id.hittv_yzrzitem, "field 'hittv_yzrzitem'");
    }

    /**
     * Clears the four fields that bind set.
     */
    @Override public void unbind(T target) {
        target.cardzhengYzrzitem = null;
        target.cardflag1Yzrzitem = null;
        target.deletezhengmianYzrzitem = null;
        target.hittv_yzrzitem = null;
    }
}
