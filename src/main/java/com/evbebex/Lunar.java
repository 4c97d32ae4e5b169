/*
 * Converts a Gregorian date into a lunar year, month, day and leap flag by counting days from
 * lunar new year 1900 and walking a per-year bit table of month lengths. The constructor does the
 * whole conversion once; animalsYear, cyclical and toString only format the stored fields. The
 * static helpers yearDays, leapMonth, leapDays and monthDays all read the same table entry for a
 * year.
 */
package com.evbebex;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Chinese lunar date of a Gregorian day (years 1900-2049), e.g. "三月初七", plus the year's
 * animal and its stem-branch name.
 */
public class Lunar {

	/**
	 * One entry a lunar year from 1900: bits 15..4 = months 1..12 long (30 days) when set, bits
	 * 3..0 = the leap month (0 none), bit 16 = the leap month is long. 2033 has the leap 11th
	 * month of the current almanacs.
	 */
	private static final int[] LUNAR_INFO = {
			0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
			0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
			0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
			0x06566, 0x0d4a0, 0x0ea50, 0x06e95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
			0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
			0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5d0, 0x14573, 0x052d0, 0x0a9a8, 0x0e950, 0x06aa0,
			0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
			0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b5a0, 0x195a6,
			0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
			0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
			0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
			0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
			0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
			0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
			0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0};

	private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
	private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
	private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
	private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
	private static final String[] TEN = {"初", "十", "廿", "三"};
	private static final String[] DIGIT = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

	private int year;
	private int month;
	private int day;
	private boolean leap;

	/** Converts the calendar's date; 1900-01-31 was lunar 1900 正月初一. */
	public Lunar(Calendar cal) {
		// Both dates are built in UTC with cleared time fields, so the difference is a whole
		// number of days whatever the local time zone or daylight saving.
		Calendar base = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		base.clear();
		base.set(1900, Calendar.JANUARY, 31);
		Calendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		date.clear();
		date.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		// 86400000 ms is one day, so 1900-02-01 gives offset 1.
		int offset = (int) ((date.getTimeInMillis() - base.getTimeInMillis()) / 86400000L);

		year = 1900;
		// Whole lunar years are subtracted first; what remains is the day index within the lunar
		// year.
		while (year < 2050 && offset >= yearDays(year)) {
			offset -= yearDays(year);
			year++;
		}
		int leapMonth = leapMonth(year);
		month = 1;
		// Months are used up in order, and a leap month is tried right after the regular month of
		// the same number.
		while (true) {
			int days = monthDays(year, month);
			if (offset < days) break;
			offset -= days;
			// If the day falls inside the leap month, the loop stops with leap set and month still
			// naming the regular month, so toString puts 闰 before it.
			if (leapMonth == month && !leap) {
				leap = true;
				days = leapDays(year);
				if (offset < days) break;
				offset -= days;
				leap = false;
			}
			month++;
		}
		// offset counts from zero, while days count from one.
		day = offset + 1;
	}

	private static int yearDays(int y) {
		// 348 is twelve 29-day months. Each set bit among the twelve month bits adds a day, and
		// the leap month's length is added last.
		int sum = 348;
		for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
			if ((LUNAR_INFO[y - 1900] & bit) != 0) sum++;
		}
		return sum + leapDays(y);
	}

	private static int leapMonth(int y) {
		return LUNAR_INFO[y - 1900] & 0xf;
	}

	private static int leapDays(int y) {
		if (leapMonth(y) == 0) return 0;
		return (LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
	}

	private static int monthDays(int y, int m) {
		// Month m tests bit 16 - m: month 1 tests 0x8000, month 12 tests 0x10.
		return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
	}

	/** The lunar year's animal, e.g. "龙". */
	public String animalsYear() {
		// 1900 is a rat year: (1900 - 4) % 12 is 0, which picks ANIMALS[0].
		return ANIMALS[(year - 4) % 12];
	}

	/** The lunar year's stem-branch name, e.g. "甲辰". */
	public String cyclical() {
		// The 36 makes 1900 come out as 庚子: 36 % 10 = 6 picks 庚 and 36 % 12 = 0 picks 子.
		int num = year - 1900 + 36;
		return GAN[num % 10] + ZHI[num % 12];
	}

	/** Month and day, e.g. "正月初一", "闰四月廿三", "腊月三十". */
	@Override
	public String toString() {
		String d;
		if (day == 10) d = "初十";
		else if (day == 20) d = "二十";
		else if (day == 30) d = "三十";
		else d = TEN[day / 10] + DIGIT[(day - 1) % 10];
		return (leap ? "闰" : "") + MONTHS[month - 1] + "月" + d;
	}
}
