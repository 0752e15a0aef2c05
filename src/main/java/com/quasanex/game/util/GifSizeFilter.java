/*
 * Screens images picked in Matisse: only GIFs are checked, first against the minimum width and
 * height, then against the byte limit. A returned message rejects the item, while null lets it
 * through.
 */
package com.quasanex.game.util;

import android.content.Context;

import com.zhihu.matisse.filter.Filter;

/**
 * 选图过滤：GIF 宽高不得小于最小值，大小不得超过 maxSize 字节
 */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public String filter(Context context, String mimeType, int width, int height, long size) {
        // Every other MIME type returns null at once, so non-GIF images are never size-checked
        // here.
        if (!"image/gif".equals(mimeType)) {
            return null;
        }
        if (width < minWidth || height < minHeight) {
            return "图片尺寸不能小于 " + minWidth + "x" + minHeight;
        }
        if (size > maxSize) {
            return "图片不能超过 " + maxSize / K / K + "M";
        }
        return null;
    }
}
