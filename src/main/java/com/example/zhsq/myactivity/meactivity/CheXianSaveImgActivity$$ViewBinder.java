/*
 * Binds CheXianSaveImgActivity's image view and routes clicks on the save button to saveImg(View).
 * It passes the clicked view along so its id can be checked.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class CheXianSaveImgActivity$$ViewBinder<T extends CheXianSaveImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.iv_chexian_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_chexian_img, "field 'iv_chexian_img'"), R.id.iv_chexian_img, "field 'iv_chexian_img'");
    // The button has no field of its own, so unbind clears only the image field.
    view = (View) finder.findRequiredView(source, R.id.tv_cx_save_img, "method 'saveImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveImg(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv_chexian_img = null;
  }
}
