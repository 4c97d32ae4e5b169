/*
 * Wires Tongxinjilufragment's list, empty-state image, text, bottom button and empty container to
 * the inflated layout in bind. It uses the same ids as MyshenqingFragment's binder because both
 * screens inflate tongxingjilufg. unbind nulls all five fields.
 */
package com.example.zhsq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;

public class Tongxinjilufragment$$ViewBinder<T extends Tongxinjilufragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_txjlfg, "field 'lvTxjlfg'");
    target.lvTxjlfg = finder.castView(view, R.id.lv_txjlfg, "field 'lvTxjlfg'");
    view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
    target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.bottombt_empty, "field 'bottombtEmpty'");
    target.bottombtEmpty = finder.castView(view, R.id.bottombt_empty, "field 'bottombtEmpty'");
    // emptyQyrz is taken from id empty_empty; field and id names differ.
    view = finder.findRequiredView(source, R.id.empty_empty, "field 'emptyQyrz'");
    target.emptyQyrz = finder.castView(view, R.id.empty_empty, "field 'emptyQyrz'");
  }

  @Override public void unbind(T target) {
    target.lvTxjlfg = null;
    target.imgEmpty = null;
    target.tvEmpty = null;
    target.bottombtEmpty = null;
    target.emptyQyrz = null;
  }
}
