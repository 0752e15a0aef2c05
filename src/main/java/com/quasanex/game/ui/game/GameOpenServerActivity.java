/*
 * Lists the server openings for one game. initView reads game_id from the intent, and each page
 * request passes it to refreshMoreOpenServer. The adapter draws server rows and date rows with two
 * separate binders.
 */
package com.quasanex.game.ui.game;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.ServerBean;
import com.quasanex.game.binder.ServerItemViewBinder;
import com.quasanex.game.binder.StartServerDateViewBinder;
import com.quasanex.game.viewmodel.game.GameListViewModel;
import com.quasanex.game.viewmodel.game.GameTestNewTime;

import me.drakeet.multitype.MultiTypeAdapter;

public class GameOpenServerActivity extends BaseCommonActivity<GameListViewModel> {
    private String gameId;

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // With no intent, gameId stays null and is passed on as it is.
            gameId = getIntent().getStringExtra("game_id");
        }
        setTitle("开服信息");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ServerBean.ListBean.class, new ServerItemViewBinder());
        adapter.register(GameTestNewTime.class, new StartServerDateViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.refreshMoreOpenServer(page, gameId);
    }
}
