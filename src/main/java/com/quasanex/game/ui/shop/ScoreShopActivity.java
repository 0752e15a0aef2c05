/*
 * Points shop home screen. It has its own header with the balance and buttons, and a two-tab pager
 * of ShopFragment instances. initData fills the fragment list before initView installs the pager
 * adapter that reads it. The view model is created at the end of onCreate, and onResume, which
 * runs after onCreate, observes it to show the balance. The header buttons open the rules, coin
 * exchange and record screens. The shared title bar is hidden in favor of this layout's own
 * header.
 */
package com.quasanex.game.ui.shop;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityScoreShopBinding;
import com.quasanex.game.view.SViewPager;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class ScoreShopActivity extends BaseActivity<ActivityScoreShopBinding> implements View.OnClickListener {

    private TextView tvMyScore;
    private TabLayout tabLayout;
    private SViewPager viewPager;

    /**
     * Indexed by pager position, so it must stay parallel to fragments.
     */
    private String[] titles = {"虚拟商品", "实物商品"};
    private List<Fragment> fragments = new ArrayList<>();
    private UserInfoViewModel viewModel;
    private int statusBarHeight;
    private RelativeLayout rlTitleScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_shop);
        // Must run before initView, because the pager adapter reads this list.
        initData();
        initView();
        // Created here so the view model exists before onResume first uses it.
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    private void initData() {
        // Position 0 gets ShopFragment 1 and position 1 gets ShopFragment 2, matching the titles
        // order.
        fragments.add(ShopFragment.newInstance(1));
        fragments.add(ShopFragment.newInstance(2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is read again after returning from an exchange. A
        // null bean shows 0.
        viewModel.getUserInfo().observe(this, bean -> {
            if (bean != null) {
                setMyIntegral(bean.getMy_integral());
            } else {
                setMyIntegral(0);
            }
        });
    }

    private void setMyIntegral(int score) {
        tvMyScore.setText(String.format("我的积分：%s", score + ""));
    }

    private void initView() {
        bindingView.ibBackScore.setOnClickListener(this);
        bindingView.tvRightScore.setOnClickListener(this);
        bindingView.tvWithdrawScore.setOnClickListener(this);
        bindingView.tvWithdrawRecord.setOnClickListener(this);
        tvMyScore = bindingView.tvMyScore;
        tabLayout = bindingView.tabLayout;
        viewPager = bindingView.viewPager;
        rlTitleScore = bindingView.rlTitleScore;


        viewPager.setCanScroll(true);
        // Pages come from the prebuilt list. The count follows the list size, so titles needs at
        // least as many entries.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Builds one tab per pager page, labeled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Nothing to load here. The balance comes from onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_score:
                finish();
                break;
            case R.id.tv_right_score:
                // Each header button opens its screen without extras. The record screen therefore
                // starts on its first tab.
                readyGo(ExchangeRuleActivity.class);
                break;
            case R.id.tv_withdraw_score:
                readyGo(RechargePtbActivity.class);
                break;
            case R.id.tv_withdraw_record:
                readyGo(ScoreRecordActivity.class);
                break;
        }
    }

    /**
     * Hides the shared title bar. This layout supplies its own back button and title row.
     */
    @Override
    protected boolean showTitleLayout() {
        return false;
    }

    @Override
    protected boolean toggleTransStatusBar() {
        return true;
    }
}
