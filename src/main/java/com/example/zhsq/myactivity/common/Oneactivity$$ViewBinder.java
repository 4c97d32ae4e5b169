/*
 * Binds Oneactivity's four layout views into its fields by resource id and routes clicks on three
 * of them to the target's onViewClicked, which tells them apart by view id. bind must run after
 * the layout is set, because each lookup is required and ButterKnife fails with the given field
 * description when an id is missing. unbind only clears the fields.
 */
package com.example.zhsq.myactivity.common;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Oneactivity$$ViewBinder<T extends Oneactivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.yueduxieyi_one,
        "field 'yueduxieyiOne' and method 'onViewClicked'");
    target.yueduxieyiOne = (TextView) finder.castView(view, R.id.yueduxieyi_one, "field 'yueduxieyiOne'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view1 = (View) finder.findRequiredView(source, R.id.yinsi_one, "field 'yinsiOne' and method 'onViewClicked'");
    target.yinsiOne = (TextView) finder.castView(view1, R.id.yinsi_one, "field 'yinsiOne'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view is bound as a field only; its row taps are handled by the item listener set in
    // Oneactivity.onCreate.
    target.lvOne = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_one, "field 'lvOne'"),
        R.id.lv_one, "field 'lvOne'");
    View view2 = (View) finder.findRequiredView(source, R.id.bt_one, "field 'btOne' and method 'onViewClicked'");
    target.btOne = (TextView) finder.castView(view2, R.id.bt_one, "field 'btOne'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.yueduxieyiOne = null;
    target.yinsiOne = null;
    target.lvOne = null;
    target.btOne = null;
  }
}
