/*
 * Prepares a RecyclerView for paging: handleSetAdapter wraps the list's adapter so a single footer
 * row follows its items, and setOnScrollBottomListener reports downward scrolls that come near the
 * end. The wrapper sends every position below the inner count to the inner adapter, keeps the
 * footer out of the inner adapter's callbacks, relays the inner adapter's change notifications and
 * makes the footer span a full grid row.
 */
package com.quasanex.app.hs_recyclerview.viewhandler;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.ILoadViewFactory;

import java.util.List;

/**
 * Description: RecyclerView 的处理：在列表底部加上加载更多视图，滑到底部时通知
 */

public class RecyclerViewHandler implements ViewHandler {

    @Override
    public boolean handleSetAdapter(View contentView, Object adapter, ILoadViewFactory.ILoadMoreView loadMore, View.OnClickListener onErrorListener) {
        RecyclerView recyclerView = (RecyclerView) contentView;
        // init builds the footer inside this RecyclerView and attaches the given click listener to
        // it.
        View footer = loadMore.init(recyclerView, onErrorListener);
        // The RecyclerView gets the wrapper, not the caller's adapter; the caller keeps notifying
        // its own adapter, and the observer in FooterAdapter passes those changes on.
        recyclerView.setAdapter(new FooterAdapter((RecyclerView.Adapter) adapter, footer));
        // Returns true on every call; a content view that is not a RecyclerView throws
        // ClassCastException instead.
        return true;
    }

    /**
     * @param total 离最后一项还剩几项时算作到底
     */
    @Override
    public void setOnScrollBottomListener(View contentView, final Integer total, final BaseRefreshLayout.OnScrollBottomListener onScrollBottomListener) {
        ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Only downward scrolls under a LinearLayoutManager or a subclass such as
                // GridLayoutManager count; other layout managers never report. getItemCount
                // includes the footer, so with 20 items and the footer (21 rows) and total 1 it
                // fires once the last visible position reaches 19, the last item, and again on
                // every further scroll past it.
                if (dy > 0 && lm instanceof LinearLayoutManager
                        && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1 - total) {
                    onScrollBottomListener.onScrollBottom();
                }
            }
        });
    }

    /**
     * 包装列表的适配器，最后一项为底部视图
     */
    private static class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Integer.MAX_VALUE is the footer's view type, so the inner adapter must not use that
         * value for its own rows.
         */
        private static final int TYPE_FOOTER = Integer.MAX_VALUE;
        private final RecyclerView.Adapter inner;
        private final View footer;

        FooterAdapter(RecyclerView.Adapter inner, View footer) {
            this.inner = inner;
            this.footer = footer;
            // Each inner notification is repeated at the same positions, which is correct because
            // inner items occupy positions 0 to n-1 ahead of the footer.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        private boolean isFooter(RecyclerView.ViewHolder holder) {
            return holder.getItemViewType() == TYPE_FOOTER;
        }

        @Override
        public int getItemCount() {
            // One more than the inner count for the footer, so an empty inner adapter still shows
            // the footer at position 0.
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions at or past the inner count are the footer; e.g. with 5 items, position 5
            // returns TYPE_FOOTER.
            return position < inner.getItemCount() ? inner.getItemViewType(position) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // Wraps the single footer view built by init, using an empty anonymous subclass
                // because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // The footer needs no binding; inner rows are bound at the same position they have in
            // the wrapper.
            if (!isFooter(holder)) {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (!isFooter(holder)) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            if (!isFooter(holder)) {
                inner.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
            // False for the footer; for other rows the inner adapter decides.
            return !isFooter(holder) && inner.onFailedToRecycleView(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (!isFooter(holder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (!isFooter(holder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Replaces the grid's span lookup so the footer fills a whole row while item positions
            // keep the lookup set before; this happens only if the layout manager is set before
            // the adapter.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();
                final GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
                glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // e.g. span count 3 with 5 items: positions 0 to 4 use the previous lookup
                        // and position 5, the footer, spans 3.
                        return position < inner.getItemCount() ? lookup.getSpanSize(position) : glm.getSpanCount();
                    }
                });
            }
        }
    }
}
