/*
 * "My purchases" screen with three tabs: all, awaiting payment and paid. Each tab is a
 * MineBoughtFragment created with its tab index and hosted in a swipeable pager linked to a
 * sliding tab layout. start passes the first tab to show as "POS". Any GoodsEvent posted on
 * EventBus opens the pay screen for that goods id.
 */
package com.quasanex.game.ui.deal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.shop.GoodsEvent;
import com.quasanex.game.databinding.ActivityCommonWithVpBinding;
import com.quasanex.game.ui.mine.HuoPayActivity;
import com.quasanex.game.view.SViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我买到的
 */
public class IBuyItActivity extends BaseActivity<ActivityCommonWithVpBinding>{
    private SViewPager sViewPager;
    private String[] titles = {"全部","待付款","已付款"};
    private SlidingTabLayout tabLayout;
    /**
     * Index of the tab to show first; it defaults to 1 when the "POS" extra is absent.
     */
    private int pos;

    @Override
    protected void loadData() {

    }
    /**
     * For example, start(context, 2) opens the screen on the third tab, "paid".
     */
    public static void start(Context context,int pos){
        Bundle bundle = new Bundle();
        bundle.putInt("POS",pos);
        AppManager.readyGo(context,IBuyItActivity.class,bundle);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_with_vp);
        if(getIntent() != null){
            pos = getIntent().getIntExtra("POS",1);
        }
        setTitle("我买到的");
        initView();
    }

    private void initView(){
        tabLayout = bindingView.includeCommonLayout.tabLayout;
        sViewPager = bindingView.includeCommonLayout.sVp;
        sViewPager.setCanScroll(true);
        // The offscreen limit equals the tab count of 3, so every page stays alive while the user
        // switches tabs.
        sViewPager.setOffscreenPageLimit(titles.length);
        sViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 become each fragment's tab index, matching titles.
                return MineBoughtFragment.newInstance(position);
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
        // Must come after setAdapter, because the tab layout takes its titles and count from the
        // pager's adapter.
        tabLayout.setViewPager(sViewPager);
        // ViewPager clamps an index outside 0 to 2 to the nearest valid tab.
        sViewPager.setCurrentItem(pos);
    }

    @Subscribe
    public void gotoPay(GoodsEvent goodsEvent){
        Bundle bundle = new Bundle();
        bundle.putString("goods_id",goodsEvent.goodsId);
        readyGo(HuoPayActivity.class,bundle);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
