/*
 * Hosts two swipeable pages, the GameFragment list and the H5Fragment, under a custom top bar with
 * a left and a right tab, a message icon and a download icon. The top bar is made 50dp tall plus
 * the status bar height and is padded down by that height, so its content sits below the status
 * bar. Tab clicks and page swipes both go through selectTab, so the tab styling follows the pager
 * whichever way the page changes. A sticky MessageEvent switches the message icon between a plain
 * image and a marked one.
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.databinding.FragmentHomeTabBinding;
import com.quasanex.game.event.MessageEvent;
import com.quasanex.game.ui.mine.MessageTypeActivity;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.view.SViewPager;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GameHomeTabFragment extends BaseFragment<FragmentHomeTabBinding> implements View.OnClickListener {
    private FrameLayout flTop;
    private int statusBarHeight;
    private TextView tvTabLeft, tvTabRight;
    private SViewPager viewPager;
    /**
     * Built in init before initView, because the pager adapter reads this list for its page count
     * and pages.
     */
    private List<Fragment> fragments;
    private UserInfoViewModel viewModel;

    public static GameHomeTabFragment newInstance() {
        Bundle bundle = new Bundle();
        GameHomeTabFragment fragment = new GameHomeTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Index 0 is the native game list and index 1 is the H5 list; selectTab and the tab clicks
        // rely on this order.
        fragments = new ArrayList<>();
        fragments.add(GameFragment.newInstance());
        fragments.add(H5Fragment.newInstance());
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        initView();
        viewModel.getUserInfo().observe(this, bean -> {
        });
    }

    private void initView() {
        flTop = bindingView.flTop;
        // On versions before KITKAT the height stays 0, so the bar is only 50dp tall with no top
        // padding.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            statusBarHeight = DimensionUtil.getStatusBarHeight(context);
        }
        // For example, at 3x density 50dp is 150px; with a 72px status bar the bar becomes 222px
        // tall.
        flTop.getLayoutParams().height = DimensionUtil.dip2px(context, 50) + statusBarHeight;
        flTop.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The top padding equals the extra height, so the bar's content keeps a 50dp area below
        // the status bar.
        flTop.setPadding(0, statusBarHeight, 0, 0);
        bindingView.ivMsg.setOnClickListener(this);
        bindingView.ivDownload.setOnClickListener(this);
        tvTabLeft = bindingView.tvTabLeft;
        tvTabRight = bindingView.tvTabRight;
        viewPager = bindingView.vp;
        tvTabLeft.setOnClickListener(this);
        tvTabRight.setOnClickListener(this);
        // Lets the user swipe between the two pages as well as tap the tabs.
        viewPager.setCanScroll(true);
        // The child fragment manager ties the pages to this fragment's lifecycle, and getItem
        // returns the instances prebuilt in init.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab labels in step when the page is changed by swiping.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Nothing is loaded here; each child page loads its own data.
     */
    @Override
    protected void loadData() {
    }

    /**
     * 收到消息
     *
     * @param event 是否有新的消息
     */
    @Subscribe(sticky = true)
    public void getMessageEvent(MessageEvent event) {
        //是否有未读的消息，有新消息为2
        if (null != event && 2 == event.getNewMsg()) {
            //有新消息
            bindingView.ivMsg.setImageResource(R.mipmap.home_icon_xiaoxi_tip);
        } else {
            //无新消息
            bindingView.ivMsg.setImageResource(R.mipmap.home_icon_xiaoxi);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_msg:
                // Resets the icon to the plain image before leaving, because opening the messages
                // counts as reading the new-message mark.
                bindingView.ivMsg.setImageResource(R.mipmap.home_icon_xiaoxi);
                readyGo(MessageTypeActivity.class);
                break;
            case R.id.iv_download:
                readyGo(DownLoadManagerActivity.class);
                break;
            case R.id.tv_tab_left:
                // selectTab is called directly because setCurrentItem does not fire onPageSelected
                // when the page is already current.
                selectTab(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab_right:
                // The same pattern applies for the right tab; when the page does change,
                // onPageSelected calls selectTab a second time with the same result.
                selectTab(1);
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * The active tab gets white 14sp text on shape_tab_bg, and the other gets orange 13sp text on
     * the white background. For example, position 1 makes the right tab active and the left tab
     * inactive. Any position other than 0 or 1 leaves both tabs inactive.
     */
    private void selectTab(int position) {
        tvTabLeft.setTextColor(getResources().getColor(0 == position ? R.color.colorWhite : R.color.orange));
        tvTabRight.setTextColor(getResources().getColor(1 == position ? R.color.colorWhite : R.color.orange));
        tvTabLeft.setBackgroundResource(0 == position ? R.drawable.shape_tab_bg : R.drawable.shape_tab_white_bg);
        tvTabRight.setBackgroundResource(1 == position ? R.drawable.shape_tab_bg : R.drawable.shape_tab_white_bg);
        tvTabLeft.setTextSize(0 == position ? 14 : 13);
        tvTabRight.setTextSize(1 == position ? 14 : 13);
    }
}
