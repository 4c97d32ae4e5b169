package com.evbebex;

import java.util.Calendar;

/**
 * Reads the birth date out of a resident ID number.
 */
public class CardUtil {

	/**
	 * Full years of age today from the yyyyMMdd at positions 7-14 of an 18-digit number (yyMMdd
	 * at 7-12, 19yy, for the old 15 digits); 0 when the number is too short to hold a date.
	 */
	public static int getAgeForIDCard(String idCard) {
		String birth;
		if (idCard != null && idCard.length() == 18) {
			birth = idCard.substring(6, 14);
		} else if (idCard != null && idCard.length() == 15) {
			birth = "19" + idCard.substring(6, 12);
		} else {
			return 0;
		}
		try {
			int year = Integer.parseInt(birth.substring(0, 4));
			int monthDay = Integer.parseInt(birth.substring(4, 8));
			Calendar now = Calendar.getInstance();
			int age = now.get(Calendar.YEAR) - year;
			if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
				age--;
			}
			return age;
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
