/*
 * Binds CarportInfoActivity's detail text views, its expiry row and its linked-cars row by id. It
 * also routes clicks on the linked-cars row to onViewClicked, and unbind nulls the six fields.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class CarportInfoActivity$$ViewBinder<T extends CarportInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds the clickable row, so one lookup serves both the field cast and the click
    // listener.
    View view;
    target.tvCheweihao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cheweihao, "field 'tvCheweihao'"), R.id.tv_cheweihao, "field 'tvCheweihao'");
    target.tvCheweileixing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cheweileixing, "field 'tvCheweileixing'"), R.id.tv_cheweileixing, "field 'tvCheweileixing'");
    target.tvDaoqishijian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_daoqishijian, "field 'tvDaoqishijian'"), R.id.tv_daoqishijian, "field 'tvDaoqishijian'");
    target.tvCheliangNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cheliang_number, "field 'tvCheliangNumber'"), R.id.tv_cheliang_number, "field 'tvCheliangNumber'");
    target.daoqishijianlinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.daoqishijianlinear, "field 'daoqishijianlinear'"), R.id.daoqishijianlinear, "field 'daoqishijianlinear'");
    // The description names both the field and the method, so an error for a missing id reports
    // both uses of the view.
    view = (View) finder.findRequiredView(source, R.id.rl_yitianjia, "field 'rlYitianjia' and method 'onViewClicked'");
    target.rlYitianjia = (RelativeLayout) finder.castView(view, R.id.rl_yitianjia, "field 'rlYitianjia'");
    // DebouncingOnClickListener runs doClick for a click and ignores further clicks that arrive
    // before its debounce resets, so a quick double tap opens the car list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvCheweihao = null;
    target.tvCheweileixing = null;
    target.tvDaoqishijian = null;
    target.tvCheliangNumber = null;
    target.daoqishijianlinear = null;
    target.rlYitianjia = null;
  }
}
