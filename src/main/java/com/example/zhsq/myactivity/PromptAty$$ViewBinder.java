/*
 * Copies view references from an inflated layout into the widget fields of a PromptAty, and clears
 * them again. PromptAty's onCreate calls ButterKnife.bind(this), which runs bind, so the layout
 * must already be set when that call happens. unbind reverses bind field for field.
 */
package com.example.zhsq.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

/**
 * Binds nine fields: the prompt image, three text views, the title, the back image, the top bar
 * and two buttons.
 */
public class PromptAty$$ViewBinder<T extends com.example.zhsq.myactivity.PromptAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in source, and the quoted description names
        // the field in that error. castView then converts the view to the field's declared type.
        // Every pair below repeats this for one field.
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
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    }

    @Override
    public void unbind(T target) {
        // Sets to null exactly the fields that bind assigned, so a field added to bind must also
        // be cleared here.
        target.imvPrompt = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvTitle = null;
        target.imvBack = null;
        target.layoutTop = null;
        target.btn1 = null;
        target.btn2 = null;
        target.tv3 = null;
    }
}
