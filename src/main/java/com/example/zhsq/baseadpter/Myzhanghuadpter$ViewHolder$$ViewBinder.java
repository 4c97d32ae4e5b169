/*
 * Connects the nine view fields of Myzhanghuadpter.ViewHolder to widgets found by id in a row
 * view, and releases them again. bind finds each required view, raising an error that names the
 * field when an id is absent, and casts it to the field's type. This includes the SwipeMenuLayout
 * field item, which the adapter later quick-closes after a delete. unbind nulls all nine so the
 * holder drops its references to the row.
 */
package com.example.zhsq.baseadpter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class Myzhanghuadpter$ViewHolder$$ViewBinder<T extends Myzhanghuadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order with a reused local, and each cast is checked against the target
   * field's type, so a layout widget of another class fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuefen_myzhanghuitem, "field 'yuefenMyzhanghuitem'");
    target.yuefenMyzhanghuitem = finder.castView(view, R.id.yuefen_myzhanghuitem, "field 'yuefenMyzhanghuitem'");
    view = finder.findRequiredView(source, R.id.zongzhichuhuoshouru_mzhanghuitem, "field 'zongzhichuhuoshouruMzhanghuitem'");
    target.zongzhichuhuoshouruMzhanghuitem = finder.castView(view, R.id.zongzhichuhuoshouru_mzhanghuitem, "field 'zongzhichuhuoshouruMzhanghuitem'");
    view = finder.findRequiredView(source, R.id.relative_myzhanghuitem, "field 'relativeMyzhanghuitem'");
    target.relativeMyzhanghuitem = finder.castView(view, R.id.relative_myzhanghuitem, "field 'relativeMyzhanghuitem'");
    view = finder.findRequiredView(source, R.id.leixing_myzhanghuitem, "field 'leixingMyzhanghuitem'");
    target.leixingMyzhanghuitem = finder.castView(view, R.id.leixing_myzhanghuitem, "field 'leixingMyzhanghuitem'");
    view = finder.findRequiredView(source, R.id.jiaofeitime_myzhanghuitem, "field 'jiaofeitimeMyzhanghuitem'");
    target.jiaofeitimeMyzhanghuitem = finder.castView(view, R.id.jiaofeitime_myzhanghuitem, "field 'jiaofeitimeMyzhanghuitem'");
    view = finder.findRequiredView(source, R.id.shouruhuozhichu_myzhanghuitem, "field 'shouruhuozhichuMyzhanghuitem'");
    target.shouruhuozhichuMyzhanghuitem = finder.castView(view, R.id.shouruhuozhichu_myzhanghuitem, "field 'shouruhuozhichuMyzhanghuitem'");
    view = finder.findRequiredView(source, R.id.jine_myzhanghuitem, "field 'jineMyzhanghuitem'");
    target.jineMyzhanghuitem = finder.castView(view, R.id.jine_myzhanghuitem, "field 'jineMyzhanghuitem'");
    view = finder.findRequiredView(source, R.id.delete_myzhanghuitem, "field 'delete_myzhanghuitem'");
    target.delete_myzhanghuitem = finder.castView(view, R.id.delete_myzhanghuitem, "field 'delete_myzhanghuitem'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  /**
   * Must mirror bind field for field; a field left out here keeps its view referenced after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.yuefenMyzhanghuitem = null;
    target.zongzhichuhuoshouruMzhanghuitem = null;
    target.relativeMyzhanghuitem = null;
    target.leixingMyzhanghuitem = null;
    target.jiaofeitimeMyzhanghuitem = null;
    target.shouruhuozhichuMyzhanghuitem = null;
    target.jineMyzhanghuitem = null;
    target.delete_myzhanghuitem = null;
    target.item = null;
  }
}
