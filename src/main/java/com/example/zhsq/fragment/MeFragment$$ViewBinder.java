/*
 * Connects each view field of MeFragment to its view in the inflated layout, and wires the
 * clickable ones to that fragment's single click handler. bind looks up every id in the source
 * view, casts it to the field's declared type and stores it on the target. For the rows that take
 * clicks, it also installs a debouncing listener that forwards the clicked view to
 * target.onViewClicked, which tells the rows apart by id. unbind later sets every field back to
 * null, so the fragment must call bind before touching any field and must not rely on the fields
 * after unbind.
 */
package com.example.zhsq.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

/**
 * Typed to MeFragment or a subclass, so the field assignments and onViewClicked calls below reach
 * the fragment's package-private members directly.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated view. If any one view is missing or of the wrong type, binding stops at
   * that statement with an error that quotes the description string, and the fields after it stay
   * unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for the views that need both a field and a listener, so the listener goes on
    // the exact view object that was stored.
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so every field here
    // is non-null once bind returns; the quoted text only feeds that error message.
    target.photoTab4 = finder.castView(finder.findRequiredView(source, R.id.photo_tab4, "field 'photoTab4'"), R.id.photo_tab4, "field 'photoTab4'");
    target.nameTab4 = finder.castView(finder.findRequiredView(source, R.id.name_tab4, "field 'nameTab4'"), R.id.name_tab4, "field 'nameTab4'");
    target.loginorregisttvTab4 = finder.castView(finder.findRequiredView(source, R.id.loginorregisttv_tab4, "field 'loginorregisttvTab4'"), R.id.loginorregisttv_tab4, "field 'loginorregisttvTab4'");
    // The description names both the field and onViewClicked because this one lookup serves both,
    // so a failure message points at both members.
    view = finder.findRequiredView(source, R.id.topleftlinear_tab4, "field 'topleftlinearTab4' and method 'onViewClicked'");
    target.topleftlinearTab4 = finder.castView(view, R.id.topleftlinear_tab4, "field 'topleftlinearTab4'");
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread has run again, which keeps a fast double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row funnels into this one method with the row itself as argument. A new
        // clickable view also needs a case for its id in onViewClicked, or its click falls to the
        // default branch and does nothing.
        target.onViewClicked(v);
      }
    });
    // zhanghuyueTab4 receives the balance text in the fragment's getdata callback; it gets no
    // listener.
    target.zhanghuyueTab4 = finder.castView(finder.findRequiredView(source, R.id.zhanghuyue_tab4, "field 'zhanghuyueTab4'"), R.id.zhanghuyue_tab4, "field 'zhanghuyueTab4'");
    // The four card views are bound as plain fields and take no click listener here.
    target.cvOne = finder.castView(finder.findRequiredView(source, R.id.cv_one, "field 'cvOne'"), R.id.cv_one, "field 'cvOne'");
    target.cvTwo = finder.castView(finder.findRequiredView(source, R.id.cv_two, "field 'cvTwo'"), R.id.cv_two, "field 'cvTwo'");
    target.cvThree = finder.castView(finder.findRequiredView(source, R.id.cv_three, "field 'cvThree'"), R.id.cv_three, "field 'cvThree'");
    target.cvFour = finder.castView(finder.findRequiredView(source, R.id.cv_four, "field 'cvFour'"), R.id.cv_four, "field 'cvFour'");
    target.tvCache = finder.castView(finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'"), R.id.tv_cache, "field 'tvCache'");
    target.tvVersionName = finder.castView(finder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'"), R.id.tv_version_name, "field 'tvVersionName'");
    target.tvServiceNumber = finder.castView(finder.findRequiredView(source, R.id.tv_service_number, "field 'tvServiceNumber'"), R.id.tv_service_number, "field 'tvServiceNumber'");
    // ivQrcode is an image but still clickable; its click leads to the QR code request in the
    // fragment.
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llZhanghu is declared as a LinearLayout in the fragment; castView checks that the layout
    // view really is one and fails with the field name otherwise.
    view = finder.findRequiredView(source, R.id.ll_zhanghu, "field 'llZhanghu' and method 'onViewClicked'");
    target.llZhanghu = finder.castView(view, R.id.ll_zhanghu, "field 'llZhanghu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each clickable row repeats the same three steps: look it up once, store the cast view, then
    // attach the forwarding listener to that same view.
    view = finder.findRequiredView(source, R.id.rl_wdrz, "field 'rlWdrz' and method 'onViewClicked'");
    target.rlWdrz = finder.castView(view, R.id.rl_wdrz, "field 'rlWdrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qyrz, "field 'rlQyrz' and method 'onViewClicked'");
    target.rlQyrz = finder.castView(view, R.id.rl_qyrz, "field 'rlQyrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cwgl, "field 'rlCwgl' and method 'onViewClicked'");
    target.rlCwgl = finder.castView(view, R.id.rl_cwgl, "field 'rlCwgl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wddd, "field 'rlWddd' and method 'onViewClicked'");
    target.rlWddd = finder.castView(view, R.id.rl_wddd, "field 'rlWddd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_gwc, "field 'rlGwc' and method 'onViewClicked'");
    target.rlGwc = finder.castView(view, R.id.rl_gwc, "field 'rlGwc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_thh, "field 'rlThh' and method 'onViewClicked'");
    target.rlThh = finder.castView(view, R.id.rl_thh, "field 'rlThh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qdjl, "field 'rlQdjl' and method 'onViewClicked'");
    target.rlQdjl = finder.castView(view, R.id.rl_qdjl, "field 'rlQdjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlChargeLog follows the same pattern; its branch in onViewClicked opens the charge log
    // screen without recording an analytics event.
    view = finder.findRequiredView(source, R.id.rl_charge_log, "field 'rlChargeLog' and method 'onViewClicked'");
    target.rlChargeLog = finder.castView(view, R.id.rl_charge_log, "field 'rlChargeLog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wdsq, "field 'rlWdsq' and method 'onViewClicked'");
    target.rlWdsq = finder.castView(view, R.id.rl_wdsq, "field 'rlWdsq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_txjl, "field 'rlTxjl' and method 'onViewClicked'");
    target.rlTxjl = finder.castView(view, R.id.rl_txjl, "field 'rlTxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bxjl, "field 'rlBxjl' and method 'onViewClicked'");
    target.rlBxjl = finder.castView(view, R.id.rl_bxjl, "field 'rlBxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fxjl, "field 'rlFxjl' and method 'onViewClicked'");
    target.rlFxjl = finder.castView(view, R.id.rl_fxjl, "field 'rlFxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xgmm, "field 'rlXgmm' and method 'onViewClicked'");
    target.rlXgmm = finder.castView(view, R.id.rl_xgmm, "field 'rlXgmm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qlhc, "field 'rlQlhc' and method 'onViewClicked'");
    target.rlQlhc = finder.castView(view, R.id.rl_qlhc, "field 'rlQlhc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zfmm, "field 'rlZfmm' and method 'onViewClicked'");
    target.rlZfmm = finder.castView(view, R.id.rl_zfmm, "field 'rlZfmm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon image views between the clickable rows are bound as plain fields with no listener.
    target.ivIcon1 = finder.castView(finder.findRequiredView(source, R.id.iv_icon1, "field 'ivIcon1'"), R.id.iv_icon1, "field 'ivIcon1'");
    view = finder.findRequiredView(source, R.id.rl_guanyuwomen, "field 'rlGuanyuwomen' and method 'onViewClicked'");
    target.rlGuanyuwomen = finder.castView(view, R.id.rl_guanyuwomen, "field 'rlGuanyuwomen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon2 = finder.castView(finder.findRequiredView(source, R.id.iv_icon2, "field 'ivIcon2'"), R.id.iv_icon2, "field 'ivIcon2'");
    view = finder.findRequiredView(source, R.id.rl_ruanjianjianyi, "field 'rlRuanjianjianyi' and method 'onViewClicked'");
    target.rlRuanjianjianyi = finder.castView(view, R.id.rl_ruanjianjianyi, "field 'rlRuanjianjianyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon3 = finder.castView(finder.findRequiredView(source, R.id.iv_icon3, "field 'ivIcon3'"), R.id.iv_icon3, "field 'ivIcon3'");
    view = finder.findRequiredView(source, R.id.rl_fuwurexian, "field 'rlFuwurexian' and method 'onViewClicked'");
    target.rlFuwurexian = finder.castView(view, R.id.rl_fuwurexian, "field 'rlFuwurexian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon33 = finder.castView(finder.findRequiredView(source, R.id.iv_icon33, "field 'ivIcon33'"), R.id.iv_icon33, "field 'ivIcon33'");
    target.tvWyTel = finder.castView(finder.findRequiredView(source, R.id.tv_wy_tel, "field 'tvWyTel'"), R.id.tv_wy_tel, "field 'tvWyTel'");
    // rlWyTel is bound but, unlike the neighbouring rows, gets no listener, so tapping it never
    // reaches onViewClicked.
    target.rlWyTel = finder.castView(finder.findRequiredView(source, R.id.rl_wy_tel, "field 'rlWyTel'"), R.id.rl_wy_tel, "field 'rlWyTel'");
    target.ivIcon4 = finder.castView(finder.findRequiredView(source, R.id.iv_icon4, "field 'ivIcon4'"), R.id.iv_icon4, "field 'ivIcon4'");
    view = finder.findRequiredView(source, R.id.rl_banbenhao, "field 'rlBanbenhao' and method 'onViewClicked'");
    target.rlBanbenhao = finder.castView(view, R.id.rl_banbenhao, "field 'rlBanbenhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon5 = finder.castView(finder.findRequiredView(source, R.id.iv_icon5, "field 'ivIcon5'"), R.id.iv_icon5, "field 'ivIcon5'");
    // Last binding; its clicks reach the onViewClicked branch that builds the logout confirmation.
    view = finder.findRequiredView(source, R.id.rl_tuichudenglu, "field 'rlTuichudenglu' and method 'onViewClicked'");
    target.rlTuichudenglu = finder.castView(view, R.id.rl_tuichudenglu, "field 'rlTuichudenglu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every field set in bind so the fragment no longer holds the view tree. Listeners stay
   * attached to the views themselves, and fragment code that runs later, such as a late network
   * callback, sees null fields.
   */
  @Override public void unbind(T target) {
    // Order mirrors the fields in bind. A field added to bind needs a matching line here, or it
    // keeps its old view after unbind.
    target.photoTab4 = null;
    target.nameTab4 = null;
    target.loginorregisttvTab4 = null;
    target.topleftlinearTab4 = null;
    target.zhanghuyueTab4 = null;
    target.cvOne = null;
    target.cvTwo = null;
    target.cvThree = null;
    target.cvFour = null;
    target.tvCache = null;
    target.tvVersionName = null;
    target.tvServiceNumber = null;
    target.ivQrcode = null;
    target.llZhanghu = null;
    target.rlWdrz = null;
    target.rlQyrz = null;
    target.rlCwgl = null;
    target.rlWddd = null;
    target.rlGwc = null;
    target.rlThh = null;
    target.rlQdjl = null;
    target.rlChargeLog = null;
    target.rlWdsq = null;
    target.rlTxjl = null;
    target.rlBxjl = null;
    target.rlFxjl = null;
    target.rlXgmm = null;
    target.rlQlhc = null;
    target.rlZfmm = null;
    target.ivIcon1 = null;
    target.rlGuanyuwomen = null;
    target.ivIcon2 = null;
    target.rlRuanjianjianyi = null;
    target.ivIcon3 = null;
    target.rlFuwurexian = null;
    target.ivIcon33 = null;
    target.tvWyTel = null;
    target.rlWyTel = null;
    target.ivIcon4 = null;
    target.rlBanbenhao = null;
    target.ivIcon5 = null;
    target.rlTuichudenglu = null;
  }
}
