/*
 * Keeps the paging state of a pull-to-refresh list: the current page, whether a request is in
 * flight and whether more pages exist. refresh and loadMore ask the listener for a page, the
 * caller answers with resultLoadData, and a subclass shows each stage through onStartLoad,
 * onLoaded and onRestore. setAdvRefreshListener must be called before the first load.
 */
package com.quasanex.app.hs_recyclerview;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Description: 下拉刷新、上拉加载更多的分页处理
 */

public abstract class BaseRefreshLayout {

    private AdvRefreshListener advRefreshListener;
    /** 当前请求的页码 */
    private int page = 1;
    private boolean loading;
    private boolean hasMore;

    public void setAdvRefreshListener(AdvRefreshListener advRefreshListener) {
        this.advRefreshListener = advRefreshListener;
    }

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    /**
     * 刷新，请求第一页
     */
    public void refresh() {
        // refresh ignores loading and always restarts from page 1.
        page = 1;
        loading = true;
        onStartLoad(true);
        advRefreshListener.getPageData(page);
    }

    /**
     * 还有更多且不在加载中时，请求下一页
     */
    protected void loadMore() {
        // Drops a call while a page is in flight or after the last page, so repeated bottom events
        // ask for one page; hasMore starts false, so nothing loads here until a result reports
        // more pages.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        page++;
        onStartLoad(false);
        advRefreshListener.getPageData(page);
    }

    /**
     * 回到初始状态
     */
    public void restore() {
        page = 1;
        loading = false;
        hasMore = false;
        onRestore();
    }

    /**
     * 返回一页数据：第一页替换列表内容，之后的页追加
     * @param items 适配器的数据
     * @param data 本页数据，可为null
     * @param total 总页数，null表示没有更多
     */
    @SuppressWarnings("unchecked")
    public void resultLoadData(List items, List data, Integer total) {
        // page is still the page that was requested, so a first-page result replaces the list even
        // when data is null, and later pages append.
        if (page == 1) {
            items.clear();
        }
        if (data != null) {
            items.addAll(data);
        }
        loading = false;
        // e.g. page 2 with total 3 leaves hasMore true; page 3 with total 3, or a null total, ends
        // paging.
        hasMore = total != null && page < total;
        onLoaded(items.isEmpty(), hasMore);
    }

    protected abstract void onStartLoad(boolean refresh);

    protected abstract void onLoaded(boolean empty, boolean hasMore);

    protected abstract void onRestore();

    public interface OnScrollBottomListener {
        void onScrollBottom();
    }
}
