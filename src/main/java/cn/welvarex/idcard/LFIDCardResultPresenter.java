/*
 * Sends a card image to the remote recognition endpoint through LFHttpRequestUtils, using the
 * credentials stored by LFCardOcr.init. The presenter turns the reply into one call on the
 * callback: callback with the LFIDCard, or fail with a message. The reply is checked in this
 * order: empty body, unparseable JSON, status other than "OK", missing validity, validity that is
 * not valid, front or back mismatch, and missing info. When the callback is null, the outcome is
 * only logged.
 */
package cn.welvarex.idcard;

import android.text.TextUtils;
import android.util.Log;

import cn.welvarex.ocr.LFCardOcr;
import cn.welvarex.utils.LogDebug;
import cn.welvarex.utils.net.LFHttpRequestUtils;
import cn.welvarex.utils.net.LFNetworkCallback;

import java.util.Map;

public class LFIDCardResultPresenter {

    private static final String TAG = "LFCardDetector";
    private static final String IDCARD_URL = "https://cloudapi.welvarex.cn/ocr/idcard/sdk";

    /**
     * The result callback. Each reply produces one call: callback on success or fail with a
     * reason.
     */
    public interface IIDCardResultCallback {
        void callback(LFIDCard idCard);

        void fail(String errorMsg);
    }

    /**
     * image must not be null, because its length is read for logging. side 0 expects a "front"
     * reply and side 1 expects "back"; any other value skips the side check.
     */
    public void getIDCardData(int orientation, boolean fetchFace, byte[] image, int side, Map<String, Object> options, final IIDCardResultCallback callback) {
        LogDebug.d("file length:" + image.length);
        // The reply arrives later through failed or completed, not as a return value.
        LFHttpRequestUtils.postDecodeCard(IDCARD_URL, LFCardOcr.appId, LFCardOcr.appSecret, orientation, fetchFace, image, options, new LFNetworkCallback() {
            @Override
            public void failed(int code, String msg) {
                // Only the message is passed on. The numeric code is dropped.
                Log.e(TAG, msg);
                if (callback != null) {
                    callback.fail(msg);
                }
            }

            @Override
            public void completed(String jsonString) {

                if (!TextUtils.isEmpty(jsonString)) {
                    LFIDCardResult idCardResult = LFIDCardParser.getIDCardResultFromJsonStr(jsonString);
                    if (idCardResult != null) {
                        LogDebug.d("response:" + jsonString);
                        // The status must equal "OK" exactly, including case. Any other value is
                        // sent to fail as the message.
                        if ("OK".equals(idCardResult.getStatus())) {
                            LFIDCardValidity validity = idCardResult.getValidity();
                            if (validity == null) {
                                Log.e(TAG, "解析数据失败");
                                if (callback != null) {
                                    callback.fail("解析数据失败");
                                }
                            } else if (!validity.isValid()) {
                                Log.e(TAG, "非身份证");
                                if (callback != null) {
                                    callback.fail("非身份证");
                                }
                            } else if (side == 0 && !"front".equals(idCardResult.getSide())) {
                                Log.e(TAG, "正反面不一致");
                                if (callback != null) {
                                    callback.fail("正反面不一致");
                                }
                            } else if (side == 1 && !"back".equals(idCardResult.getSide())) {
                                Log.e(TAG, "正反面不一致");
                                if (callback != null) {
                                    callback.fail("正反面不一致");
                                }
                            } else {
                                LFIDCard idCard = idCardResult.getInfo();
                                if (idCard == null) {
                                    Log.e(TAG, "解析数据失败");
                                    if (callback != null) {
                                        callback.fail("解析数据失败");
                                    }
                                    // Returning here stops the success branch, so callback is
                                    // never called with a null card.
                                    return;
                                }
                                if (callback != null) {
                                    // 0：正面，1：反面
                                    idCard.setSide("front".equals(idCardResult.getSide()) ? 0 : 1);
                                    callback.callback(idCard);
                                }
                            }
                        } else {
                            Log.e(TAG, "errorCode:" + idCardResult.getStatus());
                            if (callback != null) {
                                // The server's status string itself becomes the error message.
                                callback.fail(idCardResult.getStatus());
                            }
                        }
                    } else {
                        Log.e(TAG, "解析数据失败");
                        if (callback != null) {
                            callback.fail("解析数据失败");
                        }
                    }
                } else {
                    // An empty or null body is treated as a failed request, not as a parse
                    // failure.
                    Log.e(TAG, "请求失败");
                    if (callback != null) {
                        callback.fail("请求失败");
                    }
                }
            }
        });
    }

}
