/*
 * Binds the three TextView fields of Xiaoxiadpter.ViewHolder to the views of a row, acting as the
 * ButterKnife.ViewBinder that ButterKnife.bind uses for that holder. bind finds each id with
 * findRequiredView, which reports the quoted field name if the view is missing, and then casts the
 * view to the field's type. unbind sets the same three fields back to null.
 */
package com.example.zhsq.baseadpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Xiaoxiadpter$ViewHolder$$ViewBinder<T extends Xiaoxiadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field names written here must match the holder's fields exactly; renaming a field in
    // ViewHolder means changing this binder as well.
    view = finder.findRequiredView(source, R.id.time_xxitem, "field 'time_xxitem'");
    target.time_xxitem = finder.castView(view, R.id.time_xxitem, "field 'time_xxitem'");
    view = finder.findRequiredView(source, R.id.title_xxitem, "field 'titleXxitem'");
    target.titleXxitem = finder.castView(view, R.id.title_xxitem, "field 'titleXxitem'");
    view = finder.findRequiredView(source, R.id.neirong_xxitem, "field 'neirongXxitem'");
    target.neirongXxitem = finder.castView(view, R.id.neirong_xxitem, "field 'neirongXxitem'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the holder stop keeping the row's views alive.
    target.time_xxitem = null;
    target.titleXxitem = null;
    target.neirongXxitem = null;
  }
}
