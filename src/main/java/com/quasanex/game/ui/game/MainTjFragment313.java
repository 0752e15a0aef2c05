/*
 * Builds a screen with three swipeable game-list pages below a header that is taller by the status
 * bar height. init runs setupUI, which sizes the header, creates the three child fragments and
 * links a ViewPager with a tab strip in both directions: swiping selects the matching tab, and
 * tapping a tab moves the pager. One text view opens a web page activity when clicked.
 */
package com.quasanex.game.ui.game;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.databinding.FragmentGameTj313Binding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.webview.GameWebViewActivity;
import com.quasanex.game.util.DimensionUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MainTjFragment313 extends BaseFragment<FragmentGameTj313Binding> implements View.OnClickListener {

    /**
     * Stays 0 below API 19, so on older devices the header is just 50dp with no top padding.
     */
    private int statusBarHeight;
    private LinearLayout llTop;

    /**
     * Indexed by page position in getPageTitle, so its order must match the order of the fragments
     * list.
     */
    private String[] titles = new String[]{"BT版", "折扣", "精品"};

    public static MainTjFragment313 newInstance() {
        return new MainTjFragment313();
    }

    private void setupUI(){
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarHeight = DimensionUtil.getStatusBarHeight(context);
        }

        llTop = bindingView.llTop;
        // For example, if 50dp converts to 100px and the status bar is 24px, the header becomes
        // 124px tall.
        llTop.getLayoutParams().height = DimensionUtil.dip2px(context, 50) + statusBarHeight;
        // android4.4及以上为状态栏留出顶部空间
        llTop.setPadding(0, statusBarHeight, 0, 0);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(GameBTFragment.newInstance());
        fragments.add(GameDiscountFragment.newInstance());
        fragments.add(GameJPFragment.newInstance());

        // A limit of 3 is more than pages minus one, so each page stays created once it has been
        // built.
        bindingView.vpTj.setOffscreenPageLimit(3);
        bindingView.vpTj.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                // Fixed count; it must equal the size of the fragments list and the titles array,
                // or getItem and getPageTitle index out of range.
                return 3;
            }
        });
        bindingView.vpTj.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bindingView.tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bindingView.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                bindingView.vpTj.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        bindingView.tab.setViewPager(bindingView.vpTj);
        bindingView.tvH5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only tv_h5 is registered with this listener, so no other id reaches here.
        switch (v.getId()){
            case R.id.tv_h5:
                GameWebViewActivity.start(getContext(), "", NetworkApi.home_h5, 5);
                break;
        }

    }

    @Override
    protected void init() {
        setupUI();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_game_tj_313;
    }

    @Override
    protected void loadData() {

    }
}
