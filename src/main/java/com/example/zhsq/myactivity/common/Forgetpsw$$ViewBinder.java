/*
 * Connects a Forgetpsw screen to its layout. bind looks up each view by id in source, casts it
 * into the matching field of target and, for clickable ids, installs a listener that forwards the
 * clicked view to target.onViewClicked(View), where a switch on the id picks the action. unbind
 * clears the same fields afterwards, so bind must run before any field is read, and unbind only
 * once the screen no longer uses its views.
 */
package com.example.zhsq.myactivity.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Forgetpsw$$ViewBinder<T extends Forgetpsw> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description string when an id is absent
   * from source, so the layout must contain every id listed here; the description also names the
   * field for that message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    // castView casts to the type of the field being assigned, here EditText, so a layout element
    // of another type fails at bind time rather than on first use.
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    // For ids that carry both a field and a click handler, the looked-up view is stored first and
    // then given the listener, so the field and the clickable view are the same object.
    view = finder.findRequiredView(source, R.id.codebt_regist, "field 'codebtRegist' and method 'onViewClicked'");
    target.codebtRegist = finder.castView(view, R.id.codebt_regist, "field 'codebtRegist'");
    // DebouncingOnClickListener filters rapid repeated taps, so a burst of taps yields one
    // onViewClicked call; each listener passes p0, the clicked view, whose id onViewClicked
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.codeet_regist, "field 'codeetRegist'");
    target.codeetRegist = finder.castView(view, R.id.codeet_regist, "field 'codeetRegist'");
    view = finder.findRequiredView(source, R.id.pswjiama_regist, "field 'pswjiamaRegist' and method 'onViewClicked'");
    target.pswjiamaRegist = finder.castView(view, R.id.pswjiama_regist, "field 'pswjiamaRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.psw_regist, "field 'pswRegist'");
    target.pswRegist = finder.castView(view, R.id.psw_regist, "field 'pswRegist'");
    view = finder.findRequiredView(source, R.id.gouxuaniv_regist, "field 'gouxuanivRegist' and method 'onViewClicked'");
    target.gouxuanivRegist = finder.castView(view, R.id.gouxuaniv_regist, "field 'gouxuanivRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yueduxieyi_regist, "field 'yueduxieyiRegist' and method 'onViewClicked'");
    target.yueduxieyiRegist = finder.castView(view, R.id.yueduxieyi_regist, "field 'yueduxieyiRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This LinearLayout gets a field but no listener, because the screen only hides it.
    view = finder.findRequiredView(source, R.id.jizhumimalinear_regist, "field 'jizhumimalinear_regist'");
    target.jizhumimalinear_regist = finder.castView(view, R.id.jizhumimalinear_regist, "field 'jizhumimalinear_regist'");
    view = finder.findRequiredView(source, R.id.bt_regist, "field 'btRegist' and method 'onViewClicked'");
    target.btRegist = finder.castView(view, R.id.bt_regist, "field 'btRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_regist, "field 'loginRegist' and method 'onViewClicked'");
    target.loginRegist = finder.castView(view, R.id.login_regist, "field 'loginRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The weixin, weibo and qq ids forward clicks like the others, but onViewClicked has no case
    // for them, so these taps pass through the switch without effect.
    view = finder.findRequiredView(source, R.id.weixin_regist, "field 'weixinRegist' and method 'onViewClicked'");
    target.weixinRegist = finder.castView(view, R.id.weixin_regist, "field 'weixinRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weibo_regist, "field 'weiboRegist' and method 'onViewClicked'");
    target.weiboRegist = finder.castView(view, R.id.weibo_regist, "field 'weiboRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_regist, "field 'qqRegist' and method 'onViewClicked'");
    target.qqRegist = finder.castView(view, R.id.qq_regist, "field 'qqRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two title views are bound only as fields so the screen can relabel them.
    view = finder.findRequiredView(source, R.id.mimatitle, "field 'mimatitle'");
    target.mimatitle = finder.castView(view, R.id.mimatitle, "field 'mimatitle'");
    view = finder.findRequiredView(source, R.id.mimatitle1, "field 'mimatitle1'");
    target.mimatitle1 = finder.castView(view, R.id.mimatitle1, "field 'mimatitle1'");
    view = finder.findRequiredView(source, R.id.psw1_regist, "field 'psw1_regist'");
    target.psw1_regist = finder.castView(view, R.id.psw1_regist, "field 'psw1_regist'");
    view = finder.findRequiredView(source, R.id.pswjiama1_regist, "field 'pswjiama1_regist' and method 'onViewClicked'");
    target.pswjiama1_regist = finder.castView(view, R.id.pswjiama1_regist, "field 'pswjiama1_regist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yinsizhengce, "field 'yinsizhengce'");
    target.yinsizhengce = finder.castView(view, R.id.yinsizhengce, "field 'yinsizhengce'");
    // back_regist is bound for its click alone and stored in no field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_regist, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the 18 stored references so the target no longer holds its views; the listeners set in
   * bind stay on the views and still refer to target.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.codebtRegist = null;
    target.codeetRegist = null;
    target.pswjiamaRegist = null;
    target.pswRegist = null;
    target.gouxuanivRegist = null;
    target.yueduxieyiRegist = null;
    target.jizhumimalinear_regist = null;
    target.btRegist = null;
    target.loginRegist = null;
    target.weixinRegist = null;
    target.weiboRegist = null;
    target.qqRegist = null;
    target.mimatitle = null;
    target.mimatitle1 = null;
    target.psw1_regist = null;
    target.pswjiama1_regist = null;
    target.yinsizhengce = null;
  }
}
