// Stand-in for the China Mobile (cmic) SDK's authorisation activity, opened by MergeAuthHelper.loginAuth with
// the masked number ("securityphone"); org.ox.login.view.AuthLoginPage replaces its content and forwards its
// login button here (id 17476). The click hands a stand-in token to the pending MergeAuthHelper request.
package com.cmic.sso.sdk.activity;

import android.app.Activity;
import android.view.View;

import com.aspirecn.loginmobileauth.MergeAuthHelper;

public class LoginAuthActivity extends Activity implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (view.getId() == 17476) {
            MergeAuthHelper.getInstance().authResult(0, MergeAuthHelper.newToken(getIntent().getStringExtra("appId")), "1");
        }
    }
}
