/*
 * Sends a card picture to the bank-card recognition endpoint and turns the reply into a call on
 * the caller's IBankCardResultCallback. The request goes through
 * LFHttpRequestUtils.postDecodeCard. Its LFNetworkCallback answers arrive on the main thread and
 * are mapped here to either callback or fail.
 */
package cn.welvarex.bankcard;

import android.util.Log;

import cn.welvarex.ocr.LFCardOcr;
import cn.welvarex.utils.LogDebug;
import cn.welvarex.utils.net.LFHttpRequestUtils;
import cn.welvarex.utils.net.LFNetworkCallback;

import org.json.JSONObject;

import java.util.Map;

public class LFBANKCardResultPresenter {

    private static final String TAG = "LFCardDetector";
    private static final String BANKCARD_URL = "https://cloudapi.welvarex.cn/ocr/bankcard/sdk";

    public interface IBankCardResultCallback {
        void callback(LFBankCard bankCard);

        void fail(String errorMsg);
    }

    /**
     * Like the ID-card presenter: status "OK" gives a card, any other status is passed on as the
     * failure message.
     */
    public void getBankCardData(int orientation, boolean fetchFace, byte[] image, Map<String, Object> options, final IBankCardResultCallback callback) {
        // image must not be null, since its length is read before any request is built.
        LogDebug.d("file length:" + image.length);
        LFHttpRequestUtils.postDecodeCard(BANKCARD_URL, LFCardOcr.appId, LFCardOcr.appSecret, orientation, fetchFace, image, options, new LFNetworkCallback() {
            @Override
            public void failed(int code, String msg) {
                Log.e(TAG, msg);
                callback.fail(msg);
            }

            @Override
            public void completed(String jsonString) {
                // status stays null when the body is not JSON, so the else branch then reports the
                // parse-failure text.
                String status = null;
                try {
                    // optString gives "" for a missing key, so a reply without status fails with
                    // an empty message; {"status":"OK"} takes the success branch.
                    status = new JSONObject(jsonString).optString("status");
                } catch (Exception e) {
                    Log.e(TAG, "解析数据失败");
                }
                if ("OK".equals(status)) {
                    // The card passed on carries no fields from the reply; only status is read
                    // from it.
                    callback.callback(new LFBankCard());
                } else {
                    callback.fail(status == null ? "解析数据失败" : status);
                }
            }
        });
    }
}
