// Stand-in for JShare ui.PluginActivity: the base of a page that JShare shows (e.g. the Weibo
// sign-in page). Here it is the Activity itself: it shows the page's buildLayout() and hands the
// back key to onBackPress().
package cn.jiguang.share.android.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class PluginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View page = buildLayout();
        if (page != null) setContentView(page);
    }

    protected View buildLayout() {
        return null;
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        onBackPress();
    }

    public void onBackPress() {
        finish();
    }
}
