/*
 * Recursively sums file sizes, recursively deletes a directory tree, and formats byte counts with
 * binary units.
 */
package com.quasanex.game.util;

import java.io.File;
import java.util.Locale;

public class BaseFileUtil {

    public static long getDirectorySize(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so either one counts
        // as 0 bytes.
        if (files == null) {
            return 0;
        }
        long size = 0;
        for (File file : files) {
            size += file.isDirectory() ? getDirectorySize(file) : file.length();
        }
        return size;
    }

    /** 删除文件夹及其中所有文件 */
    public static void deleteFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        // Children are deleted first because a directory must be empty before it can be removed.
        // Failed deletes are not reported.
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024d;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 5,242,880
        // bytes becomes 5120 KB, then "5.00MB"; larger sizes stay in GB, such as "2048.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator on every device.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
