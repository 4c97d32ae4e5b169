/*
 * Connects the views of the community-switching screen to the fields of Qiehuanshequacttivity, and
 * sends the clicks of eight of those views to its single onViewClicked method. bind looks up each
 * view by resource id in the inflated source, casts it to the field's declared type and stores it
 * on the target. unbind sets the same 35 fields back to null. The activity calls
 * ButterKnife.bind(this) right after setContentView, so every field is filled before any view is
 * touched, and the activity's switch on view id decides what each click does.
 */
package com.example.zhsq.myactivity.homepacke;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.ittiger.indexlist.IndexStickyView;

import com.amap.api.maps.MapView;
import com.example.zhsq.R;

// Generated code from Butter Knife. Do not modify!
public class Qiehuanshequacttivity$$ViewBinder<T extends Qiehuanshequacttivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView on one shared local. The string argument is the
   * description Butter Knife puts in its exception message when the id is missing from the layout
   * or the view has the wrong type, so a layout without one of these ids fails here instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and a listener set right after a lookup goes on the
    // view just found, so each lookup must stay next to its listener.
    View view;
    view = finder.findRequiredView(source, R.id.lib_base_ib_back, "field 'lib_base_ib_back' and method 'onViewClicked'");
    target.lib_base_ib_back = finder.castView(view, R.id.lib_base_ib_back, "field 'lib_base_ib_back'");
    // The debouncing flag is shared by all such listeners. Two quick taps on any of them, before
    // the main thread runs the posted re-enable, produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // All eight click bindings call this same method with the clicked view, and the activity
        // tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // lib_base_register gets a field only; the activity's initview sets its own click handler on
    // it.
    view = finder.findRequiredView(source, R.id.lib_base_register, "field 'lib_base_register'");
    target.lib_base_register = finder.castView(view, R.id.lib_base_register, "field 'lib_base_register'");
    view = finder.findRequiredView(source, R.id.tv_select_sq, "field 'tvSelectSq'");
    target.tvSelectSq = finder.castView(view, R.id.tv_select_sq, "field 'tvSelectSq'");
    view = finder.findRequiredView(source, R.id.selectshequrelative_qhsq, "field 'selectshequrelativeQhsq' and method 'onViewClicked'");
    target.selectshequrelativeQhsq = finder.castView(view, R.id.selectshequrelative_qhsq, "field 'selectshequrelativeQhsq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.baselinear_qhsq, "field 'baselinearQhsq'");
    target.baselinearQhsq = finder.castView(view, R.id.baselinear_qhsq, "field 'baselinearQhsq'");
    view = finder.findRequiredView(source, R.id.liebiaolineaer, "field 'liebiaolineaer'");
    target.liebiaolineaer = finder.castView(view, R.id.liebiaolineaer, "field 'liebiaolineaer'");
    view = finder.findRequiredView(source, R.id.right_qhsq, "field 'right_qhsq'");
    target.right_qhsq = finder.castView(view, R.id.right_qhsq, "field 'right_qhsq'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.diturelative, "field 'diturelative'");
    target.diturelative = finder.castView(view, R.id.diturelative, "field 'diturelative'");
    // The activity calls mMapView.onCreate right after bind, so this field must be filled here
    // before that call.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.bottomlinear, "field 'bottomlinear'");
    target.bottomlinear = finder.castView(view, R.id.bottomlinear, "field 'bottomlinear'");
    view = finder.findRequiredView(source, R.id.xiaoquming, "field 'xiaoquming'");
    target.xiaoquming = finder.castView(view, R.id.xiaoquming, "field 'xiaoquming'");
    view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
    target.dizhi = finder.castView(view, R.id.dizhi, "field 'dizhi'");
    view = finder.findRequiredView(source, R.id.tv_select_country, "field 'tvSelectCountry'");
    target.tvSelectCountry = finder.castView(view, R.id.tv_select_country, "field 'tvSelectCountry'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    // One list widget serves both the district adapter and the community adapter; the activity
    // swaps adapters on it.
    view = finder.findRequiredView(source, R.id.isv_community, "field 'indexStickyView'");
    target.indexStickyView = finder.castView(view, R.id.isv_community, "field 'indexStickyView'");
    view = finder.findRequiredView(source, R.id.lib_base_tv_title, "field 'libBaseTvTitle'");
    target.libBaseTvTitle = finder.castView(view, R.id.lib_base_tv_title, "field 'libBaseTvTitle'");
    view = finder.findRequiredView(source, R.id.lib_base_register2, "field 'libBaseRegister2'");
    target.libBaseRegister2 = finder.castView(view, R.id.lib_base_register2, "field 'libBaseRegister2'");
    view = finder.findRequiredView(source, R.id.lib_base_rightiv, "field 'libBaseRightiv'");
    target.libBaseRightiv = finder.castView(view, R.id.lib_base_rightiv, "field 'libBaseRightiv'");
    view = finder.findRequiredView(source, R.id.lib_base_fl, "field 'libBaseFl'");
    target.libBaseFl = finder.castView(view, R.id.lib_base_fl, "field 'libBaseFl'");
    // The activity's case for queding reads list.get(flagposition), which holds a real index only
    // after a map marker has been chosen.
    view = finder.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = finder.castView(view, R.id.queding, "field 'queding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_prov, "field 'tvSelectProv'");
    target.tvSelectProv = finder.castView(view, R.id.tv_select_prov, "field 'tvSelectProv'");
    view = finder.findRequiredView(source, R.id.imv, "field 'imv'");
    target.imv = finder.castView(view, R.id.imv, "field 'imv'");
    view = finder.findRequiredView(source, R.id.layout_prov, "field 'layoutProv' and method 'onViewClicked'");
    target.layoutProv = finder.castView(view, R.id.layout_prov, "field 'layoutProv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity'");
    target.tvSelectCity = finder.castView(view, R.id.tv_select_city, "field 'tvSelectCity'");
    view = finder.findRequiredView(source, R.id.imv2, "field 'imv2'");
    target.imv2 = finder.castView(view, R.id.imv2, "field 'imv2'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onViewClicked'");
    target.layoutCity = finder.castView(view, R.id.layout_city, "field 'layoutCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.xiala_qhsq2, "field 'xialaQhsq2'");
    target.xialaQhsq2 = finder.castView(view, R.id.xiala_qhsq2, "field 'xialaQhsq2'");
    view = finder.findRequiredView(source, R.id.rl_quxian, "field 'rlQuxian' and method 'onViewClicked'");
    target.rlQuxian = finder.castView(view, R.id.rl_quxian, "field 'rlQuxian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_qhsq, "field 'titleQhsq'");
    target.titleQhsq = finder.castView(view, R.id.title_qhsq, "field 'titleQhsq'");
    view = finder.findRequiredView(source, R.id.xiala_qhsq, "field 'xialaQhsq'");
    target.xialaQhsq = finder.castView(view, R.id.xiala_qhsq, "field 'xialaQhsq'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Android does not deliver clicks to a disabled view, so when type is 11 this listener runs
    // only after the activity enables btnSure.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls exactly the 35 fields that bind filled, in the same order, so the target keeps no view
   * references after unbinding. The click listeners stay on the views themselves. A new binding
   * needs its matching null here.
   */
  @Override public void unbind(T target) {
    target.lib_base_ib_back = null;
    target.lib_base_register = null;
    target.tvSelectSq = null;
    target.selectshequrelativeQhsq = null;
    target.baselinearQhsq = null;
    target.liebiaolineaer = null;
    target.right_qhsq = null;
    target.drawerLayout = null;
    target.etSearch = null;
    target.diturelative = null;
    target.mMapView = null;
    target.bottomlinear = null;
    target.xiaoquming = null;
    target.dizhi = null;
    target.tvSelectCountry = null;
    target.tvType = null;
    target.llTop = null;
    target.indexStickyView = null;
    target.libBaseTvTitle = null;
    target.libBaseRegister2 = null;
    target.libBaseRightiv = null;
    target.libBaseFl = null;
    target.queding = null;
    target.tvSelectProv = null;
    target.imv = null;
    target.layoutProv = null;
    target.tvSelectCity = null;
    target.imv2 = null;
    target.layoutCity = null;
    target.xialaQhsq2 = null;
    target.rlQuxian = null;
    target.titleQhsq = null;
    target.xialaQhsq = null;
    target.ivSearch = null;
    target.btnSure = null;
  }
}
