/*
 * Hosts two tabs of coin records, each a CoinRecordFragment. Titles and fragments are listed in
 * the same order: income first with type 0, spending second with type 1.
 */
package com.quasanex.game.ui.mine;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.quasanex.game.base.BaseCommonTabVpActivity;

import java.util.List;

public class CoinRecordActivity extends BaseCommonTabVpActivity {


    @NonNull
    @Override
    public String[] titles() {
        return new String[]{"收入记录","消费记录"};
    }


    @Override
    public List<Fragment> addFragment(List<Fragment> fragmentList) {
        fragmentList.add(CoinRecordFragment.newInstance(0));
        fragmentList.add(CoinRecordFragment.newInstance(1));

        return fragmentList;

    }
    @NonNull
    @Override
    public String title() {
        return "金币记录";
    }
}
