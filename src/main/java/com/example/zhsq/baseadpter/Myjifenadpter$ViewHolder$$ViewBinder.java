/*
 * Binds the five text views of a points-history row holder for Myjifenadpter. Each id is looked up
 * in the row view, cast to TextView and stored in the matching field, and the quoted name is used
 * in the error when an id is missing. unbind sets all five fields back to null.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Myjifenadpter$ViewHolder$$ViewBinder<T extends Myjifenadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of lookups has no effect; each pair of lines handles one field on its own.
    view = finder.findRequiredView(source, R.id.caozuo_mjfitem, "field 'caozuoMjfitem'");
    target.caozuoMjfitem = finder.castView(view, R.id.caozuo_mjfitem, "field 'caozuoMjfitem'");
    view = finder.findRequiredView(source, R.id.shuliang_mjfitem, "field 'shuliang_mjfitem'");
    target.shuliang_mjfitem = finder.castView(view, R.id.shuliang_mjfitem, "field 'shuliang_mjfitem'");
    view = finder.findRequiredView(source, R.id.zcorsr_mjfitem, "field 'zcorsrMjfitem'");
    target.zcorsrMjfitem = finder.castView(view, R.id.zcorsr_mjfitem, "field 'zcorsrMjfitem'");
    view = finder.findRequiredView(source, R.id.time_mjfitem, "field 'timeMjfitem'");
    target.timeMjfitem = finder.castView(view, R.id.time_mjfitem, "field 'timeMjfitem'");
    view = finder.findRequiredView(source, R.id.delete_mjfitem, "field 'delete_mjfitem'");
    target.delete_mjfitem = finder.castView(view, R.id.delete_mjfitem, "field 'delete_mjfitem'");
  }

  @Override public void unbind(T target) {
    target.caozuoMjfitem = null;
    target.shuliang_mjfitem = null;
    target.zcorsrMjfitem = null;
    target.timeMjfitem = null;
    target.delete_mjfitem = null;
  }
}
