/*
 * Runs an Alipay payment for a charging order. Pay posts the order parameters with RequestData,
 * and when result1 delivers the server's order string, a background thread passes it to the Alipay
 * SDK. The SDK's result map returns through mHandler as an SDK_PAY_FLAG message. The handler turns
 * resultStatus into toasts and calls on the public Result listener, which must be set before the
 * payment finishes.
 */
package com.evbebex;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dalrolio.tools.alipay.PayResult;
import com.dalrolio.tools.alipay.PayResultInfo;
import com.dalrolio.tools.alipay.SignUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 对接支付宝的封装类
 *
 */

public class MyAlipayutil {

    /**
     * The message what-value that marks an SDK payment result; the handler's switch matches it.
     */
    private static final int SDK_PAY_FLAG = 1;
    int flags;
    double money;
    String orderInfo;
    /**
     * Stored so the PayTask built on the worker thread can use the calling Activity.
     */
    Activity context;

    public void Pay(final Activity context, String url, long chargingEquipmentId, long channelNum, long chargingPostageId) {
        this.context = context;
        Map<String,String> requestmap=new HashMap<String,String>();
        requestmap.put("chargingEquipmentId",chargingEquipmentId+"");
        requestmap.put("type","1");
        requestmap.put("chargingPostageId",chargingPostageId+"");
        requestmap.put("channelNum",channelNum+"");
        RequestData requestData = new RequestData();
        // requestResult is assigned only after requestPost is called, so the listener is only
        // reached if RequestData delivers its result after requestPost returns.
        requestData.requestPost(requestmap,null, null,
                url, context);

        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {

                Log.e("", object);
                // Final copy of the server's order string, captured by the Runnable below.
                final String  object1=object;
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(context);
                        // payV2 blocks until the Alipay flow ends and returns the result fields as
                        // a map. true asks the SDK to show its loading indicator.
                        Map<String, String> result = alipay.payV2(object1,true);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Moves the result from the worker thread to mHandler, which runs on the
                        // looper of the thread that constructed this object.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();

            }

            @Override
            public void result2(String object) {
            }

        };

    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private String sign(String content

            , String rsa_private) {

        return SignUtils.sign(content, rsa_private);
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }


    /**
     * Created when the object is constructed, so it binds to that thread's looper. Pay is expected
     * to run on the main thread so toasts and callbacks happen there.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    MyLog.log("----resultInfo---" + resultInfo);
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        MyToastUtil.showToastByType("支付成功", 0);
                        // On status 9000, parses resultInfo as JSON and passes only the
                        // re-serialized alipay_trade_app_pay_response part to result1.
                        PayResultInfo payResultInfo = new Gson().fromJson(resultInfo, PayResultInfo.class);
                        PayResultInfo.AlipayTradeAppPayResponse entity = payResultInfo.getAlipay_trade_app_pay_response();
                        String rest = new Gson().toJson(entity);

                        // Result is not null-checked, so callers must assign it before starting a
                        // payment.
                        Result.result1(rest);


                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）

                        if (TextUtils.equals(resultStatus, "8000")) {
                            MyToastUtil.showNormalToast("支付结果确认中");
                        }
                        // 判断resultStatus 为6001则代表取消支付
                        if (TextUtils.equals(resultStatus, "6001")) {
                            MyToastUtil.showNormalToast("取消支付");
                        } else {
                            // 其他值就判断为支付失败
                            MyToastUtil.showNormalToast("支付失败");
                            Result.result1("fail");

                        }
                        // Every non-9000 status ends here, cancel included, so result2 always
                        // receives an empty string after any unsuccessful outcome.
                        Result.result2("");
                    }


                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * Callback for payment outcomes. result1 gets the trade response JSON on success or "fail",
     * and result2 gets "" after any non-9000 status.
     */
    public interface Alipayresult {
        void result1(String object);

        void result2(String object);
    }

    public Alipayresult Result;


}
