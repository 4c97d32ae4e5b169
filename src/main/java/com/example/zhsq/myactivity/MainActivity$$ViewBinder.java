/*
 * Connects MainActivity's twelve tab view fields to the views of its layout and wires the four tab
 * containers to its onClick. bind looks up each id in source through the Finder, casts the view to
 * the field's type and stores it on target; unbind clears the same fields.
 */
package com.example.zhsq.myactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class MainActivity$$ViewBinder<T extends com.example.zhsq.myactivity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source and puts the quoted description in
   * its message, so binding fails if the layout lacks any of these twelve ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab1_iv, "field 'tab1Iv'");
    target.tab1Iv = finder.castView(view, R.id.tab1_iv, "field 'tab1Iv'");
    view = finder.findRequiredView(source, R.id.tab1_text, "field 'tab1Text'");
    target.tab1Text = finder.castView(view, R.id.tab1_text, "field 'tab1Text'");
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
    // The listener goes on the tab1 container just found, before view is reused for the next id.
    // DebouncingOnClickListener drops clicks that come in quick succession, and doClick hands each
    // accepted click to MainActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab2_iv, "field 'tab2Iv'");
    target.tab2Iv = finder.castView(view, R.id.tab2_iv, "field 'tab2Iv'");
    view = finder.findRequiredView(source, R.id.tab2_text, "field 'tab2Text'");
    target.tab2Text = finder.castView(view, R.id.tab2_text, "field 'tab2Text'");
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'");
    // Same pattern for tab2. All four containers share the one onClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab3_iv, "field 'tab3Iv'");
    target.tab3Iv = finder.castView(view, R.id.tab3_iv, "field 'tab3Iv'");
    view = finder.findRequiredView(source, R.id.tab3_text, "field 'tab3Text'");
    target.tab3Text = finder.castView(view, R.id.tab3_text, "field 'tab3Text'");
    view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClick'");
    target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab4_iv, "field 'tab4Iv'");
    target.tab4Iv = finder.castView(view, R.id.tab4_iv, "field 'tab4Iv'");
    view = finder.findRequiredView(source, R.id.tab4_text, "field 'tab4Text'");
    target.tab4Text = finder.castView(view, R.id.tab4_text, "field 'tab4Text'");
    view = finder.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClick'");
    target.tab4 = finder.castView(view, R.id.tab4, "field 'tab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears only the fields. The click listeners stay on the views, so target.onClick would still
   * run if those views were clicked afterwards.
   */
  @Override public void unbind(T target) {
    target.tab1Iv = null;
    target.tab1Text = null;
    target.tab1 = null;
    target.tab2Iv = null;
    target.tab2Text = null;
    target.tab2 = null;
    target.tab3Iv = null;
    target.tab3Text = null;
    target.tab3 = null;
    target.tab4Iv = null;
    target.tab4Text = null;
    target.tab4 = null;
  }
}
