/*
 * Builds the server-opening screen: a top bar padded to clear the status bar and a three-tab pager
 * of KaifuTypeFragment pages for today's, upcoming and past openings. Each tab's position becomes
 * that page's type, so the order of titles decides which list a tab shows.
 */
package com.quasanex.game.ui.kaifu;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.databinding.FragmentKaifuBinding;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.view.SViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class KaifuFragment extends BaseFragment<FragmentKaifuBinding> {
    private int statusBarHeight;
    private LinearLayout llTop;
    private SlidingTabLayout tabLayout;
    private SViewPager sViewPager;

    private String[] titles = {"今日开服","即将开服","历史开服"};

    public static KaifuFragment newInstance() {
        Bundle args = new Bundle();
        KaifuFragment fragment = new KaifuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        llTop = bindingView.llRoot;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            statusBarHeight = DimensionUtil.getStatusBarHeight(context);
        }
        // Height is 50dp plus the status bar height, which stays 0 below KitKat. The same height
        // is used as top padding so the tabs sit under the status bar.
        llTop.getLayoutParams().height = DimensionUtil.dip2px(getActivity(),50)+statusBarHeight;
        llTop.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        llTop.setPadding(0,statusBarHeight,0,0);

        tabLayout = bindingView.includeCommonLayout.tabLayout;
        sViewPager = bindingView.includeCommonLayout.sVp;
        sViewPager.setCanScroll(true);
        // With three pages, a limit of 3 keeps all of them in memory, so swiping between tabs does
        // not recreate them.
        sViewPager.setOffscreenPageLimit(titles.length);
        sViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 are passed through as the server-list type.
                return KaifuTypeFragment.newInstance(position);
            }
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setViewPager(sViewPager);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_kaifu;
    }

    @Override
    protected void loadData() {
    }
}
