/*
 * Holds three private static key strings that have no initialiser and so start as null.
 */
package com.pribetra.plugin.net;

public final class KeyConfig {
	private static String primaryKey;
	private static String secondaryKey;
	private static String tertiaryKey;
}
