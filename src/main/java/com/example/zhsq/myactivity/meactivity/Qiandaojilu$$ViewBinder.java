/*
 * Binds the check-in record screen. Five views are looked up and stored in the target's fields.
 * Three views send taps to the single onViewClicked(View), which switches on the tapped view's id.
 * unbind clears those five fields.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Qiandaojilu$$ViewBinder<T extends Qiandaojilu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted description, so the layout must
    // contain each of these views.
    view = finder.findRequiredView(source, R.id.lodmore_qdjl, "field 'lodmoreQdjl' and method 'onViewClicked'");
    target.lodmoreQdjl = finder.castView(view, R.id.lodmore_qdjl, "field 'lodmoreQdjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zonghuoqu_qdjl, "field 'zonghuoquQdjl'");
    target.zonghuoquQdjl = finder.castView(view, R.id.zonghuoqu_qdjl, "field 'zonghuoquQdjl'");
    view = finder.findRequiredView(source, R.id.yuefen_qdjl, "field 'yuefenQdjl'");
    target.yuefenQdjl = finder.castView(view, R.id.yuefen_qdjl, "field 'yuefenQdjl'");
    view = finder.findRequiredView(source, R.id.qingkong_qdjl, "field 'qingkongQdjl' and method 'onViewClicked'");
    target.qingkongQdjl = finder.castView(view, R.id.qingkong_qdjl, "field 'qingkongQdjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_qdjl, "field 'lvQdjl'");
    target.lvQdjl = finder.castView(view, R.id.lv_qdjl, "field 'lvQdjl'");
    // This view gets a listener but no field, so unbind has nothing to clear for it. onViewClicked
    // tells it apart by R.id.yuefenll_qdjl.
    view = finder.findRequiredView(source, R.id.yuefenll_qdjl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lodmoreQdjl = null;
    target.zonghuoquQdjl = null;
    target.yuefenQdjl = null;
    target.qingkongQdjl = null;
    target.lvQdjl = null;
  }
}
