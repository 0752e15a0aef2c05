/*
 * Builds the hot-games screen: a top bar sized to clear the status bar, a three-tab pager whose
 * pages are HotListTypeFragment instances picked by tab index, and buttons for messages, search
 * and downloads. A sticky MessageEvent switches the message button between a plain icon and one
 * with a new-message tip. Opening messages resets it to plain.
 */
package com.quasanex.game.ui.hot;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.databinding.FragmentHotBinding;
import com.quasanex.game.event.MessageEvent;
import com.quasanex.game.ui.game.DownLoadManagerActivity;
import com.quasanex.game.ui.game.SearchGameActivity;
import com.quasanex.game.ui.mine.MessageTypeActivity;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.view.SViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.Subscribe;

public class HotFragment extends BaseFragment<FragmentHotBinding> implements View.OnClickListener {

    private int statusBarHeight;
    private LinearLayout llTop;
    private SlidingTabLayout tabLayout;
    private SViewPager sViewPager;

    private String[] titles = {"下载榜", "畅销榜", "热搜榜"};

    public static HotFragment newInstance() {
        Bundle args = new Bundle();
        HotFragment fragment = new HotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        llTop = bindingView.llRoot;
        // Below KitKat statusBarHeight keeps its default of 0, so the bar is just 50dp high with
        // no top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = DimensionUtil.getStatusBarHeight(context);
        }
        // Height is 50dp plus the status bar, and that same status bar amount is used as top
        // padding so the content sits below it. For example, if dip2px returns 150 and the status
        // bar is 72 px, the bar is 222 px tall with 72 px of padding.
        llTop.getLayoutParams().height = DimensionUtil.dip2px(getActivity(), 50) + statusBarHeight;
        llTop.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        llTop.setPadding(0, statusBarHeight, 0, 0);

        tabLayout = bindingView.includeCommonLayout.tabLayout;
        sViewPager = bindingView.includeCommonLayout.sVp;
        sViewPager.setCanScroll(true);
        // With only three pages, a limit of 3 keeps every list page alive while switching tabs, so
        // none is recreated.
        sViewPager.setOffscreenPageLimit(titles.length);
        sViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0, 1 or 2 is handed to the list fragment as its type, so the order of
                // titles decides which list each tab shows.
                return HotListTypeFragment.newInstance(position);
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
        bindingView.ibGotoMsg.setOnClickListener(this);
        bindingView.tvGameSearch.setOnClickListener(this);
        bindingView.ibDownManager.setOnClickListener(this);
    }

    @Subscribe(sticky = true)
    public void getMessageEvent(MessageEvent event) {
        if (event != null && 2 == event.getNewMsg()) {
            bindingView.ibGotoMsg.setImageResource(R.mipmap.home_icon_xiaoxi_tip);
        } else {
            bindingView.ibGotoMsg.setImageResource(R.mipmap.home_icon_xiaoxi);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_goto_msg:
                // The tip icon is cleared before navigating, so it stays plain until a later event
                // asks for the tip again.
                bindingView.ibGotoMsg.setImageResource(R.mipmap.home_icon_xiaoxi);
                readyGo(MessageTypeActivity.class);
                break;
            case R.id.tv_game_search:
                Bundle mBundle = new Bundle();
                mBundle.putString("searchType", "game");
                readyGo(SearchGameActivity.class, mBundle);
                break;
            case R.id.ib_down_manager:
                readyGo(DownLoadManagerActivity.class);
                break;
            default:
                break;
        }
    }
}
