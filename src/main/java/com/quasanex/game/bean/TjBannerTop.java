/*
 * Wraps one list of AdImage banners; the constructor stores the passed reference and the getter
 * returns it.
 */
package com.quasanex.game.bean;

import java.util.List;

/**
 * 专区游戏头部banner
 *
 */
public class TjBannerTop {
    private List<AdImage> bannerList;

    public TjBannerTop(List<AdImage> bannerList) {
        this.bannerList = bannerList;
    }

    public List<AdImage> getBannerList() {
        return bannerList;
    }
}
