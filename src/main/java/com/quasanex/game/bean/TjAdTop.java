/*
 * Combines a banner list and a text ad list of AdImage items in one object.
 */
package com.quasanex.game.bean;

import java.util.List;

/**
 * 推荐页面轮播图和文字广告条复合体
 *
 */
public class TjAdTop {
    private List<AdImage> bannerList;
    private List<AdImage> texthomeList;

    /**
     * Leaves texthomeList null, so a caller of getTexthomeList on such an object must handle null.
     */
    public TjAdTop(List<AdImage> bannerList) {
        this.bannerList = bannerList;
    }

    public TjAdTop(List<AdImage> bannerList, List<AdImage> texthomeList) {
        this.bannerList = bannerList;
        this.texthomeList = texthomeList;
    }

    public List<AdImage> getTexthomeList() {
        return texthomeList;
    }

    public List<AdImage> getBannerList() {
        return bannerList;
    }
}
