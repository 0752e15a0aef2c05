/*
 * Gathers the package's log calls behind tag-and-message methods, so call sites can stay in place
 * while nothing is written. Callers reach it through the public debug, error, warn and print
 * methods.
 */
package com.pribetra.plugin.util;

// Logging is switched off: every method is a no-op
public final class Logger
{
    private static boolean DEBUG;

    private static void verbose(String tag, String msg, Throwable throwable)
    {
    }

    private static void info(String tag, String msg, Throwable throwable)
    {
    }

    private static void warn(String tag, String msg, Throwable throwable)
    {
    }

    /**
     * Accepts a null tag or message without error.
     */
    public static void debug(String tag, String msg)
    {
    }

    private static void debug(String tag, String msg, Throwable throwable)
    {
    }

    public static void error(String tag, String msg)
    {
    }

    private static void error(String tag, String msg, Throwable throwable)
    {
    }

    private static void verbose(String tag, String msg)
    {
    }

    private static void info(String tag, String msg)
    {
    }

    public static void warn(String tag, String msg)
    {
    }

    /**
     * Accepts a null message without error.
     */
    public static void print(String message)
    {
    }
}
