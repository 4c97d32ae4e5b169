/*
 * Looks up the required gv_homenore view and stores it in the target's gvHomenore field; unbind
 * sets that field back to null.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class HomeMore$$ViewBinder<T extends HomeMore> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_homenore, "field 'gvHomenore'");
    target.gvHomenore = finder.castView(view, R.id.gv_homenore, "field 'gvHomenore'");
  }

  @Override public void unbind(T target) {
    target.gvHomenore = null;
  }
}
