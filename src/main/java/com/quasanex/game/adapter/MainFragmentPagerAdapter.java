/*
 * Serves a list of fragments to a view pager by position. The list is kept by reference, so the
 * page count follows later changes to it.
 */
package com.quasanex.game.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页各Tab的Fragment
 */

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list makes get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
