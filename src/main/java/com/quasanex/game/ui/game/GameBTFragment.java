/*
 * Builds a home-page list: a vertical RecyclerView backed by a MultiTypeAdapter with one binder
 * registered per item class the list may hold. These cover banners, option rows, text ads, new
 * servers, ads, liked games, divider lines, games, a String-based search row and a nested view
 * pager. The HomePageBTViewModel is given the refresh layout and the adapter together, and this
 * fragment never adds items itself. loadData triggers the refresh layout, which calls back
 * getPageData with a page number that is forwarded to the view model. loadData needs initView to
 * have run first, because baseRefreshLayout and the view model are only created there.
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.BoldLineBean;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GameBtViewPagerBean;
import com.quasanex.game.bean.LineBean;
import com.quasanex.game.bean.TjBannerTop;
import com.quasanex.game.bean.TjHomeAdBean;
import com.quasanex.game.bean.TjHomeLikeBean;
import com.quasanex.game.bean.TjNewServer;
import com.quasanex.game.bean.TjOptionTop;
import com.quasanex.game.bean.TjTextAdTop;
import com.quasanex.game.binder.BoldLineViewBinder;
import com.quasanex.game.binder.GameBtViewpagerBinder;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.binder.LineViewBinder;
import com.quasanex.game.binder.MainTjSearchBinder;
import com.quasanex.game.binder.TjHomeAdViewBinder;
import com.quasanex.game.binder.TjHomeLikeViewBinder;
import com.quasanex.game.binder.TjNewServerViewBinder;
import com.quasanex.game.binder.TjTopBannerViewBinder;
import com.quasanex.game.binder.TjTopOptionViewBinder;
import com.quasanex.game.binder.TjTopTextAdViewBinder;
import com.quasanex.game.databinding.FragmentGameBtBinding;
import com.quasanex.game.viewmodel.game.HomePageBTViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class GameBTFragment extends BaseFragment<FragmentGameBtBinding> implements AdvRefreshListener, View.OnClickListener {
    private BaseRefreshLayout baseRefreshLayout;
    private HomePageBTViewModel homePageViewModel;
    private MultiTypeAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * The arguments bundle is empty; it only ensures getArguments() is non-null.
     */
    public static GameBTFragment newInstance() {
        final Bundle args = new Bundle();
        final GameBTFragment fragment = new GameBTFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        recyclerView = bindingView.rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.requestFocus();
        recyclerView.setFocusableInTouchMode(false);
        // This fragment is registered as the helper's listener, so both pull-to-refresh and the
        // refresh() call in loadData end up in getPageData.
        baseRefreshLayout = new MVCSwipeRefreshHelper(bindingView.refresh);
        baseRefreshLayout.setAdvRefreshListener(this);
        // MultiTypeAdapter fails on any item whose class has no registered binder, so every class
        // the view model can put in the list must be registered below before data arrives.
        adapter = new MultiTypeAdapter();
        adapter.register(TjBannerTop.class, new TjTopBannerViewBinder());
        adapter.register(TjOptionTop.class, new TjTopOptionViewBinder());
        adapter.register(TjTextAdTop.class, new TjTopTextAdViewBinder());
        adapter.register(TjNewServer.class, new TjNewServerViewBinder());
        adapter.register(TjHomeAdBean.class, new TjHomeAdViewBinder());
        adapter.register(TjHomeLikeBean.class, new TjHomeLikeViewBinder());
        adapter.register(LineBean.class, new LineViewBinder());
        adapter.register(BoldLineBean.class, new BoldLineViewBinder());
        GameItemViewBinder gameItemViewBinder = new GameItemViewBinder();
        adapter.register(GameBean.class, gameItemViewBinder);
        // Any plain String item in the list is rendered by the search-row binder.
        adapter.register(String.class, new MainTjSearchBinder(4));
        adapter.register(GameBtViewPagerBean.class, new GameBtViewpagerBinder(this));
        // Scoping the view model to this fragment keeps the same instance across configuration
        // changes, so loaded data is not refetched on rotation.
        homePageViewModel = ViewModelProviders.of(this).get(HomePageBTViewModel.class);
        // From here the view model holds both the refresh layout and the adapter.
        homePageViewModel.setRefreshLayout(baseRefreshLayout, adapter);
    }

    @Override
    protected void loadData() {
        baseRefreshLayout.refresh();
    }

    /**
     * Called by the refresh layout with the page to load; the fragment keeps no paging state of
     * its own.
     */
    @Override
    public void getPageData(int page) {
        homePageViewModel.getPageData(page);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_game_bt;
    }

    @Override
    public void onClick(View view) {
    }
}
