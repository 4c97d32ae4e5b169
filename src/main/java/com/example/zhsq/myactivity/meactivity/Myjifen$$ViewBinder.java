/*
 * Connects the Myjifen screen's layout to its fields and its click handler through ButterKnife.
 * bind looks up each required view by id under source and casts it to the type of the matching
 * Myjifen field before storing it. It then attaches one click listener to each of three clickable
 * areas, and all three route to target.onViewClicked, which tells them apart by view id. unbind
 * clears the same ten fields so the activity no longer holds its views.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Myjifen$$ViewBinder<T extends Myjifen> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
        target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.bottombt_empty, "field 'bottombtEmpty'");
        target.bottombtEmpty = finder.castView(view, R.id.bottombt_empty, "field 'bottombtEmpty'");
        view = finder.findRequiredView(source, R.id.empty_empty, "field 'emptyEmpty'");
        target.emptyEmpty = finder.castView(view, R.id.empty_empty, "field 'emptyEmpty'");
        view = finder.findRequiredView(source, R.id.shengyujifen_myjifen, "field 'shengyujifenMyjifen'");
        target.shengyujifenMyjifen = finder.castView(view, R.id.shengyujifen_myjifen, "field 'shengyujifenMyjifen'");
        view = finder.findRequiredView(source, R.id.xiaohaojifentv_myjifen, "field 'xiaohaojifentvMyjifen'");
        target.xiaohaojifentvMyjifen = finder.castView(view, R.id.xiaohaojifentv_myjifen, "field 'xiaohaojifentvMyjifen'");
        view = finder.findRequiredView(source, R.id.xiaohaojifenview_myjifen, "field 'xiaohaojifenviewMyjifen'");
        // The two underline indicators are declared as plain View, so they are stored without a
        // castView step.
        target.xiaohaojifenviewMyjifen = view;
        view = finder.findRequiredView(source, R.id.huoqujilutv_myjifen, "field 'huoqujilutvMyjifen'");
        target.huoqujilutvMyjifen = finder.castView(view, R.id.huoqujilutv_myjifen, "field 'huoqujilutvMyjifen'");
        view = finder.findRequiredView(source, R.id.huoqujiluview_myjifen, "field 'huoqujiluviewMyjifen'");
        target.huoqujiluviewMyjifen = view;
        view = finder.findRequiredView(source, R.id.content_myjifen, "field 'contentMyjifen'");
        target.contentMyjifen = finder.castView(view, R.id.content_myjifen, "field 'contentMyjifen'");
        // The three click registrations share one handler. Wrapping it in
        // DebouncingOnClickListener suppresses rapid repeat clicks on these areas.
        view = finder.findRequiredView(source, R.id.huoqufangshi_myjifen, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView
                    ) {
                        // clickedView is passed on so Myjifen can switch on its id.
                        target.onViewClicked(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.xiaohaojifenrelative_myjifen, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.huoqujilurelative_myjifen, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay on their views.
        target.imgEmpty = null;
        target.tvEmpty = null;
        target.bottombtEmpty = null;
        target.emptyEmpty = null;
        target.shengyujifenMyjifen = null;
        target.xiaohaojifentvMyjifen = null;
        target.xiaohaojifenviewMyjifen = null;
        target.huoqujilutvMyjifen = null;
        target.huoqujiluviewMyjifen = null;
        target.contentMyjifen = null;
    }
}
