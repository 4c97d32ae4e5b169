// Stand-in for the China Telecom one-key-login SDK (CtAuth): a sign-in service; requestLogin answers
// success at once with a stand-in token for the pre-login code: {"result":0,"responseData":"{\"accessToken\":...}"}.
package cn.com.chinatelecom.account.api;

import org.json.JSONException;
import org.json.JSONObject;

public class CtAuth {

    private static CtAuth instance;

    public static synchronized CtAuth getInstance() {
        if (instance == null) {
            instance = new CtAuth();
        }
        return instance;
    }

    public void requestLogin(String accessCode, CtSetting setting, ResultListener listener) {
        JSONObject json = new JSONObject();
        try {
            json.put("result", 0);
            json.put("responseData", new JSONObject().put("accessToken", "token-" + accessCode).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listener.onResult(json.toString());
    }
}
