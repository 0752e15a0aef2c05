/*
 * Binds one list row that shows three game lists under a tab strip and a pager. Each bind builds
 * three page fragments from the bean's new, recommended and VIP lists and sizes the pager to the
 * longest list. It then attaches a FragmentPagerAdapter run by the host fragment's child fragment
 * manager. Listeners on the tab layout and the pager keep them on the same page, and the more
 * button opens the game center with extras chosen from the current page. The pagerGeneration
 * counter is shared across binds and gives the adapter new item ids on every bind.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.GameBtViewPagerBean;
import com.quasanex.game.databinding.ItemGameBtViewpagerBinding;
import com.quasanex.game.ui.game.GameBTFragment;
import com.quasanex.game.ui.game.GameBtViewpagerFragment;
import com.quasanex.game.ui.game.GameCenterActivity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class GameBtViewpagerBinder extends ItemViewBinder<GameBtViewPagerBean, BaseViewHolder<ItemGameBtViewpagerBinding>> {

    /**
     * Held weakly so the binder does not keep the host fragment alive. Its child fragment manager
     * hosts the page fragments.
     */
    private WeakReference<GameBTFragment> weakReference;
    private String[] titles = {"新游榜", "推荐榜", "满V榜"};
    /**
     * Counts binds. Multiplied by the number of titles, it gives each bind its own block of
     * adapter item ids.
     */
    private long pagerGeneration;

    public GameBtViewpagerBinder(GameBTFragment fragment) {
        weakReference = new WeakReference<>(fragment);
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemGameBtViewpagerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGameBtViewpagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_game_bt_viewpager, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemGameBtViewpagerBinding> holder,
                                    @NonNull GameBtViewPagerBean bean) {

        final ArrayList<Fragment> fragments = new ArrayList<>();
        // First bind gives base 3 and ids 3, 4, 5; the second gives base 6 and ids 6, 7, 8.
        // FragmentPagerAdapter tags fragments by item id, so new ids stop it from reusing the
        // fragments of an earlier bind and showing old lists.
        final long itemIdBase = (++pagerGeneration) * titles.length;
        fragments.add(GameBtViewpagerFragment.newInstance().addGames(bean.getNewGames()));
        fragments.add(GameBtViewpagerFragment.newInstance().addGames(bean.getRmdGames()));
        fragments.add(GameBtViewpagerFragment.newInstance().addGames(bean.getVipGames()));

        final ArrayList<CustomTabEntity> entities = new ArrayList<>();
        entities.add(new TabEntity(titles[0]));
        entities.add(new TabEntity(titles[1]));
        entities.add(new TabEntity(titles[2]));

        // A null list counts as zero rows.
        int newGameSize = bean.getNewGames()==null ? 0:bean.getNewGames().size();
        int rmdGameSize = bean.getRmdGames()==null ? 0:bean.getRmdGames().size();
        int vipGameSize = bean.getVipGames()==null ? 0:bean.getVipGames().size();

        // The pager has no scrolling height of its own, so it is made tall enough for the longest
        // list. Lists of 3, 5 and 2 give 5 rows, which is 455dp converted to pixels. When all
        // lists are empty the height is 0.
        int size = Math.max(Math.max(newGameSize, rmdGameSize), vipGameSize);
        holder.getBinding().sVp.getLayoutParams().height = SizeUtils.dp2px(91) * size;
        holder.getBinding().tabLayout.setTabData(entities);
        // A limit equal to the page count keeps all three pages created.
        holder.getBinding().sVp.setOffscreenPageLimit(entities.size());
        holder.getBinding().sVp.setAdapter(new FragmentPagerAdapter(weakReference.get().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                return itemIdBase + position;
            }

            @Override
            public int getCount() {
                return entities.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Same order as the fragments list, so index i titles list i.
                return titles[position];
            }
        });

        holder.getBinding().sVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight to match.
                holder.getBinding().tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        holder.getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager, which closes the loop with the page listener
                // above.
                holder.getBinding().sVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        holder.getBinding().ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // Extras are picked from the visible page: type is always 4, and title, key and
                // position2 identify the list to open.
                bundle.putInt("type", 4);
                if (holder.getBinding().sVp.getCurrentItem() == 0) {
                    bundle.putString("title", "新游榜");
                    bundle.putString("key", "is_new");
                    bundle.putInt("position2", 0);
                } else if (holder.getBinding().sVp.getCurrentItem() == 1) {
                    bundle.putString("title", "推荐榜");
                    bundle.putString("key", "remd");
                    bundle.putInt("position2", 1);
                } else if (holder.getBinding().sVp.getCurrentItem() == 2) {
                    bundle.putString("title", "满V版");
                    bundle.putString("key", "is_level");
                    bundle.putInt("position2", 2);
                }

                AppManager.readyGo(holder.getContext(), GameCenterActivity.class, bundle);
            }
        });


        // Puts the pager on the tab the tab layout currently marks, so a reused row starts with
        // both showing the same page.
        holder.getBinding().sVp.setCurrentItem(holder.getBinding().tabLayout.getCurrentTab());

    }

    /**
     * Supplies only a title to the tab layout. Both icon ids are 0.
     */
    class TabEntity implements CustomTabEntity {
        private String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
