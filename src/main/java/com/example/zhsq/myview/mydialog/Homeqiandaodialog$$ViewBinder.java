/*
 * Wires a Homeqiandaodialog's views to its fields and its click handler. bind looks up each view
 * by id under the source view, casts it to the field's type and stores it in the target. It then
 * hooks the two clickable views to the target's onViewClicked through debouncing listeners. unbind
 * clears the same six fields. Homeqiandaodialog passes its window's decor view as the source, so
 * every id here has to exist in that layout.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Homeqiandaodialog$$ViewBinder<T extends Homeqiandaodialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field when an id is absent. A layout missing
   * any of these ids therefore stops the dialog at bind time instead of leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.qiandaotianshuQiandaodialog = finder.castView(view = finder.findRequiredView(source, R.id.qiandaotianshu_qiandaodialog, "field 'qiandaotianshuQiandaodialog'"), R.id.qiandaotianshu_qiandaodialog, "field 'qiandaotianshuQiandaodialog'");
    target.qinadoachenggongQiandaodialog = finder.castView(view = finder.findRequiredView(source, R.id.qinadoachenggong_qiandaodialog, "field 'qinadoachenggongQiandaodialog'"), R.id.qinadoachenggong_qiandaodialog, "field 'qinadoachenggongQiandaodialog'");
    target.leijiqiandaoQiandaodialog = finder.castView(view = finder.findRequiredView(source, R.id.leijiqiandao_qiandaodialog, "field 'leijiqiandaoQiandaodialog'"), R.id.leijiqiandao_qiandaodialog, "field 'leijiqiandaoQiandaodialog'");
    target.lingqujianglihaichaQiandaodialog = finder.castView(view = finder.findRequiredView(source, R.id.lingqujianglihaicha_qiandaodialog, "field 'lingqujianglihaichaQiandaodialog'"), R.id.lingqujianglihaicha_qiandaodialog, "field 'lingqujianglihaichaQiandaodialog'");
    // The message names both the field and the method because this one view serves both roles. It
    // is fetched once, stored, and then given the click listener.
    view = finder.findRequiredView(source, R.id.quduihuan_qiandaodialog, "field 'quduihuanQiandaodialog' and method 'onViewClicked'");
    target.quduihuanQiandaodialog = finder.castView(view, R.id.quduihuan_qiandaodialog, "field 'quduihuanQiandaodialog'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handed off,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close image shares the same handler, and onViewClicked tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.guanbi_homeqiandaodialog, "field 'guanbiHomeqiandaodialog' and method 'onViewClicked'");
    target.guanbiHomeqiandaodialog = finder.castView(view, R.id.guanbi_homeqiandaodialog, "field 'guanbiHomeqiandaodialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the target's references are cleared here; the listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.qiandaotianshuQiandaodialog = null;
    target.qinadoachenggongQiandaodialog = null;
    target.leijiqiandaoQiandaodialog = null;
    target.lingqujianglihaichaQiandaodialog = null;
    target.quduihuanQiandaodialog = null;
    target.guanbiHomeqiandaodialog = null;
  }
}
