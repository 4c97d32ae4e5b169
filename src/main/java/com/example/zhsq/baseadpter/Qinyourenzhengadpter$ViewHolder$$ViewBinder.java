/*
 * Binds the four TextView fields of Qinyourenzhengadpter.ViewHolder to their ids in a row view,
 * failing with the field's name when one is absent, and unbind nulls the same four fields.
 */
package com.example.zhsq.baseadpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Qinyourenzhengadpter$ViewHolder$$ViewBinder<T extends Qinyourenzhengadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view found is cast to TextView, the declared type of all four fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_qylistitem, "field 'nameQylistitem'");
    target.nameQylistitem = finder.castView(view, R.id.name_qylistitem, "field 'nameQylistitem'");
    view = finder.findRequiredView(source, R.id.phone_qylistitem, "field 'phoneQylistitem'");
    target.phoneQylistitem = finder.castView(view, R.id.phone_qylistitem, "field 'phoneQylistitem'");
    view = finder.findRequiredView(source, R.id.cardnumber_qylistitem, "field 'cardnumberQylistitem'");
    target.cardnumberQylistitem = finder.castView(view, R.id.cardnumber_qylistitem, "field 'cardnumberQylistitem'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Keep this list matched to bind so that no field outlives the row.
   */
  @Override public void unbind(T target) {
    target.nameQylistitem = null;
    target.phoneQylistitem = null;
    target.cardnumberQylistitem = null;
    target.tvDelete = null;
  }
}
