/*
 * "Sell account" list screen built on the common list activity. GameAccountListBean rows are shown
 * in a two-column grid through DealSaleAccountViewBinder, each page request goes to
 * DealSaleAccountViewModel.refresh, and the list reloads on every resume.
 */
package com.quasanex.game.ui.deal;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.GameAccountListBean;
import com.quasanex.game.binder.DealSaleAccountViewBinder;
import com.quasanex.game.viewmodel.deal.DealSaleAccountViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 卖号列表
 */
public class DealSaleAccountListActivity extends BaseCommonActivity<DealSaleAccountViewModel> {
    @Override
    protected void initView() {
        setTitle("卖号");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(GameAccountListBean.class,new DealSaleAccountViewBinder());
    }

    /**
     * Left empty because loading happens in onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes each time the screen comes back so the list stays current.
        baseRefreshLayout.refresh();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Replaces the base class's layout manager with a grid of two columns.
        return new GridLayoutManager(mContext,2);
    }

    @Override
    protected void refresh(int page) {
        viewModel.refresh(page);
    }
}
