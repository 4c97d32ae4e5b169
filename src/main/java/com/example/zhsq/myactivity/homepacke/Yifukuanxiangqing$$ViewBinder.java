/*
 * ButterKnife view binder for the paid and unpaid bill detail screen. bind looks up twelve views
 * in the target's layout and stores each in its matching field on the target. It also forwards
 * debounced clicks on the pay button to onViewClicked. unbind sets every one of those fields back
 * to null.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Yifukuanxiangqing$$ViewBinder<T extends Yifukuanxiangqing> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so every view here must exist. castView then converts the found view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.content1_fkxq, "field 'content1Fkxq'");
    target.content1Fkxq = finder.castView(view, R.id.content1_fkxq, "field 'content1Fkxq'");
    view = finder.findRequiredView(source, R.id.content2_fkxq, "field 'content2Fkxq'");
    target.content2Fkxq = finder.castView(view, R.id.content2_fkxq, "field 'content2Fkxq'");
    view = finder.findRequiredView(source, R.id.zongfeiyong_fkxq, "field 'zongfeiyongFkxq'");
    target.zongfeiyongFkxq = finder.castView(view, R.id.zongfeiyong_fkxq, "field 'zongfeiyongFkxq'");
    view = finder.findRequiredView(source, R.id.zhangdanleixing_fkxq, "field 'zhangdanleixingFkxq'");
    target.zhangdanleixingFkxq = finder.castView(view, R.id.zhangdanleixing_fkxq, "field 'zhangdanleixingFkxq'");
    view = finder.findRequiredView(source, R.id.shijianqujian_fkxq, "field 'shijianqujianFkxq'");
    target.shijianqujianFkxq = finder.castView(view, R.id.shijianqujian_fkxq, "field 'shijianqujianFkxq'");
    view = finder.findRequiredView(source, R.id.zhifushijian_fkxq, "field 'zhifushijianFkxq'");
    target.zhifushijianFkxq = finder.castView(view, R.id.zhifushijian_fkxq, "field 'zhifushijianFkxq'");
    view = finder.findRequiredView(source, R.id.zhifufangshi_fkxq, "field 'zhifufangshiFkxq'");
    target.zhifufangshiFkxq = finder.castView(view, R.id.zhifufangshi_fkxq, "field 'zhifufangshiFkxq'");
    view = finder.findRequiredView(source, R.id.shifujine_fkxq, "field 'shifujineFkxq'");
    target.shifujineFkxq = finder.castView(view, R.id.shifujine_fkxq, "field 'shifujineFkxq'");
    view = finder.findRequiredView(source, R.id.zhifuxiangqingll_fkxq, "field 'zhifuxiangqingllFkxq'");
    target.zhifuxiangqingllFkxq = finder.castView(view, R.id.zhifuxiangqingll_fkxq, "field 'zhifuxiangqingllFkxq'");
    view = finder.findRequiredView(source, R.id.yingfu_fkxq, "field 'yingfuFkxq'");
    target.yingfuFkxq = finder.castView(view, R.id.yingfu_fkxq, "field 'yingfuFkxq'");
    // The description mentions both the field and the method because this view serves both. If the
    // lookup fails, the error message says the click binding was lost as well.
    view = finder.findRequiredView(source, R.id.lijizhifu_fkxq, "field 'lijizhifuFkxq' and method 'onViewClicked'");
    target.lijizhifuFkxq = finder.castView(view, R.id.lijizhifu_fkxq, "field 'lijizhifuFkxq'");
    // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps starts the
    // payment flow once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.yingfulinear, "field 'yingfulinear'");
    target.yingfulinear = finder.castView(view, R.id.yingfulinear, "field 'yingfulinear'");
  }

  @Override
  public void unbind(T target) {
    target.content1Fkxq = null;
    target.content2Fkxq = null;
    target.zongfeiyongFkxq = null;
    target.zhangdanleixingFkxq = null;
    target.shijianqujianFkxq = null;
    target.zhifushijianFkxq = null;
    target.zhifufangshiFkxq = null;
    target.shifujineFkxq = null;
    target.zhifuxiangqingllFkxq = null;
    target.yingfuFkxq = null;
    target.lijizhifuFkxq = null;
    target.yingfulinear = null;
  }
}
