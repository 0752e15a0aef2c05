/*
 * One category page of the game center list, set up by arguments for the category, the is_bt flag,
 * the display type and a hold flag, and loaded through refreshGameCenterList. It listens on the
 * default EventBus from onCreate to onDestroy. While holdon is true, page requests are ignored
 * until a GameTypeBeginToRefreshEvent clears the flag and loads page 1. A GameTypeSelectEvent
 * stores a classify filter and reloads page 1.
 */
package com.quasanex.game.ui.game;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.event.GameTypeBeginToRefreshEvent;
import com.quasanex.game.event.GameTypeSelectEvent;
import com.quasanex.game.viewmodel.game.GameListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameTypeFragment extends BaseCommonFragment<GameListViewModel> {
    private String type1;
    private int is_bt;
    private int game_show_type;
    private String game_classify;
    private boolean holdon = false;//启动新页面时不要刷新

    /**
     * holdon lets a page be created without loading until a begin-to-refresh event arrives.
     */
    public static GameTypeFragment newInstance(String type1, int is_bt, boolean holdon,
                                               int game_show_type) {
        Bundle bundle = new Bundle();
        bundle.putString("type1", type1);
        bundle.putInt("is_bt", is_bt);
        bundle.putInt("game_show_type", game_show_type);
        bundle.putBoolean("holdon", holdon);
        GameTypeFragment fragment = new GameTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type1 = getArguments().getString("type1");
            is_bt = getArguments().getInt("is_bt");
            game_show_type = getArguments().getInt("game_show_type");
            holdon = getArguments().getBoolean("holdon", false);
        }
        // Registering in onCreate, paired with unregistering in onDestroy, covers the whole
        // lifetime and avoids registering twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        // Uses game_show_type read in onCreate, so the adapter must be set up after onCreate has
        // run.
        adapter.register(GameBean.class, new GameItemViewBinder(game_show_type));
    }

    @Override
    protected void refresh(int page) {
        // While held, requests, including the base class's own loads, are dropped instead of
        // queued.
        if (!holdon) {
            viewModel.refreshGameCenterList(type1, is_bt, game_classify, page);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeginToRefreshEvent(GameTypeBeginToRefreshEvent beginRrfreshEvent) {
        // Only the first begin event has an effect; once holdon is false, later events do nothing
        // here.
        if (holdon) {
            holdon = false;
            refresh(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(GameTypeSelectEvent gameTypeSelectEvent) {
        // The filter is stored even while held, so the load that follows the begin event uses the
        // latest category.
        game_classify = gameTypeSelectEvent.typeid;
        refresh(1);
    }
}
