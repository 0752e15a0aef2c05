/*
 * Page transformer that shrinks and fades pages as they move away from the centre and hides pages
 * more than one page away.
 */
package com.quasanex.game.view.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 翻页时两侧页面缩小并变淡
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0);
            return;
        }
        // Scale drops linearly with distance but never below 0.85: position 0.1 gives 0.9, and
        // position 0.5 gives 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float horizontalShift = page.getWidth() * (1 - scale) / 2;
        // Moves the page back toward the centre by half the width lost to scaling, which narrows
        // the gap between neighbours.
        page.setTranslationX(position < 0 ? horizontalShift : -horizontalShift);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha maps scale 0.85..1 linearly onto 0.5..1; scale 0.9 gives 0.5 + (0.05/0.15)*0.5,
        // about 0.67.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
