/*
 * Shows the user's points from the user-info LiveData, with links to the points shop and to the
 * points record screen.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityMyScoreBinding;
import com.quasanex.game.ui.shop.ScoreRecordActivity;
import com.quasanex.game.ui.shop.ScoreShopActivity;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

/**
 * 我的积分
 */
public class MyScoreActivity extends BaseActivity<ActivityMyScoreBinding> {

    private UserInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        setTitle("我的积分");
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bindingView.tvScoreShop.setOnClickListener(v -> readyGo(ScoreShopActivity.class));
        bindingView.tvScoreRecord.setOnClickListener(v -> readyGo(ScoreRecordActivity.class));
    }

    @Override
    protected void loadData() {
        // The observer is bound to this activity's lifecycle, so updates stop after it is
        // destroyed. Every emission, null included, replaces the bound user info.
        viewModel.getUserInfo().observe(this, bean -> bindingView.setUserInfo(bean));
    }
}
