/*
 * Wires Myshenqing's tab views. bind looks up each required view in source by id, casts it to the
 * field's type and stores it on the target. It also gives the three tab containers a debouncing
 * click listener that forwards to target.onViewClicked. unbind nulls the same ten fields, so the
 * activity's fields are usable only between bind and unbind.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Myshenqing$$ViewBinder<T extends Myshenqing> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent from source rather than returning null; the
		// quoted text names the field in that failure message.
		view = finder.findRequiredView(source, R.id.iv_one, "field 'ivOne'");
		target.ivOne = finder.castView(view, R.id.iv_one, "field 'ivOne'");
		view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
		target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
		view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
		target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'");
		// Only the containers get listeners; the icon and label inside each are bound just for
		// styling. The debouncing listener drops a click that arrives while an earlier one is
		// still being handled.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					// All three containers call the same method, which tells them apart by the
					// clicked view's id.
					target.onViewClicked(clicked);
				}
			});
		view = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo'");
		target.ivTwo = finder.castView(view, R.id.iv_two, "field 'ivTwo'");
		view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
		target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
		view = finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
		target.rlTwo = finder.castView(view, R.id.rl_two, "field 'rlTwo'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onViewClicked(clicked);
				}
			});
		view = finder.findRequiredView(source, R.id.iv_three, "field 'ivThree'");
		target.ivThree = finder.castView(view, R.id.iv_three, "field 'ivThree'");
		view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
		target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
		view = finder.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
		target.rlThree = finder.castView(view, R.id.rl_three, "field 'rlThree'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onViewClicked(clicked);
				}
			});
		view = finder.findRequiredView(source, R.id.content_mytxjl, "field 'contentMytxjl'");
		target.contentMytxjl = finder.castView(view, R.id.content_mytxjl, "field 'contentMytxjl'");
	}

	@Override
	public void unbind(T target) {
		// Only field references are cleared; the click listeners set in bind stay attached to the
		// views.
		target.ivOne = null;
		target.tvOne = null;
		target.rlOne = null;
		target.ivTwo = null;
		target.tvTwo = null;
		target.rlTwo = null;
		target.ivThree = null;
		target.tvThree = null;
		target.rlThree = null;
		target.contentMytxjl = null;
	}
}
