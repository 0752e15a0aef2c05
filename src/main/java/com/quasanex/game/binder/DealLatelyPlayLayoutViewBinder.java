/*
 * Builds the lately-play section of a deal list. It shows a two-column grid of at most the first
 * four SaleGame entries from a DealLatelyPlayBean, each drawn by DealLatelyPlayItemViewBinder,
 * plus an "all games" link that opens DealGameListActivity. A new MultiTypeAdapter is built on
 * every bind, so the inner grid always shows the bean being bound and never one left over from a
 * recycled holder.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.DealLatelyPlayBean;
import com.quasanex.game.bean.SaleGame;
import com.quasanex.game.databinding.IncludeDealLatelyPlayBinding;
import com.quasanex.game.ui.deal.DealGameListActivity;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class DealLatelyPlayLayoutViewBinder extends ItemViewBinder<DealLatelyPlayBean, BaseViewHolder<IncludeDealLatelyPlayBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<IncludeDealLatelyPlayBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                               @NonNull ViewGroup parent) {
        IncludeDealLatelyPlayBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.include_deal_lately_play, parent,
                false);

        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<IncludeDealLatelyPlayBinding> holder,
                                    @NonNull DealLatelyPlayBean bean) {
        final RecyclerView rvGame = holder.getBinding().rvGame;
        // Turning off focus and nested scrolling lets the outer list scroll the whole section and
        // stops the inner grid from taking focus and making the page jump.
        rvGame.setFocusableInTouchMode(false);
        rvGame.setFocusable(false);
        rvGame.setNestedScrollingEnabled(false);
        rvGame.setLayoutManager(new GridLayoutManager(rvGame.getContext(), 2));
        // The adapter needs SaleGame registered before the RecyclerView asks it for views; without
        // that registration MultiType cannot find a binder for those items.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setItems(getBefore4(bean.getSaleGames()));
        adapter.register(SaleGame.class, new DealLatelyPlayItemViewBinder());

        rvGame.setAdapter(adapter);

        holder.getBinding().tvAllGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGo(holder.getContext(), DealGameListActivity.class);
            }
        });
    }

    /**
     * Caps the grid at four: six games give a subList view of items 0 to 3, four or fewer come
     * back unchanged, and null becomes an empty immutable list, so the adapter never gets null.
     */
    private List<SaleGame> getBefore4(List<SaleGame> saleGames) {
        if (saleGames != null) {
            if (saleGames.size() > 4) {
                return saleGames.subList(0, 4);
            }
            return saleGames;
        } else {
            return Collections.emptyList();
        }
    }
}
