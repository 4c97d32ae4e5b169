/*
 * Binds one list row of the selection dialog, storing the check image and the address text on the
 * ViewHolder. The adapter's getView creates that holder once per inflated row and reuses it
 * through the view tag. Neither view gets a listener, and unbind clears both.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Xuanzelouhaodialog$Xuanzeshequadpter$ViewHolder$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Xuanzelouhaodialog.Xuanzeshequadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkboximg_xzsqlogitem, "field 'checkboximgXzsqlogitem'");
    target.checkboximgXzsqlogitem = finder.castView(view, R.id.checkboximg_xzsqlogitem, "field 'checkboximgXzsqlogitem'");
    view = finder.findRequiredView(source, R.id.dizhi_xzsqlogitem, "field 'dizhiXzsqlogitem'");
    target.dizhiXzsqlogitem = finder.castView(view, R.id.dizhi_xzsqlogitem, "field 'dizhiXzsqlogitem'");
  }

  @Override
  public void unbind(T target) {
    target.checkboximgXzsqlogitem = null;
    target.dizhiXzsqlogitem = null;
  }
}
