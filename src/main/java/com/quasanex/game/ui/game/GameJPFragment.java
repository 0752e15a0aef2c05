/*
 * Shows a paged list of GameBean items through the shared base fragment, drawing each with
 * GameJPItemViewBinder and passing every page request to HomePageJPViewModel.refresh.
 */
package com.quasanex.game.ui.game;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameJPItemViewBinder;
import com.quasanex.game.viewmodel.game.HomePageJPViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class GameJPFragment extends BaseCommonFragment<HomePageJPViewModel> {
    public static GameJPFragment newInstance() {
        return new GameJPFragment();
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(GameBean.class, new GameJPItemViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.refresh(page);
    }
}
