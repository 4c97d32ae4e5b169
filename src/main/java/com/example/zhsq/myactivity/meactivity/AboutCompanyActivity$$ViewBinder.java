/*
 * bind looks up the required web view by id and stores it in the About activity's field, failing
 * with the field name if the view is missing; unbind sets that field back to null.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class AboutCompanyActivity$$ViewBinder<T extends AboutCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webWebll = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.web_webll, "field 'webWebll'"), R.id.web_webll, "field 'webWebll'");
  }

  @Override public void unbind(T target) {
    target.webWebll = null;
  }
}
