/*
 * Lists account-sale items for one game. The id goes from newInstance to onCreate through the
 * arguments under "game_id". registerAdapter maps AccountGoodsListBean rows to
 * DealSaleItemViewBinder, and refresh asks the view model for the given page of that game's items.
 */
package com.quasanex.game.ui.game.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.binder.DealSaleItemViewBinder;
import com.quasanex.game.viewmodel.game.JiaoyiViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class JiaoyiFragment extends BaseCommonFragment<JiaoyiViewModel>{
    /**
     * Set only in onCreate; without arguments it stays null and refresh sends null as the id.
     */
    private String gameId;

    public static JiaoyiFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        // Same key as the read in onCreate; changing one side alone loses the id.
        args.putString("game_id", gameId);
        JiaoyiFragment fragment = new JiaoyiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            gameId = getArguments().getString("game_id");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        forbidRefresh();
        adapter.register(AccountGoodsListBean.class, new DealSaleItemViewBinder(false));
    }

    @Override
    protected void refresh(int page) {
        // Page comes first and the id second here, the reverse of the gift fragment's view model
        // call.
        viewModel.refresh(page, gameId);
    }
}
