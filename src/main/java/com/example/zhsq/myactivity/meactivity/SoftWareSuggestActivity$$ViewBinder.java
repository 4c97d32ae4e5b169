/*
 * Connects the suggestion screen's four views to the activity's fields by resource id and sends
 * submit-button taps to onViewClicked(). unbind() clears the same four fields.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class SoftWareSuggestActivity$$ViewBinder<T extends SoftWareSuggestActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so a
        // renamed id shows up as soon as the screen is bound.
        view = finder.findRequiredView(source, R.id.gv_rjjyfg, "field 'gvRjjyfg'");
        target.gvRjjyfg = finder.castView(view, R.id.gv_rjjyfg, "field 'gvRjjyfg'");
        view = finder.findRequiredView(source, R.id.input_rjjyfg, "field 'inputRjjyfg'");
        target.inputRjjyfg = finder.castView(view, R.id.input_rjjyfg, "field 'inputRjjyfg'");
        view = finder.findRequiredView(source, R.id.tijiao_rjjyfg, "field 'tijiaoRjjyfg' and method 'onViewClicked'");
        target.tijiaoRjjyfg = finder.castView(view, R.id.tijiao_rjjyfg, "field 'tijiaoRjjyfg'");
        // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous
        // click is handled, so a quick double tap submits once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onViewClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.gv_yzrz, "field 'gvYzrz'");
        target.gvYzrz = finder.castView(view, R.id.gv_yzrz, "field 'gvYzrz'");
    }

    /**
     * Nulling each bound field stops the activity from holding views after they are released.
     */
    @Override public void unbind(T target) {
        target.gvRjjyfg = null;
        target.inputRjjyfg = null;
        target.tijiaoRjjyfg = null;
        target.gvYzrz = null;
    }
}
