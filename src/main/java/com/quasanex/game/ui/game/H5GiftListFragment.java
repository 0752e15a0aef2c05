/*
 * A paged gift list for one id, drawn with H5GiftViewBinder. The id comes from the arguments set
 * in newInstance and goes to GiftListViewModel.refreshH5 with each page. A GetGiftEvent on the
 * event bus makes the list reload, whenever any part of the app posts that event.
 */
package com.quasanex.game.ui.game;

import android.os.Bundle;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.H5GameGiftBean;
import com.quasanex.game.binder.H5GiftViewBinder;
import com.quasanex.game.event.GetGiftEvent;
import com.quasanex.game.viewmodel.game.GiftListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * H5游戏礼包
 */

public class H5GiftListFragment extends BaseCommonFragment<GiftListViewModel> {

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(H5GameGiftBean.class, new H5GiftViewBinder());
    }

    @Override
    protected void refresh(int page) {
        String id = getArguments().getString("ID");
        // The first argument is always an empty string here; only the id and the page vary.
        viewModel.refreshH5("",id,page);
    }

    public static H5GiftListFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        H5GiftListFragment fragment = new H5GiftListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void getGift(GetGiftEvent event) {
        baseRefreshLayout.refresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
