/*
 * Binds the bt_fktx view into the activity's btFktx field and sends its clicks, debounced by
 * DebouncingOnClickListener, to onViewClicked. unbind clears the field again, so the binder's
 * holds on the view end after unbind.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Fangketongxing$$ViewBinder<T extends Fangketongxing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_fktx, "field 'btFktx' and method 'onViewClicked'");
    target.btFktx = finder.castView(view, R.id.bt_fktx, "field 'btFktx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.btFktx = null;
  }
}
