/* Stand-in for AndroidUtilCode's CloseUtils (utilcode 1.30 needs androidx, not served here). */
package com.blankj.utilcode.util;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    private CloseUtils() {
    }

    /** Closes each non-null stream, ignoring failures. */
    public static void closeIO(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            // Failures are dropped silently; utilcode prints their stack trace.
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
