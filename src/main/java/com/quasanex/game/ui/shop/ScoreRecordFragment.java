/*
 * One paged list of points records. The "TYPE" argument chooses the data source: 0 loads the
 * user's points list and any other value loads exchange records. Binders for both ItgBean and
 * ScoreRecordBean are registered, so the adapter can render either kind of row the view model
 * supplies.
 */
package com.quasanex.game.ui.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.shop.ItgBean;
import com.quasanex.game.bean.shop.ScoreRecordBean;
import com.quasanex.game.binder.shop.ItgViewBinder;
import com.quasanex.game.binder.shop.ScoreRecordViewBinder;
import com.quasanex.game.viewmodel.shop.ShopListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * type 0：获取 1：兑换
 */
public class ScoreRecordFragment extends BaseCommonFragment<ShopListViewModel> {

    /**
     * Stays 0 when no arguments are set, so such a fragment lists acquisition records.
     */
    private int type;

    /**
     * Stores the type in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static ScoreRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        ScoreRecordFragment fragment = new ScoreRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ItgBean.class, new ItgViewBinder());
        adapter.register(ScoreRecordBean.class, new ScoreRecordViewBinder());
    }

    @Override
    protected void refresh(int page) {
        // The first argument is fixed at 1. Any type other than 0 falls through to exchange
        // records.
        if (type == 0) {
            viewModel.getUserItgList(1, page);
        } else {
            viewModel.scoreRecordRefresh(page);
        }
    }
}
