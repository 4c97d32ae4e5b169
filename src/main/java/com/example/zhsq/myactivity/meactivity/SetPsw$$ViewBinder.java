/*
 * Looks up seven views of the password screen, stores them in the activity's fields, and attaches
 * debounced click listeners to the two eye buttons and the submit button. Each of the three
 * listeners passes the clicked view to the same onViewClicked(View), which tells them apart by id.
 * unbind nulls all seven fields, so the activity holds no view references after teardown.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class SetPsw$$ViewBinder<T extends SetPsw> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the layout lacks the id, so both
    // password rows must exist in the layout even when one is later hidden.
    view = finder.findRequiredView(source, R.id.yuanshimimaet_setpsw, "field 'yuanshimimaetSetpsw'");
    target.yuanshimimaetSetpsw = finder.castView(view, R.id.yuanshimimaet_setpsw, "field 'yuanshimimaetSetpsw'");
    view = finder.findRequiredView(source, R.id.yuanshibt_setpsw, "field 'yuanshibtSetpsw' and method 'onViewClicked'");
    target.yuanshibtSetpsw = finder.castView(view, R.id.yuanshibt_setpsw, "field 'yuanshibtSetpsw'");
    // The debounced listener ignores a click that comes right after another, which keeps a quick
    // double tap on submit from sending two requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The old-password row is bound as a plain layout; SetPsw hides or shows it according to the
    // type extra and later checks isShown on it.
    view = finder.findRequiredView(source, R.id.jiupswrelative_setpsw, "field 'jiupswrelative_setpsw'");
    target.jiupswrelative_setpsw = finder.castView(view, R.id.jiupswrelative_setpsw, "field 'jiupswrelative_setpsw'");
    view = finder.findRequiredView(source, R.id.xinmimaet_setpsw, "field 'xinmimaetSetpsw'");
    target.xinmimaetSetpsw = finder.castView(view, R.id.xinmimaet_setpsw, "field 'xinmimaetSetpsw'");
    view = finder.findRequiredView(source, R.id.xinbt_setpsw, "field 'xinbtSetpsw' and method 'onViewClicked'");
    target.xinbtSetpsw = finder.castView(view, R.id.xinbt_setpsw, "field 'xinbtSetpsw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xinpswtitle, "field 'xinpswtitle'");
    target.xinpswtitle = finder.castView(view, R.id.xinpswtitle, "field 'xinpswtitle'");
    view = finder.findRequiredView(source, R.id.tijiaobt_setpsw, "field 'tijiaobtSetpsw' and method 'onViewClicked'");
    target.tijiaobtSetpsw = finder.castView(view, R.id.tijiaobt_setpsw, "field 'tijiaobtSetpsw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.yuanshimimaetSetpsw = null;
    target.yuanshibtSetpsw = null;
    target.jiupswrelative_setpsw = null;
    target.xinmimaetSetpsw = null;
    target.xinbtSetpsw = null;
    target.xinpswtitle = null;
    target.tijiaobtSetpsw = null;
  }
}
