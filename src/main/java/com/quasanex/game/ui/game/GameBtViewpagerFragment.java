/*
 * Shows a fixed list of games supplied by the caller instead of fetching them. addGames appends to
 * a local list, and each refresh hands that whole list to the view model. Games therefore have to
 * be added before the first refresh.
 */
package com.quasanex.game.ui.game;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.viewmodel.game.GameBtViewpagerListViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class GameBtViewpagerFragment extends BaseCommonFragment<GameBtViewpagerListViewModel> {
    /**
     * Held only in memory, not in the arguments, so it is empty again if the system recreates the
     * fragment.
     */
    private List<GameBean> gameBeanList = new ArrayList<>();

    public static GameBtViewpagerFragment newInstance() {
        return new GameBtViewpagerFragment();
    }

    /**
     * Returns this so calls can be chained after newInstance(). Repeated calls append, so
     * duplicates are kept.
     */
    public GameBtViewpagerFragment addGames(List<GameBean> list) {
        gameBeanList.addAll(list);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        // The page is ignored; every refresh resubmits the same accumulated list.
        viewModel.refresh(gameBeanList);
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(GameBean.class, new GameItemViewBinder(1));
    }
}
