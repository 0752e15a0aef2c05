/*
 * Hosts three SaleAccountListFragment pages under a sliding tab strip, one for each title in
 * titles. start() puts the starting tab index into the intent under "POS". onCreate reads it, sets
 * the layout and title, and then calls initView. initView wires the pager adapter and the tabs,
 * then selects that tab. Each page's position is also that fragment's type, so tabs 0, 1 and 2 map
 * to types 0, 1 and 2.
 */
package com.quasanex.game.ui.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityCommonWithVpBinding;
import com.quasanex.game.view.SViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class SaleGameAccountListActivity extends BaseActivity<ActivityCommonWithVpBinding> {

    private SViewPager sViewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Tab shown on open; it is 0 when the "POS" extra is missing.
     */
    private int pos;

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, SaleGameAccountListActivity.class);
        intent.putExtra("POS", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_with_vp);
        pos = getIntent().getIntExtra("POS", 0);
        setTitle("出售详情");
        initView();
    }

    /**
     * The order matters: a title's index is the type passed to its fragment.
     */
    private String[] titles={"全部","正在出售","已经出售"};
    private void initView() {

        tabLayout = bindingView.includeCommonLayout.tabLayout;
        sViewPager = bindingView.includeCommonLayout.sVp;
        sViewPager.setCanScroll(true);
        // A limit equal to the page count keeps all three fragments alive once they are created,
        // so switching tabs does not rebuild them.
        sViewPager.setOffscreenPageLimit(titles.length);
        sViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists for that
                // position yet. The position becomes the type, so the second tab gets type 1.
                return SaleAccountListFragment.newInstance(position);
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
        // Attached after setAdapter so the tab strip can read the page titles from the adapter.
        tabLayout.setViewPager(sViewPager);
        // Runs after the tabs are linked, so the indicator follows the selection. ViewPager clamps
        // a pos outside 0..2 to that range.
        sViewPager.setCurrentItem(pos);

    }


    /**
     * Left empty because each fragment loads its own data.
     */
    @Override
    protected void loadData() {

    }
}
