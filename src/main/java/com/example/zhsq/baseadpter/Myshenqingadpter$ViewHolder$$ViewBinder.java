/*
 * Binds each of the eight view fields of Myshenqingadpter.ViewHolder to its widget in a row view,
 * and clears them again. bind looks each id up with findRequiredView, which fails with the quoted
 * field name when the id is missing from the source, then casts the view to the field's declared
 * type with castView. unbind sets every field back to null so the holder no longer references the
 * row's views.
 */
package com.example.zhsq.baseadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Myshenqingadpter$ViewHolder$$ViewBinder<T extends Myshenqingadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast runs in field order with one reused local; the string argument only
   * labels the field in the error raised when a view is absent or of another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_msqitem, "field 'titleMsqitem'");
    target.titleMsqitem = finder.castView(view, R.id.title_msqitem, "field 'titleMsqitem'");
    view = finder.findRequiredView(source, R.id.zhuangtai_msqitem, "field 'zhuangtaiMsqitem'");
    target.zhuangtaiMsqitem = finder.castView(view, R.id.zhuangtai_msqitem, "field 'zhuangtaiMsqitem'");
    view = finder.findRequiredView(source, R.id.neirong_msqitem, "field 'neirongMsqitem'");
    target.neirongMsqitem = finder.castView(view, R.id.neirong_msqitem, "field 'neirongMsqitem'");
    view = finder.findRequiredView(source, R.id.neirongraletive_msqitem, "field 'neirongraletiveMsqitem'");
    target.neirongraletiveMsqitem = finder.castView(view, R.id.neirongraletive_msqitem, "field 'neirongraletiveMsqitem'");
    view = finder.findRequiredView(source, R.id.time_msqitem, "field 'timeMsqitem'");
    target.timeMsqitem = finder.castView(view, R.id.time_msqitem, "field 'timeMsqitem'");
    view = finder.findRequiredView(source, R.id.shibaiyuanyin_msqitem, "field 'shibaiyuanyinMsqitem'");
    target.shibaiyuanyinMsqitem = finder.castView(view, R.id.shibaiyuanyin_msqitem, "field 'shibaiyuanyinMsqitem'");
    view = finder.findRequiredView(source, R.id.shibaiyuanyinlinear_msqitem, "field 'shibaiyuanyinlinearMsqitem'");
    target.shibaiyuanyinlinearMsqitem = finder.castView(view, R.id.shibaiyuanyinlinear_msqitem, "field 'shibaiyuanyinlinearMsqitem'");
    view = finder.findRequiredView(source, R.id.img_msqitem, "field 'img_msqitem'");
    target.img_msqitem = finder.castView(view, R.id.img_msqitem, "field 'img_msqitem'");
  }

  /**
   * Nulls the same eight fields that bind sets, so a field added to bind must be added here too.
   */
  @Override public void unbind(T target) {
    target.titleMsqitem = null;
    target.zhuangtaiMsqitem = null;
    target.neirongMsqitem = null;
    target.neirongraletiveMsqitem = null;
    target.timeMsqitem = null;
    target.shibaiyuanyinMsqitem = null;
    target.shibaiyuanyinlinearMsqitem = null;
    target.img_msqitem = null;
  }
}
