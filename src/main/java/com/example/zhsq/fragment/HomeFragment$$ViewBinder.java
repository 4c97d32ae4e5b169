/*
 * Connects HomeFragment's view fields to the views of its inflated layout and wires up click
 * handling. bind finds each required view by resource id, casts it to the field's declared type
 * and stores it on the target. For the clickable views it also attaches a listener that forwards
 * the click to the fragment's single onViewClicked method, which tells the sources apart by view
 * id. unbind sets every one of those fields back to null. HomeFragment calls bind in onCreateView,
 * before any field is read, and unbind in onDestroyView, so code that runs after the views are
 * gone sees null fields.
 */
package com.example.zhsq.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * ButterKnife finds this class by the $$ViewBinder suffix on the target's class name. The generic
 * bound lets the same binder serve HomeFragment and any subclass of it.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, here the inflated root passed to
   * ButterKnife.bind(this, view). The local view is reused for each lookup, so every
   * setOnClickListener below attaches to the view that was looked up just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted description becomes
    // part of that error. A layout id that is renamed without updating this line therefore fails
    // at bind time, and the error names the field.
    view = finder.findRequiredView(source, R.id.srl_home, "field 'srlHome'");
    // castView casts to the field's declared type, here SmartRefreshLayout. If the layout uses a
    // different class for this id, bind fails with an error that names the same field rather than
    // failing later when the field is used.
    target.srlHome = finder.castView(view, R.id.srl_home, "field 'srlHome'");
    view = finder.findRequiredView(source, R.id.banner_home, "field 'bannerHome'");
    target.bannerHome = finder.castView(view, R.id.banner_home, "field 'bannerHome'");
    // Only lookups whose description also mentions method 'onViewClicked' get a click listener.
    // The description changes only the error text and does not affect the binding.
    view = finder.findRequiredView(source, R.id.saoyisaoimg_home, "field 'saoyisaoimgHome' and method 'onViewClicked'");
    target.saoyisaoimgHome = finder.castView(view, R.id.saoyisaoimg_home, "field 'saoyisaoimgHome'");
    // ButterKnife's DebouncingOnClickListener lets one click through and ignores further clicks on
    // any such listener until a reset posted to the view's main thread has run. A fast double tap
    // therefore starts the target screen only once. target is final so that the anonymous class
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked switches on p0.getId(), so every forwarding
        // listener in this method has the same body.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.positiontv_home, "field 'positiontvHome'");
    target.positiontvHome = finder.castView(view, R.id.positiontv_home, "field 'positiontvHome'");
    view = finder.findRequiredView(source, R.id.position_linear, "field 'positionLinear' and method 'onViewClicked'");
    target.positionLinear = finder.castView(view, R.id.position_linear, "field 'positionLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both home button images forward to onViewClicked. The fragment decides at click time where
    // ivImage1 goes, from the server's button data, while ivImage2 is gated by the login check.
    view = finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1' and method 'onViewClicked'");
    target.ivImage1 = finder.castView(view, R.id.iv_image1, "field 'ivImage1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the grid instance is bound here. Item clicks for this grid and for shangpingvHome are
    // registered in HomeFragment.initview, because ButterKnife is given no item-click methods.
    view = finder.findRequiredView(source, R.id.gv_home, "field 'gvHome'");
    target.gvHome = finder.castView(view, R.id.gv_home, "field 'gvHome'");
    view = finder.findRequiredView(source, R.id.wuyebaoxiulinear_home, "field 'wuyebaoxiulinearHome' and method 'onViewClicked'");
    target.wuyebaoxiulinearHome = finder.castView(view, R.id.wuyebaoxiulinear_home, "field 'wuyebaoxiulinearHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jifendangqianhualinear_home, "field 'jifendangqianhualinearHome' and method 'onViewClicked'");
    target.jifendangqianhualinearHome = finder.castView(view, R.id.jifendangqianhualinear_home, "field 'jifendangqianhualinearHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wendu_home, "field 'wenduHome'");
    target.wenduHome = finder.castView(view, R.id.wendu_home, "field 'wenduHome'");
    view = finder.findRequiredView(source, R.id.tianqiimg_home, "field 'tianqiimgHome'");
    target.tianqiimgHome = finder.castView(view, R.id.tianqiimg_home, "field 'tianqiimgHome'");
    view = finder.findRequiredView(source, R.id.tianqidetail_home, "field 'tianqidetailHome'");
    target.tianqidetailHome = finder.castView(view, R.id.tianqidetail_home, "field 'tianqidetailHome'");
    view = finder.findRequiredView(source, R.id.riqi_home, "field 'riqiHome'");
    target.riqiHome = finder.castView(view, R.id.riqi_home, "field 'riqiHome'");
    view = finder.findRequiredView(source, R.id.wuran_home, "field 'wuranHome'");
    target.wuranHome = finder.castView(view, R.id.wuran_home, "field 'wuranHome'");
    view = finder.findRequiredView(source, R.id.gonggaolinear_home, "field 'gonggaolinear_home' and method 'onViewClicked'");
    target.gonggaolinear_home = finder.castView(view, R.id.gonggaolinear_home, "field 'gonggaolinear_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homegonggaocontent_home, "field 'homegonggaocontentHome'");
    target.homegonggaocontentHome = finder.castView(view, R.id.homegonggaocontent_home, "field 'homegonggaocontentHome'");
    view = finder.findRequiredView(source, R.id.homegonggaotime_home, "field 'homegonggaotimeHome'");
    target.homegonggaotimeHome = finder.castView(view, R.id.homegonggaotime_home, "field 'homegonggaotimeHome'");
    view = finder.findRequiredView(source, R.id.shequxinwenlinear_home, "field 'shequxinwenlinear_home'");
    target.shequxinwenlinear_home = finder.castView(view, R.id.shequxinwenlinear_home, "field 'shequxinwenlinear_home'");
    view = finder.findRequiredView(source, R.id.moreshequxinwen_home, "field 'moreshequxinwenHome' and method 'onViewClicked'");
    target.moreshequxinwenHome = finder.castView(view, R.id.moreshequxinwen_home, "field 'moreshequxinwenHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homeshequxinwenimg_home, "field 'homeshequxinwenimgHome'");
    target.homeshequxinwenimgHome = finder.castView(view, R.id.homeshequxinwenimg_home, "field 'homeshequxinwenimgHome'");
    view = finder.findRequiredView(source, R.id.homeshequxinwencontent_home, "field 'homeshequxinwencontentHome'");
    target.homeshequxinwencontentHome = finder.castView(view, R.id.homeshequxinwencontent_home, "field 'homeshequxinwencontentHome'");
    view = finder.findRequiredView(source, R.id.homeshequxinwentime_home, "field 'homeshequxinwentimeHome'");
    target.homeshequxinwentimeHome = finder.castView(view, R.id.homeshequxinwentime_home, "field 'homeshequxinwentimeHome'");
    view = finder.findRequiredView(source, R.id.loadmore_home, "field 'loadmoreHome' and method 'onViewClicked'");
    target.loadmoreHome = finder.castView(view, R.id.loadmore_home, "field 'loadmoreHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id must be a ViewPager in the layout. HomeFragment gives it VpHomeGuangGaoAdapter in
    // initview, and getData shows or hides it depending on whether any ads come back.
    view = finder.findRequiredView(source, R.id.vp_guanggao, "field 'vpGuanggao'");
    target.vpGuanggao = finder.castView(view, R.id.vp_guanggao, "field 'vpGuanggao'");
    view = finder.findRequiredView(source, R.id.moreshangpin_home, "field 'moreshangpinHome' and method 'onViewClicked'");
    target.moreshangpinHome = finder.castView(view, R.id.moreshangpin_home, "field 'moreshangpinHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangpingv_home, "field 'shangpingvHome'");
    target.shangpingvHome = finder.castView(view, R.id.shangpingv_home, "field 'shangpingvHome'");
    view = finder.findRequiredView(source, R.id.shangpinbiaotilinear, "field 'shangpinbiaotilinear'");
    target.shangpinbiaotilinear = finder.castView(view, R.id.shangpinbiaotilinear, "field 'shangpinbiaotilinear'");
    view = finder.findRequiredView(source, R.id.iv_image2, "field 'ivImage2' and method 'onViewClicked'");
    target.ivImage2 = finder.castView(view, R.id.iv_image2, "field 'ivImage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xinwenlinear_home, "field 'xinwenlinearHome'");
    target.xinwenlinearHome = finder.castView(view, R.id.xinwenlinear_home, "field 'xinwenlinearHome'");
    view = finder.findRequiredView(source, R.id.tv_more_merchant, "field 'tvMoreMerchant' and method 'onViewClicked'");
    target.tvMoreMerchant = finder.castView(view, R.id.tv_more_merchant, "field 'tvMoreMerchant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_more_merchant, "field 'layoutMoreMerchant'");
    target.layoutMoreMerchant = finder.castView(view, R.id.layout_more_merchant, "field 'layoutMoreMerchant'");
    // The binder supplies only the RecyclerView instances. initview gives both of them horizontal
    // layout managers and separate MerchantAdapter instances.
    view = finder.findRequiredView(source, R.id.rcv_merchant_tab, "field 'rcvMerchantTab'");
    target.rcvMerchantTab = finder.castView(view, R.id.rcv_merchant_tab, "field 'rcvMerchantTab'");
    view = finder.findRequiredView(source, R.id.rcv_merchant, "field 'rcvMerchant'");
    target.rcvMerchant = finder.castView(view, R.id.rcv_merchant, "field 'rcvMerchant'");
  }

  /**
   * Called from HomeFragment.onDestroyView. Clearing the fields drops the fragment's references to
   * the discarded view tree, and the fragment's network callbacks check srlHome or
   * tianqidetailHome for null to detect this state.
   */
  @Override public void unbind(T target) {
    target.srlHome = null;
    target.bannerHome = null;
    target.saoyisaoimgHome = null;
    target.positiontvHome = null;
    target.positionLinear = null;
    target.ivImage1 = null;
    target.gvHome = null;
    target.wuyebaoxiulinearHome = null;
    target.jifendangqianhualinearHome = null;
    target.wenduHome = null;
    target.tianqiimgHome = null;
    target.tianqidetailHome = null;
    target.riqiHome = null;
    target.wuranHome = null;
    target.gonggaolinear_home = null;
    target.homegonggaocontentHome = null;
    target.homegonggaotimeHome = null;
    target.shequxinwenlinear_home = null;
    target.moreshequxinwenHome = null;
    target.homeshequxinwenimgHome = null;
    target.homeshequxinwencontentHome = null;
    target.homeshequxinwentimeHome = null;
    target.vpGuanggao = null;
    target.moreshangpinHome = null;
    target.shangpingvHome = null;
    target.shangpinbiaotilinear = null;
    target.loadmoreHome = null;
    target.ivImage2 = null;
    target.xinwenlinearHome = null;
    target.tvMoreMerchant = null;
    target.layoutMoreMerchant = null;
    target.rcvMerchantTab = null;
    target.rcvMerchant = null;
  }
}
