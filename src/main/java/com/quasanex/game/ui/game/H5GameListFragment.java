/*
 * A game-list tab for one id. newInstance stores the id under "ID" in the arguments, and each
 * refresh reads it back and asks GameListViewModel for that page.
 */
package com.quasanex.game.ui.game;

import android.os.Bundle;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.viewmodel.game.GameListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class H5GameListFragment extends BaseCommonFragment<GameListViewModel> {
    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(GameBean.class, new GameItemViewBinder());
    }

    @Override
    protected void refresh(int page) {
        // This assumes the fragment came from newInstance; with no arguments, getArguments()
        // returns null and this line throws.
        String id = getArguments().getString("ID");
        viewModel.getSpeciaMorelList(page, id);
    }

    public static H5GameListFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        H5GameListFragment fragment = new H5GameListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
