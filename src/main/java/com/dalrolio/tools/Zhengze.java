package com.dalrolio.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Regular-expression checks of form input: mobile number, ID-card number, licence plate.
 */
public class Zhengze {

	/** Mainland mobile number: 11 digits starting 13x-19x. */
	public static boolean checkPhone(String phone) {
		return phone != null && phone.matches("^1[3-9]\\d{9}$");
	}

	/**
	 * Licence plate: province, issuing-office letter, then five characters (ordinary plates,
	 * letters I and O excluded, last may be 挂/学/警/港/澳) or six (new-energy plates, D/F first
	 * or last).
	 */
	public static boolean isCarnumberNO(String carNo) {
		if (carNo == null) return false;
		String head = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]";
		String c = "[A-HJ-NP-Z0-9]";
		return carNo.matches(head + c + "{4}(" + c + "|[挂学警港澳])$")
				|| carNo.matches(head + "([DF]" + c + "{5}|" + c + "{5}[DF])$");
	}

	/**
	 * Resident ID number: 18 characters (17 digits and a check digit 0-9/X computed with the
	 * ISO 7064 MOD 11-2 weights) or the old 15 digits, with a real birth date either way.
	 */
	public static boolean IDCardValidate(String id) {
		if (id == null) return false;
		id = id.toUpperCase();
		if (id.matches("^\\d{15}$")) {
			return isDate("19" + id.substring(6, 12));
		}
		if (!id.matches("^\\d{17}[0-9X]$") || !isDate(id.substring(6, 14))) {
			return false;
		}
		int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
		String checks = "10X98765432";
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		return checks.charAt(sum % 11) == id.charAt(17);
	}

	/** yyyyMMdd that names a real day. */
	private static boolean isDate(String yyyyMMdd) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		try {
			format.parse(yyyyMMdd);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
}
