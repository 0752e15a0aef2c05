/* Stand-in for Matisse's Filter (com.zhihu.matisse, not served for support 27): a rule the picker checks each chosen image against (the app's GifSizeFilter); K is a kilobyte for size limits. */
package com.zhihu.matisse.filter;

import android.content.Context;

/**
 * Matisse's own filter takes an Item and returns an IncapableCause.
 */
public abstract class Filter {
    public static final int K = 1024;

    /** Why the image can't be taken, or null when it passes. */
    public abstract String filter(Context context, String mimeType, int width, int height, long size);
}
