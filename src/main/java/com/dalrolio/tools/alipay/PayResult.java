package com.dalrolio.tools.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: "resultStatus" (9000 paid, 8000 pending, 6001 cancelled...)
 * and "result" (the JSON of the trade when paid).
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(Map<String, String> rawResult) {
		if (rawResult == null) {
			return;
		}
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
