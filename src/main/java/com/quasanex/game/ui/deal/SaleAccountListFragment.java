/*
 * Shows one paged list of sale listings for a single status category. The category number passed
 * to newInstance is stored in the fragment's arguments and read back in onCreate. It is then given
 * to the item binder and to each viewModel.refresh call. The fragment also listens on the event
 * bus and reloads its list on the main thread when a refresh event arrives.
 */
package com.quasanex.game.ui.deal;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.binder.SellAccountListViewBinder;
import com.quasanex.game.event.SaleGameAccountListRefreshEvent;
import com.quasanex.game.viewmodel.deal.SaleAccountListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleAccountListFragment extends BaseCommonFragment<SaleAccountListViewModel> {

    /**
     * Category number from the arguments; it stays 0 if no arguments were set.
     */
    private int type;

    /**
     * Keeping type in the arguments Bundle rather than only in a field lets it survive the system
     * recreating the fragment.
     */
    public static SaleAccountListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        SaleAccountListFragment fragment = new SaleAccountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter mAdapter) {
        // The binder gets the same category as the data requests, so rows can render per category.
        mAdapter.register(AccountGoodsListBean.class, new SellAccountListViewBinder(type));
    }

    @Override
    protected void refresh(int pageIndex) {
        // The page index is passed through unchanged, together with this fragment's category.
        viewModel.refresh(type,pageIndex);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this fragment into event bus registration, which onRefreshEvent
        // needs in order to receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(SaleGameAccountListRefreshEvent event) {
        // Starts the refresh layout's own refresh instead of calling refresh(int) directly.
        baseRefreshLayout.refresh();
    }


}
