/*
 * Goods list for a single game. The game id and name are read from the intent in initView, the
 * name becomes the title, and each page request passes the id as a string to GameGoodsViewModel.
 */
package com.quasanex.game.ui.deal;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.binder.DealSaleItemViewBinder;
import com.quasanex.game.viewmodel.deal.GameGoodsViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 某一游戏商品列表
 */
public class GameGoodsListActivity extends BaseCommonActivity<GameGoodsViewModel> {

    private int game_id;
    /**
     * getStringExtra returns null when "game_name" is absent, so this initial value is overwritten
     * either way.
     */
    private String game_name = "";
    @Override
    protected void initView() {
        game_id = getIntent().getIntExtra("game_id",0);
        game_name = getIntent().getStringExtra("game_name");
        setTitle(game_name);
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(AccountGoodsListBean.class,new DealSaleItemViewBinder(false));
    }

    @Override
    protected void refresh(int page) {
        // The id is passed as a decimal string: game_id 25 becomes "25", and a missing extra gives
        // "0".
        viewModel.refresh(page,game_id+"");
    }
}
