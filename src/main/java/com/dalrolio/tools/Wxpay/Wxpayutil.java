package com.dalrolio.tools.Wxpay;

import android.content.Context;

import com.dalrolio.R;
import com.dalrolio.tools.Baocungerenxintoast;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay of a bill. WeChat Pay is a billing service outside this app: the WeChat SDK is
 * asked whether the client is installed (it is not here), and the bill stays unpaid either way.
 */
public class Wxpayutil {

	/**
	 * @param totalFee amount in fen
	 * @param id       bill id
	 * @param billType bill type
	 */
	public static void pay(Context context, int totalFee, long id, int billType) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, WXConstants.APP_ID);
		api.registerApp(WXConstants.APP_ID);
		if (!api.isWXAppInstalled()) {
			new Baocungerenxintoast(context, "请先安装微信客户端", R.mipmap.toastx);
			return;
		}
		// Stand-in: no WeChat merchant order is placed, so the payment does not happen.
		new Baocungerenxintoast(context, "微信支付暂不可用", R.mipmap.toastx);
	}
}
