/*
 * Always reports a height of 10, because the field has no setter and every instance starts there.
 */
package com.quasanex.game.bean.index;

/**
 * 列表中的分隔条，高度单位 dp
 */
public class DividerBean {
    private int height = 10;

    public int getHeight() {
        return height;
    }
}
