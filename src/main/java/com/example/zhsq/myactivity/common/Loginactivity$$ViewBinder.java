/*
 * Connects the login screen's views to the fields and click handler of a Loginactivity, in the
 * form ButterKnife's ViewBinder contract expects. bind looks up sixteen views by resource id. It
 * stores fourteen of them in the target's package-private fields and gives thirteen a debounced
 * click listener. Every listener forwards to the one target.onViewClicked method, which tells the
 * views apart by id. unbind clears the same fourteen fields. bind must run before the target reads
 * any of those fields, which is why Loginactivity calls ButterKnife.bind before initview.
 */
package com.example.zhsq.myactivity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

/**
 * T is Loginactivity or a subclass, so each field written below is declared there; sharing its
 * package is what lets this class assign those package-private fields.
 */
public class Loginactivity$$ViewBinder<T extends Loginactivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is held here only long enough to cast it
        // and, where needed, attach its listener.
        View view;
        // findRequiredView fails with an error built from the description string when the layout
        // lacks the id, so a renamed or removed view stops binding here instead of leaving a null
        // field.
        view = (View) finder.findRequiredView(source, R.id.back_login, "field 'back_login' and method 'onViewClicked'");
        // castView checks the view against the field type, so an id whose view is not an ImageView
        // fails here with the same description.
        target.back_login = (ImageView) finder.castView(view, R.id.back_login, "field 'back_login'");
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap does not, for example, send two login
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                // Every handler passes the clicked view to the same method, so a new clickable
                // view needs both a listener here and a matching id case in onViewClicked.
                target.onViewClicked(v);
            }
        });
        // phone, psw_login and jizhumimaiv_login get a field but no listener; the two inputs are
        // watched instead by TextWatchers added in Loginactivity.initview.
        view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (EditText) finder.castView(view, R.id.phone, "field 'phone'");
        view = (View) finder.findRequiredView(source, R.id.pswjiama_login, "field 'pswjiamaLogin' and method 'onViewClicked'");
        target.pswjiamaLogin = (ImageView) finder.castView(view, R.id.pswjiama_login, "field 'pswjiamaLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.psw_login, "field 'pswLogin'");
        target.pswLogin = (EditText) finder.castView(view, R.id.psw_login, "field 'pswLogin'");
        view = (View) finder.findRequiredView(source, R.id.jizhumimaiv_login, "field 'jizhumimaivLogin'");
        target.jizhumimaivLogin = (ImageView) finder.castView(view, R.id.jizhumimaiv_login, "field 'jizhumimaivLogin'");
        // The listener for this pair sits on the LinearLayout, not on the image bound just above,
        // so the image only changes through code in onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.jizhumimalinear_login, "field 'jizhumimalinearLogin' and method 'onViewClicked'");
        target.jizhumimalinearLogin = (LinearLayout) finder.castView(view, R.id.jizhumimalinear_login, "field 'jizhumimalinearLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.regst_login, "field 'regst_login' and method 'onViewClicked'");
        target.regst_login = (TextView) finder.castView(view, R.id.regst_login, "field 'regst_login'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.forgetpsw_login, "field 'forgetpsw_login' and method 'onViewClicked'");
        target.forgetpsw_login = (TextView) finder.castView(view, R.id.forgetpsw_login, "field 'forgetpsw_login'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = (TextView) finder.castView(view, R.id.bt_login, "field 'btLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.weixin_login, "field 'weixinLogin' and method 'onViewClicked'");
        target.weixinLogin = (ImageView) finder.castView(view, R.id.weixin_login, "field 'weixinLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.weibo_login, "field 'weiboLogin' and method 'onViewClicked'");
        target.weiboLogin = (ImageView) finder.castView(view, R.id.weibo_login, "field 'weiboLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onViewClicked'");
        target.qqLogin = (ImageView) finder.castView(view, R.id.qq_login, "field 'qqLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.gouxuaniv_regist, "field 'gouxuanivRegist' and method 'onViewClicked'");
        target.gouxuanivRegist = (ImageView) finder.castView(view, R.id.gouxuaniv_regist, "field 'gouxuanivRegist'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.yueduxieyi_regist, "field 'yueduxieyiRegist' and method 'onViewClicked'");
        target.yueduxieyiRegist = (TextView) finder.castView(view, R.id.yueduxieyi_regist, "field 'yueduxieyiRegist'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // These last two views only receive a listener and are stored in no field, which is why
        // unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.yjdl_login, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.yinsizhengce, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls exactly the fourteen fields bind assigned; the click listeners stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        target.back_login = null;
        target.phone = null;
        target.pswjiamaLogin = null;
        target.pswLogin = null;
        target.jizhumimaivLogin = null;
        target.jizhumimalinearLogin = null;
        target.regst_login = null;
        target.forgetpsw_login = null;
        target.btLogin = null;
        target.weixinLogin = null;
        target.weiboLogin = null;
        target.qqLogin = null;
        target.gouxuanivRegist = null;
        target.yueduxieyiRegist = null;
    }
}
