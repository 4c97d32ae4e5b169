/*
 * Binds the five widgets of a property row holder for Myfangchanadpter. bind finds each id in the
 * row view, casts it to the field's declared type (ImageView or TextView) and assigns it, failing
 * with the quoted field name if the id is absent. unbind clears all five references, so the holder
 * no longer points at the row's views.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Myfangchanadpter$ViewHolder$$ViewBinder<T extends Myfangchanadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkiv_myfcitem, "field 'checkivMyfcitem'");
    target.checkivMyfcitem = finder.castView(view, R.id.checkiv_myfcitem, "field 'checkivMyfcitem'");
    view = finder.findRequiredView(source, R.id.shezhiweidangqianxiaoqu_myfcitem, "field 'shezhiweidangqianxiaoquMyfcitem'");
    target.shezhiweidangqianxiaoquMyfcitem = finder.castView(view, R.id.shezhiweidangqianxiaoqu_myfcitem, "field 'shezhiweidangqianxiaoquMyfcitem'");
    view = finder.findRequiredView(source, R.id.addr_myfcitem, "field 'addr_myfcitem'");
    target.addr_myfcitem = finder.castView(view, R.id.addr_myfcitem, "field 'addr_myfcitem'");
    view = finder.findRequiredView(source, R.id.xiugaizhaopian_myfcitem, "field 'xiugaizhaopianMyfcitem'");
    target.xiugaizhaopianMyfcitem = finder.castView(view, R.id.xiugaizhaopian_myfcitem, "field 'xiugaizhaopianMyfcitem'");
    view = finder.findRequiredView(source, R.id.deletefangchan_myfcitem, "field 'deletefangchanMyfcitem'");
    target.deletefangchanMyfcitem = finder.castView(view, R.id.deletefangchan_myfcitem, "field 'deletefangchanMyfcitem'");
  }

  /**
   * Clears the same fields bind set, in the same order; a field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.checkivMyfcitem = null;
    target.shezhiweidangqianxiaoquMyfcitem = null;
    target.addr_myfcitem = null;
    target.xiugaizhaopianMyfcitem = null;
    target.deletefangchanMyfcitem = null;
  }
}
