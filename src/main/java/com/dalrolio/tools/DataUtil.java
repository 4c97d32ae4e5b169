package com.dalrolio.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date texts for the pickers and requests. Timestamps are milliseconds, handed around as text
 * (date2TimeStamp -> getDateriqi1 reformats a date, e.g. "1990-3-7" to "1990-03-07").
 */
public class DataUtil {

	/**
	 * The current time in the form the caller's type names: 5 "yyyy-MM-dd HH:mm:ss" (analytics),
	 * 6 "yyyy年M月" (month pickers' start value), 7 "yyyy" (the year, parsed as an int),
	 * 8 "yyyyMMdd" (weather request date). Any other type gives the type-5 form.
	 */
	public static String getCuTime(int type) {
		String pattern;
		switch (type) {
			case 6:
				pattern = "yyyy年M月";
				break;
			case 7:
				pattern = "yyyy";
				break;
			case 8:
				pattern = "yyyyMMdd";
				break;
			default:
				pattern = "yyyy-MM-dd HH:mm:ss";
				break;
		}
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** Today's month without padding, e.g. "3". */
	public static String getCurrentMonth() {
		return new SimpleDateFormat("M").format(new Date());
	}

	/** Today's day of month without padding, e.g. "7". */
	public static String getCurrentDay() {
		return new SimpleDateFormat("d").format(new Date());
	}

	/** Today as the repair-date picker writes it, e.g. "2024年3月7日". */
	public static String getCurrentRiqi() {
		return new SimpleDateFormat("yyyy年M月d日").format(new Date());
	}

	/** Formats a millisecond timestamp given as text; text that is not a number gives "". */
	public static String getDateriqi1(String time, String pattern) {
		try {
			return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time)));
		} catch (NumberFormatException e) {
			return "";
		}
	}

	/** "yyyy-MM-dd HH:mm:ss" of date. */
	public static String getTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/** Milliseconds of date read with pattern; 0 when it does not parse. */
	public static long date2TimeStamp(String date, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
