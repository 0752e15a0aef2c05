/*
 * Shows the consumption records in two tabs. The base class pairs each title with a fragment by
 * position, so the two arrays must stay in the same order.
 */
package com.quasanex.game.ui.mine;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.quasanex.game.base.BaseCommonTabVpActivity;

import java.util.List;

public class UserOrderListActivity extends BaseCommonTabVpActivity {
    @NonNull
    @Override
    public String[] titles() {
        return new String[]{"已完成","未支付"};
    }

    @Override
    public List<Fragment> addFragment(List<Fragment> fragments) {
        // Index 0 goes with the "已完成" tab and index 1 with "未支付", which matches the order returned
        // by titles().
        fragments.add(UserOrderFragment.newInstance(0));
        fragments.add(UserOrderFragment.newInstance(1));
        return fragments;
    }

    @NonNull
    @Override
    public String title() {
        return "消费记录";
    }
}
