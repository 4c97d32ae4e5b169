package com.dalrolio.tools.Wxpay;

import android.content.Context;

import com.dalrolio.R;
import com.dalrolio.tools.Baocungerenxintoast;
import com.evbebex.RequestData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * WeChat Pay of a bill: the app's server places the WeChat order of the bill (/my/pay, type 0 =
 * WeChat, as billPayType 0 reads 微信支付), and its prepay id goes to WeChat as a signed PayReq.
 * Without the WeChat client the bill stays unpaid.
 */
public class Wxpayutil {

	/**
	 * @param totalFee amount in fen
	 * @param id       bill id
	 * @param billType bill type
	 */
	public static void pay(final Context context, int totalFee, long id, int billType) {
		final IWXAPI api = WXAPIFactory.createWXAPI(context, WXConstants.APP_ID);
		api.registerApp(WXConstants.APP_ID);
		Map<String, String> map = new HashMap<>();
		map.put("id", id + "");
		map.put("type", "0");
		map.put("billType", billType + "");
		RequestData requestData = new RequestData();
		requestData.requestPost(map, null, null, "https://api.example/wisdom/app/my/pay", context);
		requestData.requestResult = new RequestData.RequestResult() {
			@Override
			public void result1(String object) {
				JsonObject order = new Gson().fromJson(object, JsonObject.class);
				PayReq req = new PayReq();
				req.appId = WXConstants.APP_ID;
				req.partnerId = WXConstants.PARTNER_ID;
				req.prepayId = order.get("prepayid").getAsString();
				req.packageValue = "Sign=WXPay";
				req.nonceStr = MD5.getMessageDigest(String.valueOf(new Random().nextInt(10000)).getBytes());
				req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
				// WeChat's APP pay sign: the fields sorted by name, then the API key, MD5 in upper case.
				req.sign = MD5.md5("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
						+ "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
						+ "&key=" + WXConstants.API_KEY).toUpperCase();
				if (!api.isWXAppInstalled()) {
					new Baocungerenxintoast(context, "请先安装微信客户端", R.mipmap.toastx);
					return;
				}
				api.sendReq(req);
			}

			@Override
			public void result2(String object) {
			}
		};
	}
}
