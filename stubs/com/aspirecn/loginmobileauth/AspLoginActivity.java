// Stand-in for the Aspire SDK's authorisation activity (Telecom/Unicom numbers), opened by MergeAuthHelper.loginAuth
// or org.ox's UnicomLoginManager with the masked number; org.ox.login.view.AuthLoginPage replaces its content
// and handles its login button.
package com.aspirecn.loginmobileauth;

import android.app.Activity;

public class AspLoginActivity extends Activity {
}
