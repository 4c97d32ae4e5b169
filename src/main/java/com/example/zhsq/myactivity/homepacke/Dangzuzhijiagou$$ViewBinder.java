/*
 * Binds three views of Dangzuzhijiagou: a NoScrollListView, a ScrollView and an ImageView. Each
 * lookup is required and is cast to the field's type, so a missing id or a wrong view type fails
 * during bind. unbind resets all three fields to null.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;

public class Dangzuzhijiagou$$ViewBinder<T extends Dangzuzhijiagou> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_dzzjg, "field 'lvDzzjg'");
    target.lvDzzjg = finder.castView(view, R.id.lv_dzzjg, "field 'lvDzzjg'");
    view = finder.findRequiredView(source, R.id.scroll_dzzjg, "field 'scrollDzzjg'");
    target.scrollDzzjg = finder.castView(view, R.id.scroll_dzzjg, "field 'scrollDzzjg'");
    view = finder.findRequiredView(source, R.id.iv_dzzjg, "field 'ivDzzjg'");
    target.ivDzzjg = finder.castView(view, R.id.iv_dzzjg, "field 'ivDzzjg'");
  }

  @Override public void unbind(T target) {
    target.lvDzzjg = null;
    target.scrollDzzjg = null;
    target.ivDzzjg = null;
  }
}
