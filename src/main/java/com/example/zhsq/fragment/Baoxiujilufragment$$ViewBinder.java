/*
 * Binds the repair-record fragment's five views by id and casts each to its field type; unbind
 * clears them. The fragment uses the list, the image, the two texts and the container for the
 * record list and its empty state.
 */
package com.example.zhsq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;

public class Baoxiujilufragment$$ViewBinder<T extends Baoxiujilufragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must hold all five ids. Note that the field emptyQyrz
   * is bound from the id empty_empty.
   */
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
