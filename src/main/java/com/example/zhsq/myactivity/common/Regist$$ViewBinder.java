/*
 * Connects the registration activity to its layout: bind looks up each required view in source by
 * id, casts it to the field's widget type and stores it on the target. For clickable views it also
 * installs a debouncing listener that forwards the click to target.onViewClicked, which tells the
 * views apart by id. Two views, the privacy-policy link and the back button, get only a listener
 * and no field. unbind clears the fourteen stored references; the listeners set in bind stay on
 * the views.
 */
package com.example.zhsq.myactivity.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

/**
 * Generic over Regist or a subclass, so the same binder can write the package-visible widget
 * fields of any such target.
 */
public class Regist$$ViewBinder<T extends com.example.zhsq.myactivity.common.Regist> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener goes on
    // exactly the object just stored.
    View view;
    // Views without a click handler are looked up and cast in one step; the description string is
    // what findRequiredView and castView report if the id is absent from the layout or the view
    // has the wrong type.
    target.phone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    // Looked up once by id; the same View is cast into codebtRegist and then given the click
    // listener.
    view = (View) finder.findRequiredView(source, R.id.codebt_regist, "field 'codebtRegist' and method 'onViewClicked'");
    target.codebtRegist = (Button) finder.castView(view, R.id.codebt_regist, "field 'codebtRegist'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onViewClicked twice for one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method with the clicked view rather than a per-view
        // method.
        target.onViewClicked(clicked);
      }
    });
    target.codeetRegist = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.codeet_regist, "field 'codeetRegist'"), R.id.codeet_regist, "field 'codeetRegist'");
    view = (View) finder.findRequiredView(source, R.id.pswjiama_regist, "field 'pswjiamaRegist' and method 'onViewClicked'");
    target.pswjiamaRegist = (ImageView) finder.castView(view, R.id.pswjiama_regist, "field 'pswjiamaRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pswRegist = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.psw_regist, "field 'pswRegist'"), R.id.psw_regist, "field 'pswRegist'");
    view = (View) finder.findRequiredView(source, R.id.gouxuaniv_regist, "field 'gouxuanivRegist' and method 'onViewClicked'");
    target.gouxuanivRegist = (ImageView) finder.castView(view, R.id.gouxuaniv_regist, "field 'gouxuanivRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.yueduxieyi_regist, "field 'yueduxieyiRegist' and method 'onViewClicked'");
    target.yueduxieyiRegist = (TextView) finder.castView(view, R.id.yueduxieyi_regist, "field 'yueduxieyiRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_regist, "field 'btRegist' and method 'onViewClicked'");
    target.btRegist = (TextView) finder.castView(view, R.id.bt_regist, "field 'btRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.login_regist, "field 'loginRegist' and method 'onViewClicked'");
    target.loginRegist = (TextView) finder.castView(view, R.id.login_regist, "field 'loginRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.weixin_regist, "field 'weixinRegist' and method 'onViewClicked'");
    target.weixinRegist = (ImageView) finder.castView(view, R.id.weixin_regist, "field 'weixinRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.weibo_regist, "field 'weiboRegist' and method 'onViewClicked'");
    target.weiboRegist = (ImageView) finder.castView(view, R.id.weibo_regist, "field 'weiboRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.qq_regist, "field 'qqRegist' and method 'onViewClicked'");
    target.qqRegist = (ImageView) finder.castView(view, R.id.qq_regist, "field 'qqRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.psw1_regist = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.psw1_regist, "field 'psw1_regist'"), R.id.psw1_regist, "field 'psw1_regist'");
    view = (View) finder.findRequiredView(source, R.id.pswjiama1_regist, "field 'pswjiama1_regist' and method 'onViewClicked'");
    target.pswjiama1_regist = (ImageView) finder.castView(view, R.id.pswjiama1_regist, "field 'pswjiama1_regist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound for its click only: the target has no field for this view, so unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.yinsizhengce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.back_regist, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners attached in bind are not removed
   * here.
   */
  @Override
  public void unbind(T target) {
    target.phone = null;
    target.codebtRegist = null;
    target.codeetRegist = null;
    target.pswjiamaRegist = null;
    target.pswRegist = null;
    target.gouxuanivRegist = null;
    target.yueduxieyiRegist = null;
    target.btRegist = null;
    target.loginRegist = null;
    target.weixinRegist = null;
    target.weiboRegist = null;
    target.qqRegist = null;
    target.psw1_regist = null;
    target.pswjiama1_regist = null;
  }
}
