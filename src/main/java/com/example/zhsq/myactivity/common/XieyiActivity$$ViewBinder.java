/*
 * Binds XieyiActivity's agree and disagree text views, its web view and its bottom bar by id. Both
 * text views send debounced clicks to the target's onViewClicked, which tells them apart by view
 * id. The web view and the bar are bound as fields only, and unbind clears all four fields.
 */
package com.example.zhsq.myactivity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class XieyiActivity$$ViewBinder<T extends XieyiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.tongyi_yhxy, "field 'tongyiYhxy' and method 'onViewClicked'");
    target.tongyiYhxy = (TextView) finder.castView(view, R.id.tongyi_yhxy, "field 'tongyiYhxy'");
    // The same listener type is used for both buttons, so a fast double tap cannot post the
    // agreement event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view1 = (View) finder.findRequiredView(source, R.id.butongyi_yhxy,
        "field 'butongyiYhxy' and method 'onViewClicked'");
    target.butongyiYhxy = (TextView) finder.castView(view1, R.id.butongyi_yhxy, "field 'butongyiYhxy'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom layout holds the two buttons above; XieyiActivity shows or hides it depending on
    // the page address.
    target.webYhxy = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.web_yhxy, "field 'webYhxy'"),
        R.id.web_yhxy, "field 'webYhxy'");
    target.bottomYhxy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_yhxy,
        "field 'bottomYhxy'"), R.id.bottom_yhxy, "field 'bottomYhxy'");
  }

  @Override public void unbind(T target) {
    target.tongyiYhxy = null;
    target.butongyiYhxy = null;
    target.webYhxy = null;
    target.bottomYhxy = null;
  }
}
