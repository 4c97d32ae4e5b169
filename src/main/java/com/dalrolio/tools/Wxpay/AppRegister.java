/*
 * A broadcast receiver that, for each broadcast it receives, creates a WeChat API handle and
 * registers WXConstants.APP_ID with it.
 */
package com.dalrolio.tools.Wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 *
 *  微信支付
 *
 */
public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// 将该app注册到微信
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp(WXConstants.APP_ID);
	}
}
