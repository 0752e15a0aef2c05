/*
 * Shows one tab of the user's purchases, filtered by the status given to newInstance, with
 * IBuyItViewBinder drawing the SaleBean rows; refresh sends both the page and the status to
 * IBuyItViewModel.
 */
package com.quasanex.game.ui.deal;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.SaleBean;
import com.quasanex.game.binder.IBuyItViewBinder;
import com.quasanex.game.viewmodel.deal.IBuyItViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我买到的：全部、待付款、已付款
 */
public class MineBoughtFragment extends BaseCommonFragment<IBuyItViewModel> {

    private int status;

    /**
     * Status is passed in the arguments Bundle, so it survives when the system recreates the
     * fragment through its no-argument constructor.
     */
    public static MineBoughtFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        MineBoughtFragment fragment = new MineBoughtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only for fragments built through newInstance; a missing key
        // reads as 0.
        status = getArguments().getInt("status");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(SaleBean.class, new IBuyItViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.refresh(page, status);
    }
}
