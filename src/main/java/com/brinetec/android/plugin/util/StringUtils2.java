/*
 * Checks varargs strings for null or empty entries; a null array counts as blank, while an empty
 * array contains no blank entry.
 */
package com.brinetec.android.plugin.util;

public class StringUtils2 {

	public static boolean hasBlank(String... ss) {
		if (ss == null) return true;
		for (String s : ss) {
			if (s == null || s.equals("")) return true;
		}
		return false;
	}

	public static boolean allNonBlank(String... ss) {
		if (ss == null) return false;
		for (String s : ss) {
			if (s == null || s.equals("")) return false;
		}
		return true;
	}
}
