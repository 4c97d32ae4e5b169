/*
 * Shows a white title bar with a close text button on the left and a centered title, and tells an
 * injected AuthorizeHelper the authorization was cancelled when the user taps close or presses
 * back. setTitle must run before buildLayout, because the title is copied into the view only while
 * the layout is built. cancelAuth reports only while authCompleted is false and a helper has been
 * set.
 */
package cn.jiguang.share.weibo.auth;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.share.android.auth.AuthorizeHelper;
import cn.jiguang.share.android.ui.PluginActivity;
import cn.jiguang.share.android.utils.AndroidUtils;

/**
 * 微博授权页面
 */
public class WeiboAuthActivity extends PluginActivity {

    /**
     * Receives the cancel notice. It may be null, which cancelAuth checks before calling it.
     */
    protected AuthorizeHelper authorizeHelper;
    protected TextView titleView;
    protected TextView closeButton;
    protected String title;
    private boolean authCompleted;

    protected View buildLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        // The 45dp bar height is converted to pixels so the bar keeps the same physical size
        // across screen densities.
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtils.dp2px(getContext(), 45)));
        relativeLayout.setBackgroundColor(Color.WHITE);
        closeButton = new TextView(getContext());
        closeButton.setClickable(true);
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The text color comes from a color state list that AndroidUtils builds from two colors,
        // not from one fixed color.
        closeButton.setTextColor(AndroidUtils.createColorStateList(Color.parseColor("#ff8200"), Color.parseColor("#23400209")));
        closeButton.setText("关闭");
        RelativeLayout.LayoutParams closeRelativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeRelativeLayoutParams.addRule(RelativeLayout.ALIGN_LEFT);
        closeRelativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        closeRelativeLayoutParams.leftMargin = AndroidUtils.dp2px(getContext(), 10);
        closeRelativeLayoutParams.rightMargin = AndroidUtils.dp2px(getContext(), 10);
        closeButton.setLayoutParams(closeRelativeLayoutParams);
        relativeLayout.addView(closeButton);

        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#525252"));
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        // A maximum width of 160dp, together with single-line mode and end ellipsizing, cuts a
        // long title short with an ellipsis instead of letting it grow into the close button.
        titleView.setMaxWidth(AndroidUtils.dp2px(getContext(), 160));
        RelativeLayout.LayoutParams titleRelativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleRelativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleView.setLayoutParams(titleRelativeLayoutParams);
        relativeLayout.addView(titleView);
        // The title is read from the field only here, so a later setTitle call does not change the
        // displayed text.
        titleView.setText(title);

        // The listener keeps a reference to this activity and sends each tap to cancelAuth.
        closeButton.setOnClickListener(new CancelClickListener(this));
        return relativeLayout;
    }

    /**
     * The helper is notified only while authCompleted is false and a helper exists. Otherwise the
     * call does nothing.
     */
    private void cancelAuth() {
        if (!authCompleted) {
            if (authorizeHelper != null) {
                authorizeHelper.onAuthCancle();
            }
        }
    }

    public void setAuthorizeHelper(AuthorizeHelper authorizeHelper) {
        this.authorizeHelper = authorizeHelper;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onBackPress() {
        // The base back handling runs first and the cancel notice follows it, so a back press
        // always reaches cancelAuth.
        super.onBackPress();
        cancelAuth();
    }

    /**
     * An inner class that forwards clicks to the activity it was given, which lets the private
     * cancelAuth be reached from a click.
     */
    class CancelClickListener implements View.OnClickListener {

        private WeiboAuthActivity context;

        public CancelClickListener(WeiboAuthActivity context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            context.cancelAuth();
        }
    }
}
