/*
 * Wraps one list of AdImage text ads; the constructor stores the passed reference and the getter
 * returns it.
 */
package com.quasanex.game.bean;

import java.util.List;

/**
 * 游戏详情等出现头部轮播文字广告
 *
 */
public class TjTextAdTop {
    private List<AdImage> texthomeList;

    public TjTextAdTop(List<AdImage> texthomeList) {
        this.texthomeList = texthomeList;
    }

    public List<AdImage> getTexthomeList() {
        return texthomeList;
    }
}
