/*
 * Ranking screen: GameBean rows use GameItemViewBinder with display type 1, GameTopBean items get
 * their own top-item binder, and pages load through refreshGameRank.
 */
package com.quasanex.game.ui.game;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GameTopBean;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.binder.GameRankTopItemViewBinder;
import com.quasanex.game.viewmodel.game.GameListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class GameRankActivity extends BaseCommonActivity<GameListViewModel> {
    @Override
    protected void initView() {
        setTitle("排行榜");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        //type=1
        adapter.register(GameBean.class, new GameItemViewBinder(1));
        adapter.register(GameTopBean.class, new GameRankTopItemViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.refreshGameRank(page);
    }
}
