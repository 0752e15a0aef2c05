/* Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse, not served for support 27): where camera shots would be stored (public or app folder, FileProvider authority). */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    private final boolean isPublic;
    private final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
