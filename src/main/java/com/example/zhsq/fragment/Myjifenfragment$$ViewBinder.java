/*
 * Connects Myjifenfragment's view fields to views in the inflated layout, and later clears them.
 * bind looks up each required id under the source and casts it into the matching field. It also
 * routes clicks on the clear control to onViewClicked. unbind nulls the same four fields, so the
 * fragment holds no views after its view is destroyed.
 */
package com.example.zhsq.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;

public class Myjifenfragment$$ViewBinder<T extends Myjifenfragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id here
    // must exist in the layout passed to bind.
    view = finder.findRequiredView(source, R.id.time_myjifenfg, "field 'timeMyjifenfg'");
    target.timeMyjifenfg = finder.castView(view, R.id.time_myjifenfg, "field 'timeMyjifenfg'");
    view = finder.findRequiredView(source, R.id.zhichuorshouru_myjifenfg, "field 'zhichuorshouruMyjifenfg'");
    target.zhichuorshouruMyjifenfg = finder.castView(view, R.id.zhichuorshouru_myjifenfg, "field 'zhichuorshouruMyjifenfg'");
    view = finder.findRequiredView(source, R.id.qingkong_myjifenfg, "field 'qingkongMyjifenfg' and method 'onViewClicked'");
    target.qingkongMyjifenfg = finder.castView(view, R.id.qingkong_myjifenfg, "field 'qingkongMyjifenfg'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_myjifenfg, "field 'lvMyjifenfg'");
    target.lvMyjifenfg = finder.castView(view, R.id.lv_myjifenfg, "field 'lvMyjifenfg'");
  }

  /**
   * Only the fragment's references are dropped; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.timeMyjifenfg = null;
    target.zhichuorshouruMyjifenfg = null;
    target.qingkongMyjifenfg = null;
    target.lvMyjifenfg = null;
  }
}
