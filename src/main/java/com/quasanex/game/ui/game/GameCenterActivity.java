/*
 * Game hall screen with a grid of game categories above three ranking tabs, each tab a
 * GameTypeFragment. Intent extras choose the starting tab and the game_type passed to every tab.
 * initView builds the grid, the tabs and the view model. loadData then observes the category list,
 * appends it to classifyList (the list the grid adapter reads), refreshes the grid, and posts a
 * sticky GameTypeBeginToRefreshEvent. Because the event is sticky, tab fragments still receive it
 * if they subscribe after it was posted.
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;

import com.quasanex.game.R;
import com.quasanex.game.adapter.game.GameTypeTabAdapter;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.GameClassify;
import com.quasanex.game.databinding.ActivityGameCenterBinding;
import com.quasanex.game.event.GameTypeBeginToRefreshEvent;
import com.quasanex.game.viewmodel.game.GameViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameCenterActivity extends BaseActivity<ActivityGameCenterBinding> {

    /**
     * Read by getPageTitle by index, so it needs one entry for each of the three fragments in
     * fragmentList.
     */
    private String[] titleList = { "新游榜", "推荐榜", "满V榜" };

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Defaults to 4 when the extra is absent, and the same default is repeated in initData.
     */
    private int game_type = 4;
    private int position1;
    private int position2;
    /**
     * This list is shared with GameTypeTabAdapter, so it is changed in place rather than replaced.
     */
    private List<GameClassify> classifyList = new ArrayList<>();
    private GameViewModel gameViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_center);

        initData();
        initView();
    }

    @Override
    protected void loadData() {
        gameViewModel.getGameType().observe(this, classifies -> {
            // Each emission is appended rather than replacing the list, so a second delivery would
            // add its categories after the earlier ones.
            classifyList.addAll(classifies);
            // The adapter already holds classifyList, so only a redraw is needed after appending.
            bindingView.tabClassifyRecy.getAdapter().notifyDataSetChanged();
            EventBus.getDefault().postSticky(new GameTypeBeginToRefreshEvent());
        });

    }

    private void initData() {
        if (getIntent() != null) {
            position1 = getIntent().getIntExtra("position1", 0);
            position2 = getIntent().getIntExtra("position2", 0);
            game_type = getIntent().getIntExtra("game_type", 4);
        }
    }

    private void initView() {
        setTitle("游戏大厅");
        bindingView.tabClassifyRecy.setLayoutManager(new GridLayoutManager(mContext, 4));
        bindingView.tabClassifyRecy.setAdapter(new GameTypeTabAdapter(classifyList, new GameTypeTabAdapter.OnItemSelectedListener() {
            @Override
            public void selected(int position) {

            }
        }));
        // The second argument is 2 when game_type is 4 and 1 otherwise, e.g. game_type 3 gives 1.
        // The third tab writes the same test as != 4 and gives the same result.
        fragmentList.add(GameTypeFragment.newInstance("is_new", game_type == 4 ? 2 : 1, true, game_type));
        fragmentList.add(GameTypeFragment.newInstance("remd", game_type == 4 ? 2 : 1, true, game_type));
        fragmentList.add(GameTypeFragment.newInstance("is_level", game_type != 4 ? 1 : 2, true, game_type));
        bindingView.vpMainGame.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList[position];
            }
        });
        bindingView.tablayout.setViewPager(bindingView.vpMainGame);
        // With three pages, a limit of 3 keeps every tab created while any of them is shown.
        bindingView.vpMainGame.setOffscreenPageLimit(3);
        // position2 picks the starting tab (default 0, the first) and must be 0, 1 or 2.
        bindingView.tablayout.setCurrentTab(position2);
        // Created last in initView, but loadData depends on it, so initView has to run before
        // loadData.
        gameViewModel = ViewModelProviders.of(this).get(GameViewModel.class);
    }


}
