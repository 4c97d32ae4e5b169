// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). Alipay is a billing
// service: without its app and servers no payment happens here, so payV2 answers unpaid
// (resultStatus "4000", 订单支付失败). The real SDK answers 5000 ("重复请求") under Robolectric.
// Only tests set the static hook `answer` to have a payment answer otherwise (e.g. paid, 9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    /** Test hook: order string -> result map. Null (the default) answers unpaid. */
    public static Function<String, Map<String, String>> answer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (answer != null) return answer.apply(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "订单支付失败");
        return result;
    }
}
