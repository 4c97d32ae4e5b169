/*
 * Connects the Myshare screen's RecyclerView and its empty-state views to the matching fields
 * through ButterKnife. bind finds each required view by id under source, fails if one is absent,
 * and casts it to the field's type. unbind sets the same five fields back to null, and no click
 * handlers are bound here.
 */
package com.example.zhsq.myactivity.meactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Myshare$$ViewBinder<T extends Myshare> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_myshare, "field 'rcvMyshare'");
        target.rcvMyshare = finder.castView(view, R.id.rcv_myshare, "field 'rcvMyshare'");
        view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
        target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.bottombt_empty, "field 'bottombtEmpty'");
        target.bottombtEmpty = finder.castView(view, R.id.bottombt_empty, "field 'bottombtEmpty'");
        view = finder.findRequiredView(source, R.id.empty_empty, "field 'emptyEmpty'");
        target.emptyEmpty = finder.castView(view, R.id.empty_empty, "field 'emptyEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the activity's references to its views.
        target.rcvMyshare = null;
        target.imgEmpty = null;
        target.tvEmpty = null;
        target.bottombtEmpty = null;
        target.emptyEmpty = null;
    }
}
