/*
 * One tab of the user's orders, where type 0 is completed and 1 is unpaid. The type comes from the
 * arguments and is sent with each page to the view model, and each order is drawn by
 * UserOrderViewBinder.
 */
package com.quasanex.game.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.UserOrderListBean;
import com.quasanex.game.binder.UserOrderViewBinder;
import com.quasanex.game.viewmodel.mine.UserOrderViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * type 0：已完成 1：未支付
 */
public class UserOrderFragment extends BaseCommonFragment<UserOrderViewModel> {

    private int type;

    public static UserOrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        UserOrderFragment fragment = new UserOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the type stays 0, showing completed orders.
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(UserOrderListBean.class, new UserOrderViewBinder());
    }

    @Override
    protected void refresh(int page) {
        // The argument order is (page, type), the reverse of PtbRecordFragment's.
        viewModel.refresh(page, type);
    }
}
