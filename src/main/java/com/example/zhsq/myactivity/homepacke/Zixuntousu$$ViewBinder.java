/*
 * Binds the Zixuntousu screen's views from its layout into the activity's fields and wires up
 * click handling. bind looks up each required view by id and casts it, and unbind clears those
 * fields again. The address row and the submit button share one click handler on the activity,
 * which tells them apart by view id.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Zixuntousu$$ViewBinder<T extends Zixuntousu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup goes through findRequiredView, so a layout without one of these ids fails
    // binding with a message naming the field instead of leaving it null.
    target.content_zxts = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.content_zxts, "field 'content_zxts'"), R.id.content_zxts, "field 'content_zxts'");
    target.zhuzhiZxts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zhuzhi_zxts, "field 'zhuzhiZxts'"), R.id.zhuzhi_zxts, "field 'zhuzhiZxts'");
    view = (View) finder.findRequiredView(source, R.id.zhuzhilinear_zxts, "field 'zhuzhilinearZxts' and method 'onViewClicked'");
    target.zhuzhilinearZxts = (LinearLayout) finder.castView(view, R.id.zhuzhilinear_zxts, "field 'zhuzhilinearZxts'");
    // The debouncing listener collapses rapid repeated taps, so one tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lianxidianhuaZxts = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.lianxidianhua_zxts, "field 'lianxidianhuaZxts'"), R.id.lianxidianhua_zxts, "field 'lianxidianhuaZxts'");
    target.lianxidianhualinearZxts = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lianxidianhualinear_zxts, "field 'lianxidianhualinearZxts'"), R.id.lianxidianhualinear_zxts, "field 'lianxidianhualinearZxts'");
    view = (View) finder.findRequiredView(source, R.id.lijitijiao_zxts, "field 'lijitijiaoZxts' and method 'onViewClicked'");
    target.lijitijiaoZxts = (TextView) finder.castView(view, R.id.lijitijiao_zxts, "field 'lijitijiaoZxts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.content_zxts = null;
    target.zhuzhiZxts = null;
    target.zhuzhilinearZxts = null;
    target.lianxidianhuaZxts = null;
    target.lianxidianhualinearZxts = null;
    target.lijitijiaoZxts = null;
  }
}
