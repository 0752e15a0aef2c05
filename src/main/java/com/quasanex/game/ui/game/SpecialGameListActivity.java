/*
 * Shows a titled, paged game list for one id from the intent: initView reads the "TITLE" and "ID"
 * extras, GameBean rows use the default GameItemViewBinder, and each page request goes to
 * GameListViewModel with that id.
 */
package com.quasanex.game.ui.game;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.viewmodel.game.GameListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class SpecialGameListActivity extends BaseCommonActivity<GameListViewModel> {
    private String id;
    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("TITLE"));
        id = getIntent().getStringExtra("ID");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(GameBean.class, new GameItemViewBinder());
    }


    @Override
    protected void refresh(int page) {
        viewModel.getSpeciaMorelList(page,id);
    }
}
