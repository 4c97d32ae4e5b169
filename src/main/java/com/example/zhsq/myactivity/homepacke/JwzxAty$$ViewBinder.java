/*
 * Binds JwzxAty's five views (text field, image, location label, publish button, upload image) to
 * its fields by id. Clicks on the publish button and the upload image go to target.onViewClicked.
 * unbind nulls all five fields.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class JwzxAty$$ViewBinder<T extends JwzxAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required id must exist in source, or bind fails with the quoted description.
    view = finder.findRequiredView(source, R.id.et_ctt, "field 'etCtt'");
    target.etCtt = finder.castView(view, R.id.et_ctt, "field 'etCtt'");
    view = finder.findRequiredView(source, R.id.imv, "field 'imv'");
    target.imv = finder.castView(view, R.id.imv, "field 'imv'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    // This view fills btnPublish and also triggers onViewClicked, hence the combined description.
    view = finder.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = finder.castView(view, R.id.btn_publish, "field 'btnPublish'");
    // A second click is ignored until the debounce re-enables on the main thread, so a double tap
    // publishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_upload_img, "field 'imvUploadImg' and method 'onViewClicked'");
    target.imvUploadImg = finder.castView(view, R.id.imv_upload_img, "field 'imvUploadImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind remain on the views; only the field references are dropped.
    target.etCtt = null;
    target.imv = null;
    target.tvLocation = null;
    target.btnPublish = null;
    target.imvUploadImg = null;
  }
}
