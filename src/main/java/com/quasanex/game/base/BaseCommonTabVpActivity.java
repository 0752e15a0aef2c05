/*
 * Base activity that shows a title, a tab strip and a swipeable pager of fragments. onCreate asks
 * the subclass for the title, the tab titles and the fragment list. It wraps the fragments in a
 * FragmentPagerAdapter whose page titles are read from the titles array by index, then hands the
 * pager to the tab layout. Subclasses must return titles and fragments of matching length and
 * order.
 */
package com.quasanex.game.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.game.R;
import com.quasanex.game.databinding.ActivityCommonWithVpBinding;
import com.quasanex.game.view.SViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题 + 滑动Tab + ViewPager 的Activity基类
 */

public abstract class BaseCommonTabVpActivity extends BaseActivity<ActivityCommonWithVpBinding> {

    /**
     * Assigned only in onCreate, so setCurrentItem must not be called before onCreate has run.
     */
    private SViewPager sViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_with_vp);
        setTitle(title());
        final String[] titles = titles();
        // The subclass fills the empty list passed in and returns it; getItem indexes this list,
        // so its size sets the page count.
        final List<Fragment> fragments = addFragment(new ArrayList<>());
        sViewPager = bindingView.includeCommonLayout.sVp;
        sViewPager.setCanScroll(canScroll());
        // With the limit equal to the tab count, every page stays alive on each side. For example,
        // 4 titles keep all 4 fragments loaded while swiping.
        sViewPager.setOffscreenPageLimit(titles.length);
        sViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexed by pager position, so titles needs at least as many entries as
                // fragments, or this throws ArrayIndexOutOfBoundsException.
                return titles[position];
            }
        });
        bindingView.includeCommonLayout.tabLayout.setViewPager(sViewPager);
    }

    @NonNull
    public abstract String title();

    @NonNull
    public abstract String[] titles();

    public abstract List<Fragment> addFragment(List<Fragment> fragments);

    /**
     * ViewPager能否左右滑动
     */
    protected boolean canScroll() {
        return true;
    }

    protected void setCurrentItem(int position) {
        sViewPager.setCurrentItem(position);
    }

    /**
     * Empty because the pages load their own content from the fragments built in onCreate.
     */
    @Override
    protected void loadData() {
    }
}
