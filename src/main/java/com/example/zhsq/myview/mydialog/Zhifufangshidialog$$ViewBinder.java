/*
 * Connects Zhifufangshidialog to its layout. bind looks up twelve views by id and stores each in
 * the target field of the same name, and unbind sets those twelve fields back to null. Only the
 * three row containers and the close image get click listeners, all forwarding to the target's
 * single onViewClicked, which tells them apart by view id. The check images and labels are stored
 * so the target can restyle them, not for clicks. ButterKnife.bind runs bind inside the target's
 * constructor, so the target may use the fields only after that call.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Zhifufangshidialog$$ViewBinder<T extends Zhifufangshidialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. A missing id raises an exception quoting the description string,
    // and castView raises one if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.content_zffsdialog, "field 'contentZffsdialog'");
    target.contentZffsdialog = finder.castView(view, R.id.content_zffsdialog, "field 'contentZffsdialog'");
    view = finder.findRequiredView(source, R.id.qianbaocheck_zffsdialog, "field 'qianbaocheckZffsdialog'");
    target.qianbaocheckZffsdialog = finder.castView(view, R.id.qianbaocheck_zffsdialog, "field 'qianbaocheckZffsdialog'");
    view = finder.findRequiredView(source, R.id.qianbao_zffsdialog, "field 'qianbaoZffsdialog'");
    target.qianbaoZffsdialog = finder.castView(view, R.id.qianbao_zffsdialog, "field 'qianbaoZffsdialog'");
    view = finder.findRequiredView(source, R.id.qianbaorelativek_zffsdialog, "field 'qianbaorelativekZffsdialog' and method 'onViewClicked'");
    target.qianbaorelativekZffsdialog = finder.castView(view, R.id.qianbaorelativek_zffsdialog, "field 'qianbaorelativekZffsdialog'");
    // Clicks land on the whole row container rather than on its image or label, so tapping
    // anywhere in the row picks that option. The debouncing listener ignores a click that arrives
    // before an earlier bound click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixincheck_zffszffsdialog, "field 'weixincheckZffszffsdialog'");
    target.weixincheckZffszffsdialog = finder.castView(view, R.id.weixincheck_zffszffsdialog, "field 'weixincheckZffszffsdialog'");
    view = finder.findRequiredView(source, R.id.weixin_zffsdialog, "field 'weixinZffsdialog'");
    target.weixinZffsdialog = finder.castView(view, R.id.weixin_zffsdialog, "field 'weixinZffsdialog'");
    view = finder.findRequiredView(source, R.id.weixinrelativek_zffsdialog, "field 'weixinrelativekZffsdialog' and method 'onViewClicked'");
    target.weixinrelativekZffsdialog = finder.castView(view, R.id.weixinrelativek_zffsdialog, "field 'weixinrelativekZffsdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifubaocheck_zffsdialog, "field 'zhifubaocheckZffsdialog'");
    target.zhifubaocheckZffsdialog = finder.castView(view, R.id.zhifubaocheck_zffsdialog, "field 'zhifubaocheckZffsdialog'");
    view = finder.findRequiredView(source, R.id.zhifubao_zffsdialog, "field 'zhifubaoZffsdialog'");
    target.zhifubaoZffsdialog = finder.castView(view, R.id.zhifubao_zffsdialog, "field 'zhifubaoZffsdialog'");
    view = finder.findRequiredView(source, R.id.zhifubaorelativek_zffsdialog, "field 'zhifubaorelativekZffsdialog' and method 'onViewClicked'");
    target.zhifubaorelativekZffsdialog = finder.castView(view, R.id.zhifubaorelativek_zffsdialog, "field 'zhifubaorelativekZffsdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image shares onViewClicked with the rows. For this id the target only dismisses
    // the dialog and reports no choice.
    view = finder.findRequiredView(source, R.id.guanbi_zffsdialog, "field 'guanbiZffsdialog' and method 'onViewClicked'");
    target.guanbiZffsdialog = finder.castView(view, R.id.guanbi_zffsdialog, "field 'guanbiZffsdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // divideQianbao is stored as a plain View, so no cast is made and any view type in the layout
    // is accepted.
    view = finder.findRequiredView(source, R.id.divide_qianbao, "field 'divideQianbao'");
    target.divideQianbao = view;
  }

  /**
   * This must clear the same twelve fields that bind sets. A field added to bind but not here
   * keeps its view referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.contentZffsdialog = null;
    target.qianbaocheckZffsdialog = null;
    target.qianbaoZffsdialog = null;
    target.qianbaorelativekZffsdialog = null;
    target.weixincheckZffszffsdialog = null;
    target.weixinZffsdialog = null;
    target.weixinrelativekZffsdialog = null;
    target.zhifubaocheckZffsdialog = null;
    target.zhifubaoZffsdialog = null;
    target.zhifubaorelativekZffsdialog = null;
    target.guanbiZffsdialog = null;
    target.divideQianbao = null;
  }
}
