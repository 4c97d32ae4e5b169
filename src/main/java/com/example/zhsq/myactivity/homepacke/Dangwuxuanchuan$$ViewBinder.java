/*
 * Connects the views of a Dangwuxuanchuan screen to its fields and its click handler. bind looks
 * up eight views by resource id and casts each into the matching field on the target. It then
 * attaches one listener to each of eight clickable views, and all of them forward to
 * target.onViewClicked, which tells them apart by view id. unbind clears the eight view fields but
 * leaves the listeners on the views. bind has to run before the activity touches any of those
 * fields, since they stay null until then.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Dangwuxuanchuan$$ViewBinder<T extends Dangwuxuanchuan> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the activity passed from
   * ButterKnife.bind(this). Declaring target final lets the anonymous listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout and puts the quoted field name
    // in the message, so a renamed layout id fails at bind time rather than as a later null
    // pointer.
    view = finder.findRequiredView(source, R.id.guanggaoimg_dwxc, "field 'guanggaoimgDwxc'");
    // castView converts the found View to the field's declared type, ImageView or TextView here,
    // and names the field in its error if the view is of another type.
    target.guanggaoimgDwxc = finder.castView(view, R.id.guanggaoimg_dwxc, "field 'guanggaoimgDwxc'");
    view = finder.findRequiredView(source, R.id.guanggaocontent_dwxc, "field 'guanggaocontentDwxc'");
    target.guanggaocontentDwxc = finder.castView(view, R.id.guanggaocontent_dwxc, "field 'guanggaocontentDwxc'");
    view = finder.findRequiredView(source, R.id.rddbllzimg_dwxc, "field 'rddbllzimgDwxc'");
    target.rddbllzimgDwxc = finder.castView(view, R.id.rddbllzimg_dwxc, "field 'rddbllzimgDwxc'");
    view = finder.findRequiredView(source, R.id.rddbllzcontent_dwxc, "field 'rddbllzcontentDwxc'");
    target.rddbllzcontentDwxc = finder.castView(view, R.id.rddbllzcontent_dwxc, "field 'rddbllzcontentDwxc'");
    view = finder.findRequiredView(source, R.id.rddbllztime_dwxc, "field 'rddbllztimeDwxc'");
    target.rddbllztimeDwxc = finder.castView(view, R.id.rddbllztime_dwxc, "field 'rddbllztimeDwxc'");
    view = finder.findRequiredView(source, R.id.djxdimg_dwxc, "field 'djxdimgDwxc'");
    target.djxdimgDwxc = finder.castView(view, R.id.djxdimg_dwxc, "field 'djxdimgDwxc'");
    view = finder.findRequiredView(source, R.id.djxdcontent_dwxc, "field 'djxdcontentDwxc'");
    target.djxdcontentDwxc = finder.castView(view, R.id.djxdcontent_dwxc, "field 'djxdcontentDwxc'");
    view = finder.findRequiredView(source, R.id.djxdtime_dwxc, "field 'djxdtimeDwxc'");
    target.djxdtimeDwxc = finder.castView(view, R.id.djxdtime_dwxc, "field 'djxdtimeDwxc'");
    // The click section uses the same required lookup, so each of these eight clickable ids must
    // also exist in the layout or bind throws.
    view = finder.findRequiredView(source, R.id.guanggaorelative_dwxc, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sanhuiyike_dwxc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liangxueyizuo_dwxc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhengcexingui_dwxc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rddbllzmore_dwxc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rddbllzlinear_dwxc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.djxdmore_dwxc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dangjianxindelinear_dwxc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views and still hold a
   * reference to the target.
   */
  @Override public void unbind(T target) {
    target.guanggaoimgDwxc = null;
    target.guanggaocontentDwxc = null;
    target.rddbllzimgDwxc = null;
    target.rddbllzcontentDwxc = null;
    target.rddbllztimeDwxc = null;
    target.djxdimgDwxc = null;
    target.djxdcontentDwxc = null;
    target.djxdtimeDwxc = null;
  }
}
