/*
 * Two-tab pager of platform-coin records. Each tab's index equals the type of the fragment it
 * holds, so titles() and addFragment must keep the same order.
 */
package com.quasanex.game.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.quasanex.game.base.BaseCommonTabVpActivity;

import java.util.List;

/**
 * 平台币记录 type 0：充值 1：消费
 */
public class PtbRecordActivity extends BaseCommonTabVpActivity {

    @NonNull
    @Override
    public String[] titles() {
        return new String[]{"充值记录", "消费记录"};
    }

    @Override
    public List<Fragment> addFragment(List<Fragment> fragments) {
        fragments.add(PtbRecordFragment.newInstance(0));
        fragments.add(PtbRecordFragment.newInstance(1));
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the starting tab from the "type" extra: 0 or no extra gives recharge, and 1 gives
        // consumption.
        setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @NonNull
    @Override
    public String title() {
        return "平台币记录";
    }
}
