/*
 * Two-tab points record screen. Titles and fragments pair up by index: acquisition records (type
 * 0) come first and exchange records (type 1) second. The "POS" intent extra chooses the starting
 * tab and defaults to 0.
 */
package com.quasanex.game.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.quasanex.game.base.BaseCommonTabVpActivity;

import java.util.List;

public class ScoreRecordActivity extends BaseCommonTabVpActivity {

    @NonNull
    @Override
    public String[] titles() {
        return new String[]{"获取记录", "兑换记录"};
    }

    @Override
    public List<Fragment> addFragment(List<Fragment> fragments) {
        // The order must match titles(): index 0 is acquisitions and index 1 is exchanges.
        fragments.add(ScoreRecordFragment.newInstance(0));
        fragments.add(ScoreRecordFragment.newInstance(1));
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // POS 1, as sent from RechargePtbActivity, opens the exchange tab. A missing extra
            // keeps the first tab.
            setCurrentItem(intent.getIntExtra("POS", 0));
        }
    }

    @NonNull
    @Override
    public String title() {
        return "记录明细";
    }
}
