/*
 * Wires Mytongxingjilu's two tabs. bind finds each required view by id in source, casts it and
 * stores it on the target, and attaches a debouncing listener to both tab containers that calls
 * target.onViewClicked. unbind nulls the seven fields again.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Mytongxingjilu$$ViewBinder<T extends Mytongxingjilu> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A missing id makes findRequiredView fail instead of returning null; the quoted text
		// names the field in that failure.
		view = finder.findRequiredView(source, R.id.yishiyongiv_mytxjl, "field 'yishiyongivMytxjl'");
		target.yishiyongivMytxjl = finder.castView(view, R.id.yishiyongiv_mytxjl, "field 'yishiyongivMytxjl'");
		view = finder.findRequiredView(source, R.id.yishiyongtv_mytxjl, "field 'yishiyongtvMytxjl'");
		target.yishiyongtvMytxjl = finder.castView(view, R.id.yishiyongtv_mytxjl, "field 'yishiyongtvMytxjl'");
		view = finder.findRequiredView(source, R.id.yishiyongtab_mytxjl, "field 'yishiyongtabMytxjl' and method 'onViewClicked'");
		target.yishiyongtabMytxjl = finder.castView(view, R.id.yishiyongtab_mytxjl, "field 'yishiyongtabMytxjl'");
		// Both tab containers share onViewClicked, which tells them apart by view id; the
		// debouncing listener drops a click arriving while an earlier one is still being handled.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onViewClicked(clicked);
				}
			});
		view = finder.findRequiredView(source, R.id.weishiyongiv_mytxjl, "field 'weishiyongivMytxjl'");
		target.weishiyongivMytxjl = finder.castView(view, R.id.weishiyongiv_mytxjl, "field 'weishiyongivMytxjl'");
		view = finder.findRequiredView(source, R.id.weishiyongtv_mytxjl, "field 'weishiyongtvMytxjl'");
		target.weishiyongtvMytxjl = finder.castView(view, R.id.weishiyongtv_mytxjl, "field 'weishiyongtvMytxjl'");
		view = finder.findRequiredView(source, R.id.weishiyongtab_mytxjl, "field 'weishiyongtabMytxjl' and method 'onViewClicked'");
		target.weishiyongtabMytxjl = finder.castView(view, R.id.weishiyongtab_mytxjl, "field 'weishiyongtabMytxjl'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onViewClicked(clicked);
				}
			});
		// Bound as a field, although the activity's fragment transactions address this container
		// by its id.
		view = finder.findRequiredView(source, R.id.content_mytxjl, "field 'contentMytxjl'");
		target.contentMytxjl = finder.castView(view, R.id.content_mytxjl, "field 'contentMytxjl'");
	}

	@Override
	public void unbind(T target) {
		target.yishiyongivMytxjl = null;
		target.yishiyongtvMytxjl = null;
		target.yishiyongtabMytxjl = null;
		target.weishiyongivMytxjl = null;
		target.weishiyongtvMytxjl = null;
		target.weishiyongtabMytxjl = null;
		target.contentMytxjl = null;
	}
}
