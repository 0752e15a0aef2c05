/*
 * Connects BaseRefreshLayout's paging to a SwipeRefreshLayout that holds a RecyclerView. Pulling
 * the layout calls refresh, scrolling near the bottom or tapping the footer calls loadMore, and
 * the load callbacks drive the pull spinner and a one-line text footer. setAdapter must run before
 * the first result arrives, because onLoaded notifies the adapter and the footer view exists only
 * after setAdapter.
 */
package com.quasanex.app.hs_recyclerview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.hs_recyclerview.viewhandler.RecyclerViewHandler;
import com.quasanex.app.hs_recyclerview.viewhandler.ViewHandler;

/**
 * Description: SwipeRefreshLayout + RecyclerView 的分页刷新：下拉刷新第一页，滑到底部加载下一页
 */

public class MVCSwipeRefreshHelper extends BaseRefreshLayout {

    /**
     * The constructor reference makes each madeLoadMoreView call return a new footer, so helpers
     * never share one.
     */
    private static final ILoadViewFactory LOAD_VIEW_FACTORY = LoadMoreView::new;

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView contentView;
    private final String noDataDesc;
    private final ViewHandler viewHandler = new RecyclerViewHandler();
    /**
     * Its TextView is built only when setAdapter calls init, so footer states can be shown only
     * after setAdapter.
     */
    private final ILoadViewFactory.ILoadMoreView loadMoreView = LOAD_VIEW_FACTORY.madeLoadMoreView();
    private RecyclerView.Adapter adapter;

    public MVCSwipeRefreshHelper(SwipeRefreshLayout refreshLayout) {
        this(refreshLayout, "暂无数据");
    }

    public MVCSwipeRefreshHelper(SwipeRefreshLayout refreshLayout, String noDataDesc) {
        this.refreshLayout = refreshLayout;
        this.noDataDesc = noDataDesc;
        // Throws when no direct child is a RecyclerView, so a wrong layout fails at construction.
        contentView = findContentView(refreshLayout);
        refreshLayout.setOnRefreshListener(this::refresh);
        // A threshold of 1 treats the list as at the bottom once the last visible row is within
        // one row of the footer; repeated events are dropped by loadMore's loading check.
        viewHandler.setOnScrollBottomListener(contentView, 1, this::loadMore);
    }

    private static RecyclerView findContentView(ViewGroup refreshLayout) {
        // Only direct children are searched, and the first RecyclerView found is used.
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            if (refreshLayout.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refreshLayout.getChildAt(i);
            }
        }
        throw new IllegalArgumentException("SwipeRefreshLayout 的内容不是 RecyclerView");
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // The footer's click also calls loadMore, which gives a way to load when the list cannot
        // scroll, such as a list shorter than the screen.
        viewHandler.handleSetAdapter(contentView, adapter, loadMoreView, v -> loadMore());
    }

    @Override
    protected void onStartLoad(boolean refresh) {
        // A refresh shows the pull spinner; a next page shows the footer's loading text instead.
        if (refresh) {
            refreshLayout.setRefreshing(true);
        } else {
            loadMoreView.showLoading();
        }
    }

    @Override
    protected void onLoaded(boolean empty, boolean hasMore) {
        // The spinner stops on every result, whether it came from a refresh or a next page.
        refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
        // An empty list takes precedence over hasMore, showing the no-data text given to the
        // constructor, "暂无数据" by default.
        if (empty) {
            loadMoreView.showEmpty(noDataDesc);
        } else if (hasMore) {
            loadMoreView.showNormal();
        } else {
            loadMoreView.showNomore();
        }
    }

    @Override
    protected void onRestore() {
        // Clears the spinner and hides the footer but leaves the adapter's items as they are.
        refreshLayout.setRefreshing(false);
        loadMoreView.hide();
    }

    /**
     * 列表底部的一行文字
     */
    private static class LoadMoreView implements ILoadViewFactory.ILoadMoreView {
        private TextView footer;

        @Override
        public View init(ViewGroup parent, View.OnClickListener onClickLoadMoreListener) {
            footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // 12 dp converted to pixels; e.g. a density of 2.0 gives 24 px above and below.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            footer.setTextColor(0xFF999999);
            footer.setOnClickListener(onClickLoadMoreListener);
            // The footer starts hidden until a load result picks a state.
            hide();
            return footer;
        }

        /**
         * Each state sets the text and makes the footer visible again after hide.
         */
        private void show(String text) {
            footer.setText(text);
            footer.setVisibility(View.VISIBLE);
        }

        @Override
        public void showNormal() {
            show("点击加载更多");
        }

        @Override
        public void showLoading() {
            show("正在加载...");
        }

        @Override
        public void showNomore() {
            show("没有更多了");
        }

        @Override
        public void showEmpty(String desc) {
            show(desc);
        }

        @Override
        public void hide() {
            footer.setVisibility(View.GONE);
        }
    }
}
