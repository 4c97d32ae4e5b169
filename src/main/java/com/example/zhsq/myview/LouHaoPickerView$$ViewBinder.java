/*
 * Connects the picker dialog's views to its fields once its layout is set. bind looks up each
 * required view by resource id in the source and casts it into the matching field of the target.
 * For the four level labels it also installs a click listener that forwards to the target's
 * onViewClicked. unbind clears the same six fields so the dialog no longer holds the views.
 */
package com.example.zhsq.myview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class LouHaoPickerView$$ViewBinder<T extends LouHaoPickerView> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted text is the description ButterKnife uses when it reports that a required view
		// is absent from the layout.
		view = finder.findRequiredView(source, R.id.iv_btn, "field 'ivBtn'");
		target.ivBtn = finder.castView(view, R.id.iv_btn, "field 'ivBtn'");
		view = finder.findRequiredView(source, R.id.tv_louqu, "field 'tvLouqu' and method 'onViewClicked'");
		target.tvLouqu = finder.castView(view, R.id.tv_louqu, "field 'tvLouqu'");
		// DebouncingOnClickListener drops a click that arrives right after one it has just
		// handled, so a double tap does not reload a level twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_louhao, "field 'tvLouhao' and method 'onViewClicked'");
		target.tvLouhao = finder.castView(view, R.id.tv_louhao, "field 'tvLouhao'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_danyuan, "field 'tvDanyuan' and method 'onViewClicked'");
		target.tvDanyuan = finder.castView(view, R.id.tv_danyuan, "field 'tvDanyuan'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
		target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.rcv_select_room, "field 'rcvSelectRoom'");
		target.rcvSelectRoom = finder.castView(view, R.id.rcv_select_room, "field 'rcvSelectRoom'");
	}

	/**
	 * Only the references are cleared; the listeners set in bind stay on the views.
	 */
	@Override public void unbind(T target) {
		target.ivBtn = null;
		target.tvLouqu = null;
		target.tvLouhao = null;
		target.tvDanyuan = null;
		target.tvRoom = null;
		target.rcvSelectRoom = null;
	}
}
