/*
 * Copies the views of one baoxiuitem row into the fields of Baoxiujiluadpter.ViewHolder, and
 * clears them again. ButterKnife.bind in the holder's constructor reaches bind, which walks the
 * row once: it resolves each id to a view and casts it to the field's declared type. unbind sets
 * the same seventeen fields back to null. The ids and field names here must stay in step with the
 * @Bind annotations on the holder and with the baoxiuitem layout, because one missing id stops the
 * whole binding.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Baoxiujiluadpter$ViewHolder$$ViewBinder<T extends Baoxiujiluadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row root passed to ButterKnife.bind. findRequiredView fails with the quoted
   * field description when an id is absent, so a layout that lacks any of these ids cannot be
   * bound at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first finds the view, then castView checks it against the target field's
    // type. If the layout swaps a widget for one of another class, the failure names the field
    // instead of being a bare cast error.
    view = finder.findRequiredView(source, R.id.caozuoshijian_bxitem, "field 'caozuoshijianBxitem'");
    target.caozuoshijianBxitem = finder.castView(view, R.id.caozuoshijian_bxitem, "field 'caozuoshijianBxitem'");
    view = finder.findRequiredView(source, R.id.zhankai_bxitem, "field 'zhankaiBxitem'");
    target.zhankaiBxitem = finder.castView(view, R.id.zhankai_bxitem, "field 'zhankaiBxitem'");
    view = finder.findRequiredView(source, R.id.rightjiantou_bxitem, "field 'rightjiantou_bxitem'");
    target.rightjiantou_bxitem = finder.castView(view, R.id.rightjiantou_bxitem, "field 'rightjiantou_bxitem'");
    view = finder.findRequiredView(source, R.id.zhankailinear_bxitem, "field 'zhankailinear_bxitem'");
    target.zhankailinear_bxitem = finder.castView(view, R.id.zhankailinear_bxitem, "field 'zhankailinear_bxitem'");
    view = finder.findRequiredView(source, R.id.shijian_bxitem, "field 'shijianBxitem'");
    target.shijianBxitem = finder.castView(view, R.id.shijian_bxitem, "field 'shijianBxitem'");
    view = finder.findRequiredView(source, R.id.yuyueshijian_bxitem, "field 'yuyueshijianBxitem'");
    target.yuyueshijianBxitem = finder.castView(view, R.id.yuyueshijian_bxitem, "field 'yuyueshijianBxitem'");
    view = finder.findRequiredView(source, R.id.zhuzhi_bxitem, "field 'zhuzhiBxitem'");
    target.zhuzhiBxitem = finder.castView(view, R.id.zhuzhi_bxitem, "field 'zhuzhiBxitem'");
    view = finder.findRequiredView(source, R.id.zhuzhilinear_bxitem, "field 'zhuzhilinearBxitem'");
    target.zhuzhilinearBxitem = finder.castView(view, R.id.zhuzhilinear_bxitem, "field 'zhuzhilinearBxitem'");
    view = finder.findRequiredView(source, R.id.gv_bxitem, "field 'gvBxitem'");
    target.gvBxitem = finder.castView(view, R.id.gv_bxitem, "field 'gvBxitem'");
    view = finder.findRequiredView(source, R.id.pingzhenglinear_bxitem, "field 'pingzhenglinearBxitem'");
    target.pingzhenglinearBxitem = finder.castView(view, R.id.pingzhenglinear_bxitem, "field 'pingzhenglinearBxitem'");
    view = finder.findRequiredView(source, R.id.shifu_bxitem, "field 'shifuBxitem'");
    target.shifuBxitem = finder.castView(view, R.id.shifu_bxitem, "field 'shifuBxitem'");
    view = finder.findRequiredView(source, R.id.paiqianshijian_bxitem, "field 'paiqianshijianBxitem'");
    target.paiqianshijianBxitem = finder.castView(view, R.id.paiqianshijian_bxitem, "field 'paiqianshijianBxitem'");
    view = finder.findRequiredView(source, R.id.callphone_bxitem, "field 'callphoneBxitem'");
    target.callphoneBxitem = finder.castView(view, R.id.callphone_bxitem, "field 'callphoneBxitem'");
    view = finder.findRequiredView(source, R.id.paiqianlinear_bxitem, "field 'paiqianlinearBxitem'");
    target.paiqianlinearBxitem = finder.castView(view, R.id.paiqianlinear_bxitem, "field 'paiqianlinearBxitem'");
    view = finder.findRequiredView(source, R.id.guanbiyuanyin_bxitem, "field 'guanbiyuanyinBxitem'");
    target.guanbiyuanyinBxitem = finder.castView(view, R.id.guanbiyuanyin_bxitem, "field 'guanbiyuanyinBxitem'");
    // The two shuxian fields are declared as plain View, so the found view is stored without
    // castView.
    view = finder.findRequiredView(source, R.id.shuxian1_bxitem, "field 'shuxian1_bxitem'");
    target.shuxian1_bxitem = view;
    view = finder.findRequiredView(source, R.id.shuxian2_bxitem, "field 'shuxian2_bxitem'");
    target.shuxian2_bxitem = view;
  }

  /**
   * Every field is nulled so the holder drops its references to the row views. A holder used after
   * unbind would hit null fields in getView until it is bound again.
   */
  @Override public void unbind(T target) {
    target.caozuoshijianBxitem = null;
    target.zhankaiBxitem = null;
    target.rightjiantou_bxitem = null;
    target.zhankailinear_bxitem = null;
    target.shijianBxitem = null;
    target.yuyueshijianBxitem = null;
    target.zhuzhiBxitem = null;
    target.zhuzhilinearBxitem = null;
    target.gvBxitem = null;
    target.pingzhenglinearBxitem = null;
    target.shifuBxitem = null;
    target.paiqianshijianBxitem = null;
    target.callphoneBxitem = null;
    target.paiqianlinearBxitem = null;
    target.guanbiyuanyinBxitem = null;
    target.shuxian1_bxitem = null;
    target.shuxian2_bxitem = null;
  }
}
