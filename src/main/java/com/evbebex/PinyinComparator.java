/*
 * Orders carJon items by sort letter. Equal letters compare as 0, "@" sorts before everything and
 * "#" after everything, and all other letters use String.compareTo.
 */
package com.evbebex;

import com.dalrolio.tools.demobean.carJon;

import java.util.Comparator;

public class PinyinComparator implements Comparator<carJon> {

	@Override
	public int compare(carJon o1, carJon o2) {
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		} else if (o1.getSortLetters().equals("@")
				|| o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#")
				|| o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			// For example, "A" against "B" gives a negative result, so "A" sorts first.
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
