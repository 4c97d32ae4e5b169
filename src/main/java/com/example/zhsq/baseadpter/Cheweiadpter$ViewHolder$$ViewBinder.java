/*
 * Fills and clears the five view fields of Cheweiadpter.ViewHolder from one cheweiitem row; it is
 * reached through ButterKnife.bind in the holder's constructor. bind finds each required id and
 * casts it to the field's type, failing with the quoted field name if the layout lacks one, and
 * unbind returns every field to null.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Cheweiadpter$ViewHolder$$ViewBinder<T extends Cheweiadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chewei_cwitem, "field 'cheweiCwitem'");
    target.cheweiCwitem = finder.castView(view, R.id.chewei_cwitem, "field 'cheweiCwitem'");
    view = finder.findRequiredView(source, R.id.zhuangtai_cwitem, "field 'zhuangtaiCwitem'");
    target.zhuangtaiCwitem = finder.castView(view, R.id.zhuangtai_cwitem, "field 'zhuangtaiCwitem'");
    view = finder.findRequiredView(source, R.id.zhuangtaiimg_cwgl, "field 'zhuangtaiimgCwgl'");
    target.zhuangtaiimgCwgl = finder.castView(view, R.id.zhuangtaiimg_cwgl, "field 'zhuangtaiimgCwgl'");
    view = finder.findRequiredView(source, R.id.chepaihao_cwitem, "field 'chepaihaoCwitem'");
    target.chepaihaoCwitem = finder.castView(view, R.id.chepaihao_cwitem, "field 'chepaihaoCwitem'");
    view = finder.findRequiredView(source, R.id.backgrlinear_cwgl, "field 'backgrlinearCwgl'");
    target.backgrlinearCwgl = finder.castView(view, R.id.backgrlinear_cwgl, "field 'backgrlinearCwgl'");
  }

  /**
   * After this, all five holder fields are null, so the holder must be bound again before getView
   * reads it.
   */
  @Override public void unbind(T target) {
    target.cheweiCwitem = null;
    target.zhuangtaiCwitem = null;
    target.zhuangtaiimgCwgl = null;
    target.chepaihaoCwitem = null;
    target.backgrlinearCwgl = null;
  }
}
