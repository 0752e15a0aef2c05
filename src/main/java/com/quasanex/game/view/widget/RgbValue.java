/*
 * Immutable holder for three colour channel ints, built through a static factory. Values are
 * stored as given, with no range check.
 */
package com.quasanex.game.view.widget;

/**
 * 一组RGB颜色值
 */
public class RgbValue {
    private final int red, green, blue;

    private RgbValue(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static RgbValue create(int red, int green, int blue) {
        return new RgbValue(red, green, blue);
    }

    public int red() {
        return red;
    }

    public int green() {
        return green;
    }

    public int blue() {
        return blue;
    }
}
