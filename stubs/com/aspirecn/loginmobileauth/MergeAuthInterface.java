// Stand-in for the Aspire merged carrier one-key-login SDK: its listener interfaces.
package com.aspirecn.loginmobileauth;

import org.json.JSONObject;

public interface MergeAuthInterface {

    interface InitListener {
        void initResult(int status);
    }

    interface TokenListener {
        void getToken(JSONObject result);
    }
}
