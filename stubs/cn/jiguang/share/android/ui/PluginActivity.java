// Stand-in for JShare ui.PluginActivity: a page that JShare's own activity hosts (e.g. the Weibo
// sign-in page); no host runs it here.
package cn.jiguang.share.android.ui;

import android.app.Activity;
import android.content.Context;

public class PluginActivity {
    protected Activity activity;

    public Context getContext() {
        return activity;
    }

    public void onBackPress() {
        if (activity != null) activity.finish();
    }
}
