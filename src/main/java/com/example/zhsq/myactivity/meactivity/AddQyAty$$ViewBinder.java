/*
 * Connects every view field of an AddQyAty to its widget in the already inflated layout and sends
 * the form's taps to one handler. bind walks the layout ids in a fixed order. For each id,
 * findRequiredView locates the view and castView narrows it to the field's declared type. For the
 * seventeen tappable views, a DebouncingOnClickListener then forwards the tap to
 * target.onViewClicked, which tells them apart by id. unbind clears all sixty-four fields, so bind
 * must run before any code reads them and unbind only after the last read.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

/**
 * The type parameter lets one binder serve AddQyAty or a subclass. It assigns the target's fields
 * directly and calls its public onViewClicked, so those fields must keep at least package access
 * for this class to compile.
 */
public class AddQyAty$$ViewBinder<T extends AddQyAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to whatever it
    // holds at that moment, which is always the view bound on the line just before.
    View view;
    // The quoted text only feeds the failure message; the lookup itself uses the id alone.
    view = finder.findRequiredView(source, R.id.tv_x1, "field 'tvX1'");
    // castView narrows the found View to the field's type, here TextView. If the layout puts a
    // different widget under this id, binding fails at once instead of at first use.
    target.tvX1 = finder.castView(view, R.id.tv_x1, "field 'tvX1'");
    view = finder.findRequiredView(source, R.id.et_qy_name, "field 'etQyName'");
    target.etQyName = finder.castView(view, R.id.et_qy_name, "field 'etQyName'");
    view = finder.findRequiredView(source, R.id.tv_x2, "field 'tvX2'");
    target.tvX2 = finder.castView(view, R.id.tv_x2, "field 'tvX2'");
    view = finder.findRequiredView(source, R.id.nanimg_addqyrz, "field 'nanimgAddqyrz'");
    target.nanimgAddqyrz = finder.castView(view, R.id.nanimg_addqyrz, "field 'nanimgAddqyrz'");
    view = finder.findRequiredView(source, R.id.nantv_addqyrz, "field 'nantvAddqyrz'");
    target.nantvAddqyrz = finder.castView(view, R.id.nantv_addqyrz, "field 'nantvAddqyrz'");
    // A description naming method 'onViewClicked' marks a view whose taps are wired right after it
    // is bound; the same text appears in the error if the id is absent.
    view = finder.findRequiredView(source, R.id.layout_qy_nan, "field 'layoutQyNan' and method 'onViewClicked'");
    target.layoutQyNan = finder.castView(view, R.id.layout_qy_nan, "field 'layoutQyNan'");
    // DebouncingOnClickListener drops taps on any debounced view that arrive before the main
    // thread finishes handling the current one, so a fast double tap reaches onViewClicked once.
    // p0 is the tapped view itself, and onViewClicked branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view forwards to this one method. Adding a new tappable view therefore
        // means binding it here and adding a matching case in onViewClicked; an id with no case
        // there is silently ignored.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nvimg_addqyrz, "field 'nvimgAddqyrz'");
    target.nvimgAddqyrz = finder.castView(view, R.id.nvimg_addqyrz, "field 'nvimgAddqyrz'");
    view = finder.findRequiredView(source, R.id.nvtv_addqyrz, "field 'nvtvAddqyrz'");
    target.nvtvAddqyrz = finder.castView(view, R.id.nvtv_addqyrz, "field 'nvtvAddqyrz'");
    // The female row is wired exactly like the male row above, and onViewClicked treats the two as
    // a pair that sets sexflag to 0 or 1.
    view = finder.findRequiredView(source, R.id.layout_qy_nv, "field 'layoutQyNv' and method 'onViewClicked'");
    target.layoutQyNv = finder.castView(view, R.id.layout_qy_nv, "field 'layoutQyNv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the inner text view is the tap target, while layoutQyCountry bound below only receives
    // the reference and has no listener.
    view = finder.findRequiredView(source, R.id.tv_qy_country, "field 'tvQyCountry' and method 'onViewClicked'");
    target.tvQyCountry = finder.castView(view, R.id.tv_qy_country, "field 'tvQyCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_qy_country, "field 'layoutQyCountry'");
    target.layoutQyCountry = finder.castView(view, R.id.layout_qy_country, "field 'layoutQyCountry'");
    view = finder.findRequiredView(source, R.id.tv_qy_card, "field 'tvQyCard' and method 'onViewClicked'");
    target.tvQyCard = finder.castView(view, R.id.tv_qy_card, "field 'tvQyCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_qy_card, "field 'layoutQyCard'");
    target.layoutQyCard = finder.castView(view, R.id.layout_qy_card, "field 'layoutQyCard'");
    view = finder.findRequiredView(source, R.id.tv_x3, "field 'tvX3'");
    target.tvX3 = finder.castView(view, R.id.tv_x3, "field 'tvX3'");
    view = finder.findRequiredView(source, R.id.et_qy_card_num, "field 'etQyCardNum'");
    target.etQyCardNum = finder.castView(view, R.id.et_qy_card_num, "field 'etQyCardNum'");
    view = finder.findRequiredView(source, R.id.cardpaizhao_yzrz, "field 'cardpaizhaoYzrz'");
    target.cardpaizhaoYzrz = finder.castView(view, R.id.cardpaizhao_yzrz, "field 'cardpaizhaoYzrz'");
    view = finder.findRequiredView(source, R.id.imv_have_phone, "field 'imvHavePhone'");
    target.imvHavePhone = finder.castView(view, R.id.imv_have_phone, "field 'imvHavePhone'");
    view = finder.findRequiredView(source, R.id.tv_have_phone, "field 'tvHavePhone'");
    target.tvHavePhone = finder.castView(view, R.id.tv_have_phone, "field 'tvHavePhone'");
    // The have-phone and no-phone rows both dispatch to onViewClicked, which uses them as a toggle
    // that empties the phone field whenever the choice changes.
    view = finder.findRequiredView(source, R.id.layout_have_phone, "field 'layoutHavePhone' and method 'onViewClicked'");
    target.layoutHavePhone = finder.castView(view, R.id.layout_have_phone, "field 'layoutHavePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_no_phone, "field 'imvNoPhone'");
    target.imvNoPhone = finder.castView(view, R.id.imv_no_phone, "field 'imvNoPhone'");
    view = finder.findRequiredView(source, R.id.tv_no_phone, "field 'tvNoPhone'");
    target.tvNoPhone = finder.castView(view, R.id.tv_no_phone, "field 'tvNoPhone'");
    view = finder.findRequiredView(source, R.id.layout_no_phone, "field 'layoutNoPhone' and method 'onViewClicked'");
    target.layoutNoPhone = finder.castView(view, R.id.layout_no_phone, "field 'layoutNoPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_is_have_phone, "field 'layoutIsHavePhone'");
    target.layoutIsHavePhone = finder.castView(view, R.id.layout_is_have_phone, "field 'layoutIsHavePhone'");
    view = finder.findRequiredView(source, R.id.tv_x4, "field 'tvX4'");
    target.tvX4 = finder.castView(view, R.id.tv_x4, "field 'tvX4'");
    view = finder.findRequiredView(source, R.id.et_qy_phone, "field 'etQyPhone'");
    target.etQyPhone = finder.castView(view, R.id.et_qy_phone, "field 'etQyPhone'");
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone'");
    target.layoutPhone = finder.castView(view, R.id.layout_phone, "field 'layoutPhone'");
    // tvQyBirthday gets no listener; its text is written by the activity from the ID number or the
    // loaded record, not chosen by tapping.
    view = finder.findRequiredView(source, R.id.tv_qy_birthday, "field 'tvQyBirthday'");
    target.tvQyBirthday = finder.castView(view, R.id.tv_qy_birthday, "field 'tvQyBirthday'");
    view = finder.findRequiredView(source, R.id.riqilinear_addqyrz, "field 'riqilinearAddqyrz'");
    target.riqilinearAddqyrz = finder.castView(view, R.id.riqilinear_addqyrz, "field 'riqilinearAddqyrz'");
    view = finder.findRequiredView(source, R.id.tv_x5, "field 'tvX5'");
    target.tvX5 = finder.castView(view, R.id.tv_x5, "field 'tvX5'");
    view = finder.findRequiredView(source, R.id.tv_qy_regist_type, "field 'tvQyRegistType' and method 'onViewClicked'");
    target.tvQyRegistType = finder.castView(view, R.id.tv_qy_regist_type, "field 'tvQyRegistType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_arrow1, "field 'imvArrow1'");
    target.imvArrow1 = finder.castView(view, R.id.imv_arrow1, "field 'imvArrow1'");
    view = finder.findRequiredView(source, R.id.tv_x6, "field 'tvX6'");
    target.tvX6 = finder.castView(view, R.id.tv_x6, "field 'tvX6'");
    view = finder.findRequiredView(source, R.id.tv_qy_select_gx, "field 'tvQySelectGx'");
    target.tvQySelectGx = finder.castView(view, R.id.tv_qy_select_gx, "field 'tvQySelectGx'");
    view = finder.findRequiredView(source, R.id.imv_arrow2, "field 'imvArrow2'");
    target.imvArrow2 = finder.castView(view, R.id.imv_arrow2, "field 'imvArrow2'");
    view = finder.findRequiredView(source, R.id.layout_qy_select_gx, "field 'layoutQySelectGx' and method 'onViewClicked'");
    target.layoutQySelectGx = finder.castView(view, R.id.layout_qy_select_gx, "field 'layoutQySelectGx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_x7, "field 'tvX7'");
    target.tvX7 = finder.castView(view, R.id.tv_x7, "field 'tvX7'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
    target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
    view = finder.findRequiredView(source, R.id.imv_arrow3, "field 'imvArrow3'");
    target.imvArrow3 = finder.castView(view, R.id.imv_arrow3, "field 'imvArrow3'");
    // The room row's handler first sends a network request for the user's addresses, so the room
    // dialog appears only after that answer arrives.
    view = finder.findRequiredView(source, R.id.layout_qy_select_room, "field 'layoutQySelectRoom' and method 'onViewClicked'");
    target.layoutQySelectRoom = finder.castView(view, R.id.layout_qy_select_room, "field 'layoutQySelectRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_hj1, "field 'layoutHj1'");
    target.layoutHj1 = finder.castView(view, R.id.layout_hj1, "field 'layoutHj1'");
    view = finder.findRequiredView(source, R.id.tv_qy_ssx, "field 'tvQySsx' and method 'onViewClicked'");
    target.tvQySsx = finder.castView(view, R.id.tv_qy_ssx, "field 'tvQySsx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_hj2, "field 'layoutHj2'");
    target.layoutHj2 = finder.castView(view, R.id.layout_hj2, "field 'layoutHj2'");
    view = finder.findRequiredView(source, R.id.et_qy_hj_detail, "field 'etQyHjDetail'");
    target.etQyHjDetail = finder.castView(view, R.id.et_qy_hj_detail, "field 'etQyHjDetail'");
    view = finder.findRequiredView(source, R.id.layout_hj3, "field 'layoutHj3'");
    target.layoutHj3 = finder.castView(view, R.id.layout_hj3, "field 'layoutHj3'");
    view = finder.findRequiredView(source, R.id.tv_see_example, "field 'tvSeeExample' and method 'onViewClicked'");
    target.tvSeeExample = finder.castView(view, R.id.tv_see_example, "field 'tvSeeExample'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_attach, "field 'layoutAttach'");
    target.layoutAttach = finder.castView(view, R.id.layout_attach, "field 'layoutAttach'");
    // Each card image and its delete icon are separate targets: the image starts a photo pick and
    // the delete icon clears the uploaded image, so both need listeners.
    view = finder.findRequiredView(source, R.id.imv_card_z, "field 'imvCardZ' and method 'onViewClicked'");
    target.imvCardZ = finder.castView(view, R.id.imv_card_z, "field 'imvCardZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_camera_z, "field 'imvCameraZ'");
    target.imvCameraZ = finder.castView(view, R.id.imv_camera_z, "field 'imvCameraZ'");
    view = finder.findRequiredView(source, R.id.imv_del_card_z, "field 'imvDelCardZ' and method 'onViewClicked'");
    target.imvDelCardZ = finder.castView(view, R.id.imv_del_card_z, "field 'imvDelCardZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_card_f, "field 'imvCardF' and method 'onViewClicked'");
    target.imvCardF = finder.castView(view, R.id.imv_card_f, "field 'imvCardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_camera_f, "field 'imvCameraF'");
    target.imvCameraF = finder.castView(view, R.id.imv_camera_f, "field 'imvCameraF'");
    view = finder.findRequiredView(source, R.id.imv_del_card_f, "field 'imvDelCardF' and method 'onViewClicked'");
    target.imvDelCardF = finder.castView(view, R.id.imv_del_card_f, "field 'imvDelCardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_idcard, "field 'layoutIdcard'");
    target.layoutIdcard = finder.castView(view, R.id.layout_idcard, "field 'layoutIdcard'");
    // rcvPhoto gets no listener here; taps inside its items reach the activity through the
    // adapter's child-click callback instead.
    view = finder.findRequiredView(source, R.id.rcv_photo, "field 'rcvPhoto'");
    target.rcvPhoto = finder.castView(view, R.id.rcv_photo, "field 'rcvPhoto'");
    // tvDelQy is wired like the rest even though the activity hides it outside full editing, and a
    // view that is gone receives no taps.
    view = finder.findRequiredView(source, R.id.tv_del_qy, "field 'tvDelQy' and method 'onViewClicked'");
    target.tvDelQy = finder.castView(view, R.id.tv_del_qy, "field 'tvDelQy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity enables and disables tvCommit to gate submission; while it is disabled Android
    // never performs its click, so this listener is not reached.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'");
    target.linearBottom = finder.castView(view, R.id.linear_bottom, "field 'linearBottom'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_x8, "field 'tvX8'");
    target.tvX8 = finder.castView(view, R.id.tv_x8, "field 'tvX8'");
    view = finder.findRequiredView(source, R.id.tv_x9, "field 'tvX9'");
    target.tvX9 = finder.castView(view, R.id.tv_x9, "field 'tvX9'");
    view = finder.findRequiredView(source, R.id.layout_sex, "field 'layoutSex'");
    target.layoutSex = finder.castView(view, R.id.layout_sex, "field 'layoutSex'");
    view = finder.findRequiredView(source, R.id.tv_qy_sex, "field 'tvQySex'");
    target.tvQySex = finder.castView(view, R.id.tv_qy_sex, "field 'tvQySex'");
    view = finder.findRequiredView(source, R.id.imv_arrow4, "field 'imvArrow4'");
    target.imvArrow4 = finder.castView(view, R.id.imv_arrow4, "field 'imvArrow4'");
  }

  @Override
  public void unbind(T target) {
    target.tvX1 = null;
    target.etQyName = null;
    target.tvX2 = null;
    target.nanimgAddqyrz = null;
    target.nantvAddqyrz = null;
    target.layoutQyNan = null;
    target.nvimgAddqyrz = null;
    target.nvtvAddqyrz = null;
    target.layoutQyNv = null;
    target.tvQyCountry = null;
    target.layoutQyCountry = null;
    target.tvQyCard = null;
    target.layoutQyCard = null;
    target.tvX3 = null;
    target.etQyCardNum = null;
    target.cardpaizhaoYzrz = null;
    target.imvHavePhone = null;
    target.tvHavePhone = null;
    target.layoutHavePhone = null;
    target.imvNoPhone = null;
    target.tvNoPhone = null;
    target.layoutNoPhone = null;
    target.layoutIsHavePhone = null;
    target.tvX4 = null;
    target.etQyPhone = null;
    target.layoutPhone = null;
    target.tvQyBirthday = null;
    target.riqilinearAddqyrz = null;
    target.tvX5 = null;
    target.tvQyRegistType = null;
    target.imvArrow1 = null;
    target.tvX6 = null;
    target.tvQySelectGx = null;
    target.imvArrow2 = null;
    target.layoutQySelectGx = null;
    target.tvX7 = null;
    target.tv1 = null;
    target.tvRoom = null;
    target.imvArrow3 = null;
    target.layoutQySelectRoom = null;
    target.layoutHj1 = null;
    target.tvQySsx = null;
    target.layoutHj2 = null;
    target.etQyHjDetail = null;
    target.layoutHj3 = null;
    target.tvSeeExample = null;
    target.layoutAttach = null;
    target.imvCardZ = null;
    target.imvCameraZ = null;
    target.imvDelCardZ = null;
    target.imvCardF = null;
    target.imvCameraF = null;
    target.imvDelCardF = null;
    target.layoutIdcard = null;
    target.rcvPhoto = null;
    target.tvDelQy = null;
    target.tvCommit = null;
    target.linearBottom = null;
    target.tvTitleRight = null;
    target.tvX8 = null;
    target.tvX9 = null;
    target.layoutSex = null;
    target.tvQySex = null;
    target.imvArrow4 = null;
  }
}
