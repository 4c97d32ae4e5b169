/*
 * Connects a MyListDialog's title, divider line, list and three buttons to its fields. Clicks on
 * close, sure and cancel are routed to the target's onViewClicked through debouncing listeners.
 * bind must finish before MyListDialog touches listDialogTitle, titleLine or rcvDialogList, which
 * it does right after binding. unbind nulls all six fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class MyListDialog$$ViewBinder<T extends MyListDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.listDialogTitle = finder.castView(view = finder.findRequiredView(source, R.id.list_dialog_title, "field 'listDialogTitle'"), R.id.list_dialog_title, "field 'listDialogTitle'");
    // titleLine is stored as a plain View, so unlike the other fields it needs no cast.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.rcvDialogList = finder.castView(view = finder.findRequiredView(source, R.id.rcv_dialog_list, "field 'rcvDialogList'"), R.id.rcv_dialog_list, "field 'rcvDialogList'");
    view = finder.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onViewClicked'");
    target.dialogClose = finder.castView(view, R.id.dialog_close, "field 'dialogClose'");
    // All three buttons share one handler, and MyListDialog.onViewClicked chooses the action from
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_sure, "field 'dialogSure' and method 'onViewClicked'");
    target.dialogSure = finder.castView(view, R.id.dialog_sure, "field 'dialogSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_cancle, "field 'dialogCancle' and method 'onViewClicked'");
    target.dialogCancle = finder.castView(view, R.id.dialog_cancle, "field 'dialogCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Listeners set in bind stay on their views; only the target's references are cleared.
   */
  @Override public void unbind(T target) {
    target.listDialogTitle = null;
    target.titleLine = null;
    target.rcvDialogList = null;
    target.dialogClose = null;
    target.dialogSure = null;
    target.dialogCancle = null;
  }
}
