/*
 * Binds five views from the detail screen's layout into the target activity's fields and routes
 * taps on the bottom button to its onViewClicked. unbind clears those same five fields, so the
 * activity stops holding the views.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;
import com.example.zhsq.myview.AutoNextLineLinearlayout;

public class Shenqingxiangqing$$ViewBinder<T extends  Shenqingxiangqing> implements  ButterKnife.ViewBinder<T> {
	  /**
	   * findRequiredView fails when the id is missing from the layout and names the quoted field
	   * in its error, so a layout lacking any of these ids cannot be bound. castView then casts
	   * each view to the field's declared type.
	   */
	  @Override public void bind(final ButterKnife.Finder finder,final  T target, Object source) {
	    View view;
	    view = finder.findRequiredView(source, R.id.contentlinear_wjxq, "field 'contentlinearWjxq'");
	    target.contentlinearWjxq = finder.castView(view, R.id.contentlinear_wjxq, "field 'contentlinearWjxq'");
	    view = finder.findRequiredView(source, R.id.duoxuanlinear_bsdt, "field 'duoxuanlinear_bsdt'");
	    target.duoxuanlinear_bsdt = finder.castView(view, R.id.duoxuanlinear_bsdt, "field 'duoxuanlinear_bsdt'");
	    view = finder.findRequiredView(source, R.id.photolinear, "field 'photolinear'");
	    target.photolinear = finder.castView(view, R.id.photolinear, "field 'photolinear'");
	    view = finder.findRequiredView(source, R.id.fujianrelative, "field 'fujianrelative'");
	    target.fujianrelative = finder.castView(view, R.id.fujianrelative, "field 'fujianrelative'");
	    view = finder.findRequiredView(source, R.id.bt_bsdtfwxq, "field 'btShxq' and method 'onViewClicked'");
	    target.btShxq = finder.castView(view, R.id.bt_bsdtfwxq, "field 'btShxq'");
	    // DebouncingOnClickListener drops rapid repeat taps, so one double tap does not run
	    // onViewClicked twice; in some states that method sends a request.
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override public void doClick(View view) {
	        target.onViewClicked();
	      }
	    });
	  }

	  @Override public void unbind( T shenqingxiangqing) {
		  shenqingxiangqing.contentlinearWjxq = null;
	    shenqingxiangqing.duoxuanlinear_bsdt = null;
	    shenqingxiangqing.photolinear = null;
	    shenqingxiangqing.fujianrelative = null;
	    shenqingxiangqing.btShxq = null;
	  }
	}
