/*
 * Defines the map key names for a log message and its level, plus the level strings warn, fatal,
 * trace, debug, error and info, as public mutable statics.
 */
package com.pribetra.plugin.net;

public final class LogKeys {
	public static String logMsg = "log_msg";
	public static String logLevel = "log_level";
	public static String levelWarn = "warn";
	public static String levelFatal = "fatal";
	public static String levelTrace = "trace";
	public static String DEBUG = "debug";
	public static String ERROR = "error";
	public static String INFO = "info";
}
