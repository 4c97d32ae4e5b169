/*
 * Binds TakePicResultAty's imvShowPic and sends clicks on tv_sure, tv_re_take and imv_back to its
 * onViewClicked. bind finds each id in the source, casts the image view into its field and sets a
 * debouncing listener on the three buttons. unbind clears only imvShowPic, because the buttons are
 * never stored in fields.
 */
package com.example.zhsq.myactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

/**
 * ButterKnife自动生成
 * 
 */
public class TakePicResultAty$$ViewBinder<T extends com.example.zhsq.myactivity.TakePicResultAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The lookup fails, naming imvShowPic, when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.imv_show_pic, "field 'imvShowPic'");
    target.imvShowPic = finder.castView(view, R.id.imv_show_pic, "field 'imvShowPic'");
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    // Debouncing keeps a quick double tap on tv_sure from setting the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
            View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_re_take, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
            View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
            View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imvShowPic = null;
  }
}
