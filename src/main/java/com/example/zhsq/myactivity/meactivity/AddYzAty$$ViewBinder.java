/*
 * Binds the AddYzAty form's views and click handling. bind looks up each layout id in source
 * through the Finder, casts the view to the target field's type and assigns it; unbind sets the
 * same fields back to null. Views described with method 'onViewClicked' also get a
 * DebouncingOnClickListener that passes the tapped view to target.onViewClicked, where a switch on
 * the view id picks the action. bind must finish before the activity reads any of these fields,
 * and AddYzAty.onCreate calls ButterKnife.bind(this) before initview touches them. The quoted
 * strings are the descriptions reported when a lookup or cast fails.
 */
package com.example.zhsq.myactivity.meactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

/**
 * Binder for AddYzAty and its subclasses. The type bound T lets bind and unbind write the
 * activity's package-visible view fields directly.
 */
public class AddYzAty$$ViewBinder<T extends AddYzAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids makes bind fail with
   * the quoted description instead of leaving a null field. No lookup depends on another, so their
   * order does not change the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its lookup,
    // while view still refers to that same view.
    View view;
    // tvX1 through tvX9 are bound as plain TextViews with no listener. AddYzAty hides all nine in
    // display mode (flag 2).
    view = finder.findRequiredView(source, R.id.tv_x1, "field 'tvX1'");
    target.tvX1 = finder.castView(view, R.id.tv_x1, "field 'tvX1'");
    view = finder.findRequiredView(source, R.id.et_yezhu_name, "field 'etYezhuName'");
    target.etYezhuName = finder.castView(view, R.id.et_yezhu_name, "field 'etYezhuName'");
    view = finder.findRequiredView(source, R.id.tv_x2, "field 'tvX2'");
    target.tvX2 = finder.castView(view, R.id.tv_x2, "field 'tvX2'");
    view = finder.findRequiredView(source, R.id.et_yezhu_phone, "field 'etYezhuPhone'");
    target.etYezhuPhone = finder.castView(view, R.id.et_yezhu_phone, "field 'etYezhuPhone'");
    view = finder.findRequiredView(source, R.id.tv_x3, "field 'tvX3'");
    target.tvX3 = finder.castView(view, R.id.tv_x3, "field 'tvX3'");
    view = finder.findRequiredView(source, R.id.imv_sex_nan, "field 'imvSexNan'");
    target.imvSexNan = finder.castView(view, R.id.imv_sex_nan, "field 'imvSexNan'");
    view = finder.findRequiredView(source, R.id.tv_sex_nan, "field 'tvSexNan'");
    target.tvSexNan = finder.castView(view, R.id.tv_sex_nan, "field 'tvSexNan'");
    // The description names both the field and onViewClicked because this view is stored and also
    // made clickable. The male and female rows are the tap targets, while the icon and label
    // inside each row only show the selection.
    view = finder.findRequiredView(source, R.id.layout_sex_nan, "field 'layoutSexNan' and method 'onViewClicked'");
    target.layoutSexNan = finder.castView(view, R.id.layout_sex_nan, "field 'layoutSexNan'");
    // Each anonymous listener forwards to the same onViewClicked. The debouncing base class drops
    // taps that arrive before the main thread has run the re-enable step posted by an earlier tap
    // on any such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // v is the tapped view itself, so onViewClicked can tell the sources apart with getId().
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_sex_nv, "field 'imvSexNv'");
    target.imvSexNv = finder.castView(view, R.id.imv_sex_nv, "field 'imvSexNv'");
    view = finder.findRequiredView(source, R.id.tv_sex_nv, "field 'tvSexNv'");
    target.tvSexNv = finder.castView(view, R.id.tv_sex_nv, "field 'tvSexNv'");
    view = finder.findRequiredView(source, R.id.layout_sex_nv, "field 'layoutSexNv' and method 'onViewClicked'");
    target.layoutSexNv = finder.castView(view, R.id.layout_sex_nv, "field 'layoutSexNv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the text view itself takes the tap for the nationality dialog. Its enclosing
    // layoutYezhuCountry is bound only as a field, so that add mode can make it visible.
    view = finder.findRequiredView(source, R.id.tv_yezhu_country, "field 'tvYezhuCountry' and method 'onViewClicked'");
    target.tvYezhuCountry = finder.castView(view, R.id.tv_yezhu_country, "field 'tvYezhuCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_yezhu_country, "field 'layoutYezhuCountry'");
    target.layoutYezhuCountry = finder.castView(view, R.id.layout_yezhu_country, "field 'layoutYezhuCountry'");
    // Same arrangement for the certificate type. The text is clickable, and layoutYezhuCard is
    // only shown or hidden.
    view = finder.findRequiredView(source, R.id.tv_yezhu_zhengjian, "field 'tvYezhuZhengjian' and method 'onViewClicked'");
    target.tvYezhuZhengjian = finder.castView(view, R.id.tv_yezhu_zhengjian, "field 'tvYezhuZhengjian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_yezhu_card, "field 'layoutYezhuCard'");
    target.layoutYezhuCard = finder.castView(view, R.id.layout_yezhu_card, "field 'layoutYezhuCard'");
    view = finder.findRequiredView(source, R.id.tv_x4, "field 'tvX4'");
    target.tvX4 = finder.castView(view, R.id.tv_x4, "field 'tvX4'");
    view = finder.findRequiredView(source, R.id.et_yezhu_card_num, "field 'etYezhuCardNum'");
    target.etYezhuCardNum = finder.castView(view, R.id.et_yezhu_card_num, "field 'etYezhuCardNum'");
    // In AddYzAty a tap here sets photoflag 3, which leads to the ID scan path instead of an image
    // picker.
    view = finder.findRequiredView(source, R.id.cardpaizhao_yzrz, "field 'cardpaizhaoYzrz' and method 'onViewClicked'");
    target.cardpaizhaoYzrz = finder.castView(view, R.id.cardpaizhao_yzrz, "field 'cardpaizhaoYzrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener on the birthday text. AddYzAty fills it from a valid ID number or from loaded
    // record data.
    view = finder.findRequiredView(source, R.id.tv_yezhu_birthday, "field 'tvYezhuBirthday'");
    target.tvYezhuBirthday = finder.castView(view, R.id.tv_yezhu_birthday, "field 'tvYezhuBirthday'");
    view = finder.findRequiredView(source, R.id.riqilinear_addyzrz, "field 'riqilinearAddyzrz'");
    target.riqilinearAddyzrz = finder.castView(view, R.id.riqilinear_addyzrz, "field 'riqilinearAddyzrz'");
    view = finder.findRequiredView(source, R.id.tv_x5, "field 'tvX5'");
    target.tvX5 = finder.castView(view, R.id.tv_x5, "field 'tvX5'");
    // The registration type text opens a selection dialog on tap.
    view = finder.findRequiredView(source, R.id.tv_yezhu_regist_type, "field 'tvYezhuRegistType' and method 'onViewClicked'");
    target.tvYezhuRegistType = finder.castView(view, R.id.tv_yezhu_regist_type, "field 'tvYezhuRegistType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_arrow1, "field 'imvArrow1'");
    target.imvArrow1 = finder.castView(view, R.id.imv_arrow1, "field 'imvArrow1'");
    view = finder.findRequiredView(source, R.id.tv_x6, "field 'tvX6'");
    target.tvX6 = finder.castView(view, R.id.tv_x6, "field 'tvX6'");
    view = finder.findRequiredView(source, R.id.tv_yezhu_shequ, "field 'tvYezhuShequ'");
    target.tvYezhuShequ = finder.castView(view, R.id.tv_yezhu_shequ, "field 'tvYezhuShequ'");
    view = finder.findRequiredView(source, R.id.imv_arrow2, "field 'imvArrow2'");
    target.imvArrow2 = finder.castView(view, R.id.imv_arrow2, "field 'imvArrow2'");
    // rlXzsq opens community selection. layoutSelectAddress, bound below, opens the room picker,
    // which AddYzAty refuses to open until a community is chosen.
    view = finder.findRequiredView(source, R.id.rl_xzsq, "field 'rlXzsq' and method 'onViewClicked'");
    target.rlXzsq = finder.castView(view, R.id.rl_xzsq, "field 'rlXzsq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_x7, "field 'tvX7'");
    target.tvX7 = finder.castView(view, R.id.tv_x7, "field 'tvX7'");
    view = finder.findRequiredView(source, R.id.tv_yezhu_address, "field 'tvYezhuAddress'");
    target.tvYezhuAddress = finder.castView(view, R.id.tv_yezhu_address, "field 'tvYezhuAddress'");
    view = finder.findRequiredView(source, R.id.imv_arrow3, "field 'imvArrow3'");
    target.imvArrow3 = finder.castView(view, R.id.imv_arrow3, "field 'imvArrow3'");
    view = finder.findRequiredView(source, R.id.layout_select_address, "field 'layoutSelectAddress' and method 'onViewClicked'");
    target.layoutSelectAddress = finder.castView(view, R.id.layout_select_address, "field 'layoutSelectAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutHj1, layoutHj2 and layoutHj3 are the household register rows. AddYzAty shows or hides
    // all three together according to its address rule.
    view = finder.findRequiredView(source, R.id.layout_hj1, "field 'layoutHj1'");
    target.layoutHj1 = finder.castView(view, R.id.layout_hj1, "field 'layoutHj1'");
    view = finder.findRequiredView(source, R.id.tv_x8, "field 'tvX8'");
    target.tvX8 = finder.castView(view, R.id.tv_x8, "field 'tvX8'");
    // tvYezhuSsx opens the province, city and county picker.
    view = finder.findRequiredView(source, R.id.tv_yezhu_ssx, "field 'tvYezhuSsx' and method 'onViewClicked'");
    target.tvYezhuSsx = finder.castView(view, R.id.tv_yezhu_ssx, "field 'tvYezhuSsx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_arrow4, "field 'imvArrow4'");
    target.imvArrow4 = finder.castView(view, R.id.imv_arrow4, "field 'imvArrow4'");
    view = finder.findRequiredView(source, R.id.layout_hj2, "field 'layoutHj2'");
    target.layoutHj2 = finder.castView(view, R.id.layout_hj2, "field 'layoutHj2'");
    view = finder.findRequiredView(source, R.id.tv_x9, "field 'tvX9'");
    target.tvX9 = finder.castView(view, R.id.tv_x9, "field 'tvX9'");
    view = finder.findRequiredView(source, R.id.et_yezhu_hj_detail, "field 'etYezhuHjDetail'");
    target.etYezhuHjDetail = finder.castView(view, R.id.et_yezhu_hj_detail, "field 'etYezhuHjDetail'");
    view = finder.findRequiredView(source, R.id.layout_hj3, "field 'layoutHj3'");
    target.layoutHj3 = finder.castView(view, R.id.layout_hj3, "field 'layoutHj3'");
    // Opens the screen with example photos.
    view = finder.findRequiredView(source, R.id.tv_yezhu_example, "field 'tvYezhuExample' and method 'onViewClicked'");
    target.tvYezhuExample = finder.castView(view, R.id.tv_yezhu_example, "field 'tvYezhuExample'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fujian, "field 'rlFujian'");
    target.rlFujian = finder.castView(view, R.id.rl_fujian, "field 'rlFujian'");
    // As AddYzAty's click cases show, imvYezhuCardZ holds the front card image and imvYezhuCardF
    // the back. Tapping either image starts an upload and tapping its delete icon clears it; the
    // camera icons have no listener.
    view = finder.findRequiredView(source, R.id.imv_yezhu_card_z, "field 'imvYezhuCardZ' and method 'onViewClicked'");
    target.imvYezhuCardZ = finder.castView(view, R.id.imv_yezhu_card_z, "field 'imvYezhuCardZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_yezhu_camera_z, "field 'imvYezhuCameraZ'");
    target.imvYezhuCameraZ = finder.castView(view, R.id.imv_yezhu_camera_z, "field 'imvYezhuCameraZ'");
    view = finder.findRequiredView(source, R.id.imv_yezhu_delcard_z, "field 'imvYezhuDelcardZ' and method 'onViewClicked'");
    target.imvYezhuDelcardZ = finder.castView(view, R.id.imv_yezhu_delcard_z, "field 'imvYezhuDelcardZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_yezhu_card_f, "field 'imvYezhuCardF' and method 'onViewClicked'");
    target.imvYezhuCardF = finder.castView(view, R.id.imv_yezhu_card_f, "field 'imvYezhuCardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_yezhu_camera_f, "field 'imvYezhuCameraF'");
    target.imvYezhuCameraF = finder.castView(view, R.id.imv_yezhu_camera_f, "field 'imvYezhuCameraF'");
    view = finder.findRequiredView(source, R.id.imv_yezhu_delcard_f, "field 'imvYezhuDelcardF' and method 'onViewClicked'");
    target.imvYezhuDelcardF = finder.castView(view, R.id.imv_yezhu_delcard_f, "field 'imvYezhuDelcardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_id_card, "field 'layoutIdCard'");
    target.layoutIdCard = finder.castView(view, R.id.layout_id_card, "field 'layoutIdCard'");
    // rcvYzPhoto gets no listener here. Its item clicks come through the adapter that
    // AddYzAty.initview sets up.
    view = finder.findRequiredView(source, R.id.rcv_yz_photo, "field 'rcvYzPhoto'");
    target.rcvYzPhoto = finder.castView(view, R.id.rcv_yz_photo, "field 'rcvYzPhoto'");
    // tvCommit is clickable, but AddYzAty keeps it disabled until isCanCommit finds every required
    // value. A disabled view does not deliver clicks.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'");
    target.linearBottom = finder.castView(view, R.id.linear_bottom, "field 'linearBottom'");
    // tvTitleRight carries the delete action in edit and display modes.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutYzSex and tvYzSex swap visibility in display mode, where sex is shown as text instead
    // of the two choice rows.
    view = finder.findRequiredView(source, R.id.layout_yz_sex, "field 'layoutYzSex'");
    target.layoutYzSex = finder.castView(view, R.id.layout_yz_sex, "field 'layoutYzSex'");
    view = finder.findRequiredView(source, R.id.tv_yz_sex, "field 'tvYzSex'");
    target.tvYzSex = finder.castView(view, R.id.tv_yz_sex, "field 'tvYzSex'");
  }

  /**
   * unbind clears only the field references and leaves the listeners attached to the views. Any
   * code that reads a field after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.tvX1 = null;
    target.etYezhuName = null;
    target.tvX2 = null;
    target.etYezhuPhone = null;
    target.tvX3 = null;
    target.imvSexNan = null;
    target.tvSexNan = null;
    target.layoutSexNan = null;
    target.imvSexNv = null;
    target.tvSexNv = null;
    target.layoutSexNv = null;
    target.tvYezhuCountry = null;
    target.layoutYezhuCountry = null;
    target.tvYezhuZhengjian = null;
    target.layoutYezhuCard = null;
    target.tvX4 = null;
    target.etYezhuCardNum = null;
    target.cardpaizhaoYzrz = null;
    target.tvYezhuBirthday = null;
    target.riqilinearAddyzrz = null;
    target.tvX5 = null;
    target.tvYezhuRegistType = null;
    target.imvArrow1 = null;
    target.tvX6 = null;
    target.tvYezhuShequ = null;
    target.imvArrow2 = null;
    target.rlXzsq = null;
    target.tvX7 = null;
    target.tvYezhuAddress = null;
    target.imvArrow3 = null;
    target.layoutSelectAddress = null;
    target.layoutHj1 = null;
    target.tvX8 = null;
    target.tvYezhuSsx = null;
    target.imvArrow4 = null;
    target.layoutHj2 = null;
    target.tvX9 = null;
    target.etYezhuHjDetail = null;
    target.layoutHj3 = null;
    target.tvYezhuExample = null;
    target.rlFujian = null;
    target.imvYezhuCardZ = null;
    target.imvYezhuCameraZ = null;
    target.imvYezhuDelcardZ = null;
    target.imvYezhuCardF = null;
    target.imvYezhuCameraF = null;
    target.imvYezhuDelcardF = null;
    target.layoutIdCard = null;
    target.rcvYzPhoto = null;
    target.tvCommit = null;
    target.linearBottom = null;
    target.tvTitleRight = null;
    target.layoutYzSex = null;
    target.tvYzSex = null;
  }
}
