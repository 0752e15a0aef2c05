/*
 * A two-tab screen whose titles and fragments pair by position: the game list for the intent's
 * "ID", and the gift list.
 */
package com.quasanex.game.ui.game;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.quasanex.game.base.BaseCommonTabVpActivity;

import java.util.List;

/**
 * 合集更多
 */

public class H5GameMoreActivity extends BaseCommonTabVpActivity {

    @NonNull
    @Override
    public String title() {
        return getIntent().getStringExtra("TITLE");
    }

    @NonNull
    @Override
    public String[] titles() {
        return new String[]{"游戏列表", "礼包"};
    }

    @Override
    public List<Fragment> addFragment(List<Fragment> fragments) {
        // Order matters here: the fragments added pair with titles() by index, games first and
        // gifts second.
        fragments.add(H5GameListFragment.newInstance(getIntent().getStringExtra("ID")));
        fragments.add(H5GiftListFragment.newInstance("5"));
        return fragments;
    }
}
