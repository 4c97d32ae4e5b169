package com.dalrolio.tools.demobean;

/**
 * A list entry sorted by PinyinComparator on its index letter ("@" first, "#" last).
 */
public class carJon {

	private String sortLetters;

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
