/*
 * Hosts the download manager as two tabs that cannot be swiped between. The titles array and the
 * fragments from addFragment are in the same order: downloads in progress first, installed games
 * second. loadData does nothing, because each tab fragment loads its own list.
 */
package com.quasanex.game.ui.game;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.quasanex.game.base.BaseCommonTabVpActivity;

import java.util.List;

public class DownLoadManagerActivity extends BaseCommonTabVpActivity {

    @NonNull
    @Override
    public String title() {
        return "应用管理";
    }

    private String[] titles = {"下载中", "已安装"};


    @NonNull
    @Override
    public String[] titles() {
        return titles;
    }

    @Override
    public List<Fragment> addFragment(List<Fragment> fragments) {
        // Must stay in step with the titles array, where index 0 is the in-progress tab and index
        // 1 is the installed tab.
        fragments.add(DownLoadManagerFragment.newInstance(DownLoadManagerFragment.DOWNNING));
        fragments.add(DownLoadManagerFragment.newInstance(DownLoadManagerFragment.INSTALL));
        return fragments;
    }

    @Override
    protected boolean canScroll() {
        return false;
    }

    @Override
    protected void loadData() {

    }
}
