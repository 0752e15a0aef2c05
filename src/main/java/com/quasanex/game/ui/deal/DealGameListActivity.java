/*
 * Shows all games in the trading section through the common list activity: GameAccountListBean
 * rows are drawn by DealGameListViewBinder, and each page request goes to
 * DealGameListViewModel.refresh.
 */
package com.quasanex.game.ui.deal;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.GameAccountListBean;
import com.quasanex.game.binder.DealGameListViewBinder;
import com.quasanex.game.viewmodel.deal.DealGameListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 全部游戏
 */
public class DealGameListActivity extends BaseCommonActivity<DealGameListViewModel> {
    @Override
    protected void initView() {
        setTitle("全部游戏");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(GameAccountListBean.class, new DealGameListViewBinder());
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
        // Reloads whenever the screen returns to the front, so changes made on other screens show
        // up.
        baseRefreshLayout.refresh();
    }

    @Override
    protected void refresh(int page) {
        viewModel.refresh(page);
    }
}
