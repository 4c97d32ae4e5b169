/*
 * Starts an Alipay payment and reports how it ended. Pay posts the bill id and type to the server,
 * and the server's response is the order string for the Alipay SDK. The blocking payV2 call runs
 * on a worker thread and hands its result map back through mHandler. handleMessage shows a toast,
 * then calls Result.result1 with the trade number on success or Result.result2 with an empty
 * string otherwise, so Result must be set before a payment finishes.
 */
package com.evbebex;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dalrolio.tools.alipay.PayResult;
import com.dalrolio.tools.alipay.PayResultInfo;
import com.dalrolio.tools.alipay.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class Alipayutil {
    Activity context;
    String orderInfo;
    double money;
    int flags;
    public Alipayresult Result;

    /**
     * Callback pair filled by the caller: result1 receives the Alipay trade number, result2 is
     * called with an empty string on any non-success status.
     */
    public interface Alipayresult {
        void result1(String result);

        void result2(String result);
    }

    /**
     * Tag used on the Message so handleMessage can tell payment results apart from any other
     * message.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * A Handler made with no Looper argument binds to the creating thread's looper, so results are
     * handled on that thread, normally the UI thread that built this object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // msg.obj holds the raw map returned by payV2; PayResult splits it into a
                    // status code and a result string.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToastUtil.showToastByType("支付成功", Toast.LENGTH_SHORT);
                        Gson gson = new Gson();
                        // On success the result string is JSON, and the trade number sits under
                        // alipay_trade_app_pay_response.
                        PayResultInfo resultInfo1 = gson.fromJson(resultInfo, PayResultInfo.class);
                        Result.result1(resultInfo1.getAlipay_trade_app_pay_response().getTrade_no());
                    } else {
                        // For 8000 the "confirming" toast appears and then the failure toast,
                        // because 8000 also takes the else branch of the 6001 check below.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            MyToastUtil.showNormalToast("支付结果确认中");
                        }
                        if (TextUtils.equals(resultStatus, "6001")) {
                            MyToastUtil.showToastByType("取消支付", Toast.LENGTH_LONG);
                        } else
                            MyToastUtil.showToastByType("支付失败", Toast.LENGTH_LONG);
                        Result.result2("");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void Pay(Activity context, long id, int type) {
        this.context = context;

        Map<String,String> map=new HashMap<>();
        // The bill id and billType are sent as decimal strings, while "type" is always the
        // constant "1".
        map.put("id",id+"");
        map.put("type","1");
        map.put("billType",type+"");
        RequestData requestData=new RequestData();
        requestData.requestPost(map,null,null,"https://api.example/wisdom/app/my/pay",context);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(final String object) {
                Log.e("",object);

                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(context);
                        // payV2 blocks until the user finishes or leaves the Alipay flow, which is
                        // why it runs inside a separate thread.
                        Map<String, String> result = alipay.payV2(object, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Passes the result map to the handler's thread so the toasts and
                        // callbacks run there, not on the worker thread.
                        mHandler.sendMessage(msg);
                    }
                };

            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            }
            @Override
            public void result2(String object) {
            }
        };

    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private String sign(String content, String RSA_PRIVATE) {
        // Signs the content with the given RSA private key through SignUtils and returns the
        // signature string.
        return SignUtils.sign(content, RSA_PRIVATE);
    }
}
