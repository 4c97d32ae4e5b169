package com.evbebex;

import java.math.BigDecimal;

/**
 * Decimal sums without binary rounding noise: add(36.5, 0.1) is 36.6, not 36.6000000001.
 */
public class CaculateUtils {

	public static double add(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	public static double sub(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
	}
}
