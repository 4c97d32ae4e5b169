/*
 * Binds the RecyclerView field of Wuguandianhua to rcv_wgdh, failing if the layout lacks it, and
 * clears that field on unbind.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Wuguandianhua$$ViewBinder<T extends Wuguandianhua> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_wgdh, "field 'rcvWgdh'");
    target.rcvWgdh = finder.castView(view, R.id.rcv_wgdh, "field 'rcvWgdh'");
  }

  @Override public void unbind(T target) {
    target.rcvWgdh = null;
  }
}
