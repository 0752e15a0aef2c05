/*
 * Shows the gift packs for one game. newInstance stores the game id under "gameid", and onCreate
 * reads it back into gameid. registerAdapter binds GiftBean rows to GiftViewBinder. Each
 * refresh(page) passes that id and page to the view model.
 */
package com.quasanex.game.ui.game.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.binder.GiftViewBinder;
import com.quasanex.game.viewmodel.game.GiftListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 礼包
 */
public class GiftFragment extends BaseCommonFragment<GiftListViewModel> {

    /**
     * Null until onCreate runs, and stays null when no arguments were set; refresh then passes
     * null.
     */
    private String gameid;

    public static GiftFragment newInstance(String gameid){
        Bundle args = new Bundle();
        // The key must match the one read in onCreate, or gameid stays null.
        args.putString("gameid", gameid);
        GiftFragment fragment = new GiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            gameid = getArguments().getString("gameid");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        forbidRefresh();
        adapter.register(GiftBean.class, new GiftViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.refresh(gameid, page);
    }
}
