/*
 * Shows a paged play-together list: the base activity's adapter gets a PlayListBean.ListBean
 * binder, and each page request goes to PlayTogetherViewModel.
 */
package com.quasanex.game.ui.game;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.PlayListBean;
import com.quasanex.game.binder.PlayTogetherViewBinder;
import com.quasanex.game.viewmodel.game.PlayTogetherViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class PlayTogetherActivity extends BaseCommonActivity<PlayTogetherViewModel> {

    private String gameId;

    @Override
    protected void initView() {
        setTitle("一起玩");
        if (getIntent()!=null){
            gameId = getIntent().getStringExtra("id");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(PlayListBean.ListBean.class,new PlayTogetherViewBinder());
    }

    @Override
    protected void refresh(int page) {
        // gameId stays null when the intent lacks the "id" extra, so the unfiltered request is
        // used; otherwise pages are fetched for that one game.
        if (gameId == null) {
            viewModel.refreshPlayTogether(page);
        } else {
            viewModel.refreshPlayTogether(page,gameId);
        }
    }
}
