/*
 * Wires the complaint screen's layout views into the fields of a Wuyetousu instance and detaches
 * them again. bind looks up each required view by its resource id, casts it to the field's widget
 * type and assigns it. Four of those views also get a debounced click listener that forwards to
 * the target's onViewClicked, where the view id decides the action. unbind clears the same eleven
 * fields, so it belongs after bind once the views are no longer needed.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;

/**
 * The type bound lets this code write the package-private view fields of Wuyetousu, and of any
 * subclass, directly.
 */
public class Wuyetousu$$ViewBinder<T extends Wuyetousu> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.nimingimgWyts = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.nimingimg_wyts, "field 'nimingimgWyts'"), R.id.nimingimg_wyts, "field 'nimingimgWyts'");
    View view;
    // The view is kept in a local so that one lookup serves both the field assignment and the
    // click listener.
    view = (View) finder.findRequiredView(source, R.id.niminglinaer_wyts, "field 'niminglinaerWyts' and method 'onViewClicked'");
    target.niminglinaerWyts = (LinearLayout) finder.castView(view, R.id.niminglinaer_wyts, "field 'niminglinaerWyts'");
    // The listener forwards through doClick. All four clickable views share one target method,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dizhiWyts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dizhi_wyts, "field 'dizhiWyts'"), R.id.dizhi_wyts, "field 'dizhiWyts'");
    target.dizhi2_wyts = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.dizhi2_wyts, "field 'dizhi2_wyts'"), R.id.dizhi2_wyts, "field 'dizhi2_wyts'");
    target.nameWyts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_wyts, "field 'nameWyts'"), R.id.name_wyts, "field 'nameWyts'");
    target.phoneWyts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_wyts, "field 'phoneWyts'"), R.id.phone_wyts, "field 'phoneWyts'");
    view = (View) finder.findRequiredView(source, R.id.dizhirelative_wyts, "field 'dizhirelativeWyts' and method 'onViewClicked'");
    target.dizhirelativeWyts = (LinearLayout) finder.castView(view, R.id.dizhirelative_wyts, "field 'dizhirelativeWyts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWyts = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_wyts, "field 'etWyts'"), R.id.et_wyts, "field 'etWyts'");
    view = (View) finder.findRequiredView(source, R.id.addimg_wyts, "field 'addimgWyts' and method 'onViewClicked'");
    target.addimgWyts = (LinearLayout) finder.castView(view, R.id.addimg_wyts, "field 'addimgWyts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pingzhenggvWyts = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.pingzhenggv_wyts, "field 'pingzhenggvWyts'"), R.id.pingzhenggv_wyts, "field 'pingzhenggvWyts'");
    view = (View) finder.findRequiredView(source, R.id.tijiao_wyts, "field 'tijiaoWyts' and method 'onViewClicked'");
    target.tijiaoWyts = (TextView) finder.castView(view, R.id.tijiao_wyts, "field 'tijiaoWyts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the references to the view hierarchy. After this the target's view
   * fields are unusable until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.nimingimgWyts = null;
    target.niminglinaerWyts = null;
    target.dizhiWyts = null;
    target.dizhi2_wyts = null;
    target.nameWyts = null;
    target.phoneWyts = null;
    target.dizhirelativeWyts = null;
    target.etWyts = null;
    target.addimgWyts = null;
    target.pingzhenggvWyts = null;
    target.tijiaoWyts = null;
  }
}
