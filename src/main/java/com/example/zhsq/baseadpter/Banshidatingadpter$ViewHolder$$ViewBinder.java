/*
 * ButterKnife binder for Banshidatingadpter.ViewHolder. It looks up the icon, label,
 * RelativeLayout and LinearLayout views by id and casts each to its field's type, throwing if an
 * id is absent from the layout. unbind sets all four fields back to null.
 */
package com.example.zhsq.baseadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Banshidatingadpter$ViewHolder$$ViewBinder<T extends Banshidatingadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description strings only appear in the exception raised when a view is missing or
        // has the wrong type.
        view = finder.findRequiredView(source, R.id.img_bsdtitme, "field 'imgBsdtitme'");
        target.imgBsdtitme = finder.castView(view, R.id.img_bsdtitme, "field 'imgBsdtitme'");
        view = finder.findRequiredView(source, R.id.tv_bsdtitme, "field 'tvBsdtitme'");
        target.tvBsdtitme = finder.castView(view, R.id.tv_bsdtitme, "field 'tvBsdtitme'");
        view = finder.findRequiredView(source, R.id.layout_bsdtitme, "field 'layoutBsdtitme'");
        target.layoutBsdtitme = finder.castView(view, R.id.layout_bsdtitme, "field 'layoutBsdtitme'");
        view = finder.findRequiredView(source, R.id.bg_bsdtitme, "field 'bgBsdtitme'");
        target.bgBsdtitme = finder.castView(view, R.id.bg_bsdtitme, "field 'bgBsdtitme'");
    }

    @Override
    public void unbind(T target) {
        // Called when the binding is released, so the holder stops referencing the row's views.
        target.imgBsdtitme = null;
        target.tvBsdtitme = null;
        target.layoutBsdtitme = null;
        target.bgBsdtitme = null;
    }
}
