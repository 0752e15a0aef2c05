package com.quasanex.app.hs_recyclerview.viewhandler;

import android.view.View;

import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.ILoadViewFactory;

/**
 * Description: 处理各种自定义View
 */

public interface ViewHandler {
    /**
     * 是否需要处理
     * @return 是否已处理
     */
    boolean handleSetAdapter(View contentView, Object adapter, ILoadViewFactory.ILoadMoreView loadMore, View.OnClickListener onErrorListener);

    /**
     * 设置滚动到底部的监听
     * @param contentView
     * @param total
     * @param onScrollBottomListener
     */
    void setOnScrollBottomListener(View contentView, Integer total, BaseRefreshLayout.OnScrollBottomListener onScrollBottomListener
                                   );
}
