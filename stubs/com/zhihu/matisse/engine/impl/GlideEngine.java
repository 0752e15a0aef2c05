/* Stand-in for Matisse's GlideEngine (com.zhihu.matisse, not served for support 27): Matisse's gallery drew thumbnails with it; the system chooser the Matisse stand-in opens draws its own, so there is nothing for it to do. */
package com.zhihu.matisse.engine.impl;

/**
 * Matisse's GlideEngine implements ImageEngine; this one implements nothing.
 */
public class GlideEngine {
}
