/*
 * Connects the two view fields of Webviewactivity to their layout views by id when
 * ButterKnife.bind runs, and sets them back to null in unbind.
 */
package com.example.zhsq.myactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Webviewactivity$$ViewBinder<T extends Webviewactivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in the source, and the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.web_webll, "field 'webWebll'");
        target.webWebll = finder.castView(view, R.id.web_webll, "field 'webWebll'");
        view = finder.findRequiredView(source, R.id.toplinear_webll, "field 'toplinear_webll'");
        target.toplinear_webll = finder.castView(view, R.id.toplinear_webll, "field 'toplinear_webll'");
    }

    @Override public void unbind(T target) {
        target.webWebll = null;
        target.toplinear_webll = null;
    }
}
