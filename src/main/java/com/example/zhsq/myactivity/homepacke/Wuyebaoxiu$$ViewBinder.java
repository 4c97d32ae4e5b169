/*
 * Binds the repair-request screen's views to the target activity's fields by resource id, and
 * routes clicks on four of them to the target's single onViewClicked handler. Each view goes
 * through findRequiredView and then castView. The description string names the field, and also the
 * method where a click is attached, so ButterKnife can report a missing or mistyped view. bind
 * must run before target code touches these fields, and unbind sets them back to null.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Wuyebaoxiu$$ViewBinder<T extends Wuyebaoxiu> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each setOnClickListener call attaches to the
    // view found just above it.
    View view;
    view = finder.findRequiredView(source, R.id.dizhi_wybx, "field 'dizhiWybx'");
    target.dizhiWybx = finder.castView(view, R.id.dizhi_wybx, "field 'dizhiWybx'");
    view = finder.findRequiredView(source, R.id.dizhi2_wybx, "field 'dizhi2_wybx'");
    target.dizhi2_wybx = finder.castView(view, R.id.dizhi2_wybx, "field 'dizhi2_wybx'");
    view = finder.findRequiredView(source, R.id.name_wybx, "field 'nameWybx'");
    target.nameWybx = finder.castView(view, R.id.name_wybx, "field 'nameWybx'");
    view = finder.findRequiredView(source, R.id.phone_wybx, "field 'phoneWybx'");
    target.phoneWybx = finder.castView(view, R.id.phone_wybx, "field 'phoneWybx'");
    // The description names both the field and onViewClicked because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.dizhirelative_wybx, "field 'dizhirelativeWybx' and method 'onViewClicked'");
    target.dizhirelativeWybx = finder.castView(view, R.id.dizhirelative_wybx, "field 'dizhirelativeWybx'");
    // DebouncingOnClickListener ignores further taps until it re-enables itself, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves all four views and tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rcv_wybx, "field 'rcvWybx'");
    target.rcvWybx = finder.castView(view, R.id.rcv_wybx, "field 'rcvWybx'");
    view = finder.findRequiredView(source, R.id.et_wybx, "field 'etWybx'");
    target.etWybx = finder.castView(view, R.id.et_wybx, "field 'etWybx'");
    view = finder.findRequiredView(source, R.id.addimg_wybx, "field 'addimgWybx' and method 'onViewClicked'");
    target.addimgWybx = finder.castView(view, R.id.addimg_wybx, "field 'addimgWybx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pingzhenggv_wybx, "field 'pingzhenggvWybx'");
    target.pingzhenggvWybx = finder.castView(view, R.id.pingzhenggv_wybx, "field 'pingzhenggvWybx'");
    view = finder.findRequiredView(source, R.id.timetv_wybx, "field 'timetvWybx'");
    target.timetvWybx = finder.castView(view, R.id.timetv_wybx, "field 'timetvWybx'");
    view = finder.findRequiredView(source, R.id.selecttimelinear_wybx, "field 'selecttimelinearWybx' and method 'onViewClicked'");
    target.selecttimelinearWybx = finder.castView(view, R.id.selecttimelinear_wybx, "field 'selecttimelinearWybx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tijiao_wybx, "field 'tijiaoWybx' and method 'onViewClicked'");
    target.tijiaoWybx = finder.castView(view, R.id.tijiao_wybx, "field 'tijiaoWybx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the views; the click listeners set in
    // bind remain on the views themselves.
    target.dizhiWybx = null;
    target.dizhi2_wybx = null;
    target.nameWybx = null;
    target.phoneWybx = null;
    target.dizhirelativeWybx = null;
    target.rcvWybx = null;
    target.etWybx = null;
    target.addimgWybx = null;
    target.pingzhenggvWybx = null;
    target.timetvWybx = null;
    target.selecttimelinearWybx = null;
    target.tijiaoWybx = null;
  }
}
