/* Stand-in for AndroidUtilCode's FileUtils (utilcode 1.30 needs androidx, not served here). */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    /** Makes the file (and its folders) unless it exists; true when a file is there afterwards. */
    public static boolean createOrExistsFile(File file) {
        if (file.exists()) return file.isFile();
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
