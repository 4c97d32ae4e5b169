/*
 * Wires Shenghuojiaofeifragment's list view and its empty container to the inflated layout in
 * bind, and nulls both fields in unbind.
 */
package com.example.zhsq.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Shenghuojiaofeifragment$$ViewBinder<T extends Shenghuojiaofeifragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_sfjffg, "field 'lvSfjffg'");
    target.lvSfjffg = finder.castView(view, R.id.lv_sfjffg, "field 'lvSfjffg'");
    view = finder.findRequiredView(source, R.id.empty_shjffg, "field 'emptyShjffg'");
    target.emptyShjffg = finder.castView(view, R.id.empty_shjffg, "field 'emptyShjffg'");
  }

  @Override public void unbind(T target) {
    target.lvSfjffg = null;
    target.emptyShjffg = null;
  }
}
