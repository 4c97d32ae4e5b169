/*
 * Looks up each view of the personal-information screen by resource id through the ButterKnife
 * Finder, casts it to its field's widget type and stores it on the target activity. Six of the
 * views also get click listeners, and every one of them forwards to the target's single
 * onViewClicked handler. bind must run before the activity touches any of these fields, and unbind
 * clears the same seventeen fields afterwards.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;

/**
 * The type parameter lets this binder fill the fields of Myinformation or of any subclass of it.
 */
public class Myinformation$$ViewBinder<T extends Myinformation> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted
    // description only feeds that error message or a failed cast, never the lookup itself.
    view = finder.findRequiredView(source, R.id.nicheng_myinfo, "field 'nichengMyinfo'");
    target.nichengMyinfo = (EditText) finder.castView(view, R.id.nicheng_myinfo, "field 'nichengMyinfo'");
    view = finder.findRequiredView(source, R.id.touxianghit_myinfo, "field 'touxianghitMyinfo'");
    target.touxianghitMyinfo = (TextView) finder.castView(view, R.id.touxianghit_myinfo, "field 'touxianghitMyinfo'");
    // The description names the method as well because this same view also receives a click
    // listener below.
    view = finder.findRequiredView(source, R.id.touxiang_myinfo, "field 'touxiangMyinfo' and method 'onViewClicked'");
    target.touxiangMyinfo = (ImageView) finder.castView(view, R.id.touxiang_myinfo, "field 'touxiangMyinfo'");
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All six clickable views call the same method, which tells them apart by view id, so each
        // id bound here needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chushengriqi_myinfo, "field 'chushengriqiMyinfo'");
    target.chushengriqiMyinfo = (TextView) finder.castView(view, R.id.chushengriqi_myinfo, "field 'chushengriqiMyinfo'");
    view = finder.findRequiredView(source, R.id.riqilinear_myinfo, "field 'riqilinearMyinfo' and method 'onViewClicked'");
    target.riqilinearMyinfo = (LinearLayout) finder.castView(view, R.id.riqilinear_myinfo, "field 'riqilinearMyinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps its underscore, so it must match the activity's declaration exactly or
    // this assignment will not compile.
    view = finder.findRequiredView(source, R.id.xingqu_myinfo, "field 'xingqu_myinfo' and method 'onViewClicked'");
    target.xingqu_myinfo = (TextView) finder.castView(view, R.id.xingqu_myinfo, "field 'xingqu_myinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid is only bound; no listener is attached to it here.
    view = finder.findRequiredView(source, R.id.gv_myinfo, "field 'gvMyinfo'");
    target.gvMyinfo = (NoScrollGridView) finder.castView(view, R.id.gv_myinfo, "field 'gvMyinfo'");
    view = finder.findRequiredView(source, R.id.bt_myinfo, "field 'btMyinfo' and method 'onViewClicked'");
    target.btMyinfo = (TextView) finder.castView(view, R.id.bt_myinfo, "field 'btMyinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nanimg_myinfo, "field 'nanimgMyinfo'");
    target.nanimgMyinfo = (ImageView) finder.castView(view, R.id.nanimg_myinfo, "field 'nanimgMyinfo'");
    view = finder.findRequiredView(source, R.id.nantv_myinfo, "field 'nantvMyinfo'");
    target.nantvMyinfo = (TextView) finder.castView(view, R.id.nantv_myinfo, "field 'nantvMyinfo'");
    view = finder.findRequiredView(source, R.id.nanlinear_myinfo, "field 'nanlinearMyinfo' and method 'onViewClicked'");
    target.nanlinearMyinfo = (LinearLayout) finder.castView(view, R.id.nanlinear_myinfo, "field 'nanlinearMyinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nvlinear_myinfo, "field 'nvlinearMyinfo' and method 'onViewClicked'");
    target.nvlinearMyinfo = (LinearLayout) finder.castView(view, R.id.nvlinear_myinfo, "field 'nvlinearMyinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nvimg_myinfo, "field 'nvimgMyinfo'");
    target.nvimgMyinfo = (ImageView) finder.castView(view, R.id.nvimg_myinfo, "field 'nvimgMyinfo'");
    view = finder.findRequiredView(source, R.id.nvtv_myinfo, "field 'nvtvMyinfo'");
    target.nvtvMyinfo = (TextView) finder.castView(view, R.id.nvtv_myinfo, "field 'nvtvMyinfo'");
    // These three views make up the phone row whose warning text and icon the activity's text
    // watcher shows or hides.
    view = finder.findRequiredView(source, R.id.tv_cw, "field 'tvCw'");
    target.tvCw = (TextView) finder.castView(view, R.id.tv_cw, "field 'tvCw'");
    view = finder.findRequiredView(source, R.id.et_cw, "field 'etCw'");
    target.etCw = (EditText) finder.castView(view, R.id.et_cw, "field 'etCw'");
    view = finder.findRequiredView(source, R.id.img_cw, "field 'imgCw'");
    target.imgCw = (ImageView) finder.castView(view, R.id.img_cw, "field 'imgCw'");
  }

  /**
   * Nulls every field that bind assigned, so the activity drops its references to the views; the
   * listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.nichengMyinfo = null;
    target.touxianghitMyinfo = null;
    target.touxiangMyinfo = null;
    target.chushengriqiMyinfo = null;
    target.riqilinearMyinfo = null;
    target.xingqu_myinfo = null;
    target.gvMyinfo = null;
    target.btMyinfo = null;
    target.nanimgMyinfo = null;
    target.nantvMyinfo = null;
    target.nanlinearMyinfo = null;
    target.nvlinearMyinfo = null;
    target.nvimgMyinfo = null;
    target.nvtvMyinfo = null;
    target.tvCw = null;
    target.etCw = null;
    target.imgCw = null;
  }
}
