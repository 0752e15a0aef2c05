/*
 * One tab of coin records. The type is stored in the arguments, read in onCreate and sent with
 * each page to the view model. Both record binders are registered, so the adapter picks a binder
 * by each item's class.
 */
package com.quasanex.game.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.ConsumeRecordBean;
import com.quasanex.game.bean.RechargeRecordBean;
import com.quasanex.game.binder.PtbConsumeRecordViewBinder;
import com.quasanex.game.binder.PtbRechargeRecordViewBinder;
import com.quasanex.game.viewmodel.mine.PtbRecordViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * type 0：充值 1：消费
 */
public class PtbRecordFragment extends BaseCommonFragment<PtbRecordViewModel> {

    private int type;

    public static PtbRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        PtbRecordFragment fragment = new PtbRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the type stays 0, which means recharge records.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(RechargeRecordBean.class, new PtbRechargeRecordViewBinder());
        adapter.register(ConsumeRecordBean.class, new PtbConsumeRecordViewBinder());
    }

    @Override
    protected void refresh(int page) {
        // The argument order is (type, page), the reverse of UserOrderFragment's refresh(page,
        // type).
        viewModel.refresh(type, page);
    }
}
