/*
 * ButterKnife binder that fills AddySuggestphotoadpter.ViewHolder's four view fields from an
 * inflated item view and clears them again on unbind. findRequiredView fails if the layout lacks
 * an id, and castView casts the view to the field's declared type.
 */
package com.example.zhsq.baseadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class AddySuggestphotoadpter$ViewHolder$$ViewBinder<T extends AddySuggestphotoadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cardzheng_yzrzitem, "field 'cardzhengYzrzitem'");
        target.cardzhengYzrzitem = finder.castView(view, R.id.cardzheng_yzrzitem, "field 'cardzhengYzrzitem'");
        view = finder.findRequiredView(source, R.id.cardflag1_yzrzitem, "field 'cardflag1Yzrzitem'");
        target.cardflag1Yzrzitem = finder.castView(view, R.id.cardflag1_yzrzitem, "field 'cardflag1Yzrzitem'");
        // The delete field is bound to the shared id imv_del_photo, so item_suggest_photo must
        // define a view with that id.
        view = finder.findRequiredView(source, R.id.imv_del_photo, "field 'deletezhengmianYzrzitem'");
        target.deletezhengmianYzrzitem = finder.castView(view, R.id.imv_del_photo, "field 'deletezhengmianYzrzitem'");
        view = finder.findRequiredView(source, R.id.hittv_yzrzitem, "field 'hittv_yzrzitem'");
        target.hittv_yzrzitem = finder.castView(view, R.id.hittv_yzrzitem, "field 'hittv_yzrzitem'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the item views.
        target.cardzhengYzrzitem = null;
        target.cardflag1Yzrzitem = null;
        target.deletezhengmianYzrzitem = null;
        target.hittv_yzrzitem = null;
    }
}
