/*
 * Copies view references from the inflated layout into the eight widget fields of a PromptQyAty
 * and clears them on unbind. PromptQyAty's onCreate runs bind through ButterKnife.bind(this) after
 * setContentView. Unlike the PromptAty binder, there is no tv3.
 */
package com.example.zhsq.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class PromptQyAty$$ViewBinder<T extends com.example.zhsq.myactivity.PromptQyAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails when the id is missing from source, naming the field through
        // the quoted description. castView then gives the view the field's declared type.
        view = finder.findRequiredView(source, R.id.imv_prompt, "field 'imvPrompt'");
        target.imvPrompt = finder.castView(view, R.id.imv_prompt, "field 'imvPrompt'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.imv_back, "field 'imvBack'");
        target.imvBack = finder.castView(view, R.id.imv_back, "field 'imvBack'");
        view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
        target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'");
        view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
        target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
        view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
        target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same eight fields bind assigned, so the two methods must list identical
        // fields.
        target.imvPrompt = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvTitle = null;
        target.imvBack = null;
        target.layoutTop = null;
        target.btn1 = null;
        target.btn2 = null;
    }
}
