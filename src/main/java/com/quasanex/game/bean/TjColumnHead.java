/*
 * Pairs a fixed column number for a heading with a public, mutable top-margin flag.
 */
package com.quasanex.game.bean;

/**
 * 首页栏目标题，column 见 StringUtil.getColumnHead
 */
public class TjColumnHead {
    private int column;
    /**
     * Public and non-final, so callers read and change it directly; no getter exists.
     */
    public boolean isMarginTop;

    public TjColumnHead(int column, boolean isMarginTop) {
        this.column = column;
        this.isMarginTop = isMarginTop;
    }

    public int getColumn() {
        return column;
    }
}
