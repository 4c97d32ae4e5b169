package com.dalrolio.tools.alipay;

/**
 * Gson bean of PayResult.getResult() on a paid order. The response fields are kept so that
 * toJson of the response hands the whole trade on to the server.
 */
public class PayResultInfo {

	private AlipayTradeAppPayResponse alipay_trade_app_pay_response;

	public AlipayTradeAppPayResponse getAlipay_trade_app_pay_response() {
		return alipay_trade_app_pay_response;
	}

	public static class AlipayTradeAppPayResponse {
		private String code;
		private String msg;
		private String app_id;
		private String auth_app_id;
		private String charset;
		private String timestamp;
		private String out_trade_no;
		private String total_amount;
		private String trade_no;
		private String seller_id;

		public String getTrade_no() {
			return trade_no;
		}
	}
}
