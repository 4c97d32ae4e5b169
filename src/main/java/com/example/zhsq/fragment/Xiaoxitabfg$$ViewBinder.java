/*
 * Binds the five views of the message-list fragment from an inflated layout into its fields, and
 * clears them again. bind looks up each id as a required view with the field name as its error
 * label, so a layout that lacks any of these ids fails at bind time rather than leaving a null
 * field.
 */
package com.example.zhsq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;

public class Xiaoxitabfg$$ViewBinder<T extends Xiaoxitabfg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_xxfgfg, "field 'lvXxfgfg'");
    target.lvXxfgfg = finder.castView(view, R.id.lv_xxfgfg, "field 'lvXxfgfg'");
    view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
    target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.bottombt_empty, "field 'bottombtEmpty'");
    target.bottombtEmpty = finder.castView(view, R.id.bottombt_empty, "field 'bottombtEmpty'");
    view = finder.findRequiredView(source, R.id.empty_empty, "field 'emptyEmpty'");
    target.emptyEmpty = finder.castView(view, R.id.empty_empty, "field 'emptyEmpty'");
  }

  /**
   * Nulls the same five fields that bind set, so the fragment keeps no view references once its
   * view is gone.
   */
  @Override public void unbind(T target) {
    target.lvXxfgfg = null;
    target.imgEmpty = null;
    target.tvEmpty = null;
    target.bottombtEmpty = null;
    target.emptyEmpty = null;
  }
}
