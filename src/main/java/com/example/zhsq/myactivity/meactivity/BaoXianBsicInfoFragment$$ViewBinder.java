/*
 * Butter Knife view binder for BaoXianBsicInfoFragment. bind looks up each view by its resource id
 * in the given source, casts it to the type of the matching fragment field and stores it there.
 * unbind sets the same 19 fields back to null. Two of the views, the call row and the renewal
 * button, also get click listeners that forward to the fragment's onViewClicked, which tells them
 * apart by view id. Binding has to happen before the fragment's code touches any of these fields,
 * and after unbind every such access sees null.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class BaoXianBsicInfoFragment$$ViewBinder<T extends BaoXianBsicInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error that includes the quoted description when the
   * id is absent from source. A layout missing any of these ids therefore stops binding at that
   * view, and fields bound before it stay set. Each cast is to the declared field type, for
   * example TextView for tv_chezhu and RelativeLayout for rlTop.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_chezhu, "field 'tv_chezhu'");
    target.tv_chezhu = finder.castView(view, R.id.tv_chezhu, "field 'tv_chezhu'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_bx_car_num, "field 'tvBxCarNum'");
    target.tvBxCarNum = finder.castView(view, R.id.tv_bx_car_num, "field 'tvBxCarNum'");
    view = finder.findRequiredView(source, R.id.tv_engine_num, "field 'tvEngineNum'");
    target.tvEngineNum = finder.castView(view, R.id.tv_engine_num, "field 'tvEngineNum'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_brand_name, "field 'tvCarBxBrandName'");
    target.tvCarBxBrandName = finder.castView(view, R.id.tv_car_bx_brand_name, "field 'tvCarBxBrandName'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_ranliao, "field 'tvCarBxRanliao'");
    target.tvCarBxRanliao = finder.castView(view, R.id.tv_car_bx_ranliao, "field 'tvCarBxRanliao'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_shiyong, "field 'tvCarBxShiyong'");
    target.tvCarBxShiyong = finder.castView(view, R.id.tv_car_bx_shiyong, "field 'tvCarBxShiyong'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_chu_deng_ri_qi, "field 'tvCarBxChuDengRiQi'");
    target.tvCarBxChuDengRiQi = finder.castView(view, R.id.tv_car_bx_chu_deng_ri_qi, "field 'tvCarBxChuDengRiQi'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_beibaoren, "field 'tvCarBxBeibaoren'");
    target.tvCarBxBeibaoren = finder.castView(view, R.id.tv_car_bx_beibaoren, "field 'tvCarBxBeibaoren'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_tou_bao_gong_si, "field 'tvCarBxTouBaoGongSi'");
    target.tvCarBxTouBaoGongSi = finder.castView(view, R.id.tv_car_bx_tou_bao_gong_si, "field 'tvCarBxTouBaoGongSi'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_jiaoqiang_daoqi_date, "field 'tvCarBxJiaoqiangDaoqiDate'");
    target.tvCarBxJiaoqiangDaoqiDate = finder.castView(view, R.id.tv_car_bx_jiaoqiang_daoqi_date, "field 'tvCarBxJiaoqiangDaoqiDate'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_shangye_daoqi_date, "field 'tvCarBxShangyeDaoqiDate'");
    target.tvCarBxShangyeDaoqiDate = finder.castView(view, R.id.tv_car_bx_shangye_daoqi_date, "field 'tvCarBxShangyeDaoqiDate'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_jiaoqiang_daoqi_days, "field 'tv_car_bx_jiaoqiang_daoqi_days'");
    target.tv_car_bx_jiaoqiang_daoqi_days = finder.castView(view, R.id.tv_car_bx_jiaoqiang_daoqi_days, "field 'tv_car_bx_jiaoqiang_daoqi_days'");
    view = finder.findRequiredView(source, R.id.tv_car_shangye_daoqi_days, "field 'tvCarShangyeDaoqiDays'");
    target.tvCarShangyeDaoqiDays = finder.castView(view, R.id.tv_car_shangye_daoqi_days, "field 'tvCarShangyeDaoqiDays'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_shangye_xz, "field 'tvCarBxShangyeXz'");
    target.tvCarBxShangyeXz = finder.castView(view, R.id.tv_car_bx_shangye_xz, "field 'tvCarBxShangyeXz'");
    view = finder.findRequiredView(source, R.id.tv_car_bx_shangye_xian_zhong, "field 'tvCarBxShangyeXianZhong'");
    target.tvCarBxShangyeXianZhong = finder.castView(view, R.id.tv_car_bx_shangye_xian_zhong, "field 'tvCarBxShangyeXianZhong'");
    view = finder.findRequiredView(source, R.id.rl_bx_call_Phone, "field 'rl_bx_call_Phone' and method 'onViewClicked'");
    target.rl_bx_call_Phone = finder.castView(view, R.id.rl_bx_call_Phone, "field 'rl_bx_call_Phone'");
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_baoxian_jiaoqiang_days_xubao, "field 'btn_baoxian_jiaoqiang_days_xubao' and method 'onViewClicked'");
    target.btn_baoxian_jiaoqiang_days_xubao = finder.castView(view, R.id.btn_baoxian_jiaoqiang_days_xubao, "field 'btn_baoxian_jiaoqiang_days_xubao'");
    // The renewal button shares the call row's handler. onViewClicked's switch on the view id
    // decides between sending the renewal request and opening the dialer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets no listener. It only shows the phone number that the fragment fills in after
    // loading.
    view = finder.findRequiredView(source, R.id.tv_car_user_phone, "field 'tv_car_user_phone'");
    target.tv_car_user_phone = finder.castView(view, R.id.tv_car_user_phone, "field 'tv_car_user_phone'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment no longer holds the
   * views. The click listeners are not removed and stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tv_chezhu = null;
    target.rlTop = null;
    target.tvBxCarNum = null;
    target.tvEngineNum = null;
    target.tvCarBxBrandName = null;
    target.tvCarBxRanliao = null;
    target.tvCarBxShiyong = null;
    target.tvCarBxChuDengRiQi = null;
    target.tvCarBxBeibaoren = null;
    target.tvCarBxTouBaoGongSi = null;
    target.tvCarBxJiaoqiangDaoqiDate = null;
    target.tvCarBxShangyeDaoqiDate = null;
    target.tv_car_bx_jiaoqiang_daoqi_days = null;
    target.tvCarShangyeDaoqiDays = null;
    target.tvCarBxShangyeXz = null;
    target.tvCarBxShangyeXianZhong = null;
    target.rl_bx_call_Phone = null;
    target.btn_baoxian_jiaoqiang_days_xubao = null;
    target.tv_car_user_phone = null;
  }
}
