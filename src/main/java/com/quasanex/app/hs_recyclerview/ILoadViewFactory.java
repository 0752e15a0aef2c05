/*
 * Makes the footer that shows a paged list's load state: the factory returns one ILoadMoreView,
 * which the list builds once through init and then switches between states.
 */
package com.quasanex.app.hs_recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Description: 加载更多视图的工厂
 */

public interface ILoadViewFactory {

    ILoadMoreView madeLoadMoreView();

    /**
     * 列表底部的加载更多视图
     */
    interface ILoadMoreView {
        /**
         * 创建底部视图
         * @param onClickLoadMoreListener 点击底部视图时加载下一页
         */
        View init(ViewGroup parent, View.OnClickListener onClickLoadMoreListener);

        /** 还有更多，点击或滑到底部加载 */
        void showNormal();

        /**
         * Shown while a next page is being requested.
         */
        void showLoading();

        /**
         * Shown after the last page has loaded.
         */
        void showNomore();

        /** 第一页没有数据 */
        void showEmpty(String desc);

        void hide();
    }
}
