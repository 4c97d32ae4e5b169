/*
 * Binds the single RecyclerView field of Dangwuxuanchuanerjilist. bind looks up the required id
 * and casts it, failing if the layout lacks it, and unbind sets the field back to null.
 */
package com.example.zhsq.myactivity.homepacke;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Dangwuxuanchuanerjilist$$ViewBinder<T extends Dangwuxuanchuanerjilist> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_dwxcitem, "field 'rcvDwxcitem'");
    target.rcvDwxcitem = finder.castView(view, R.id.rcv_dwxcitem, "field 'rcvDwxcitem'");
  }

  @Override public void unbind(T target) {
    target.rcvDwxcitem = null;
  }
}
