/*
 * Builds a paged play-together list as a fragment: initView lays out a header padded below the
 * status bar, wires a RecyclerView and a swipe-refresh helper, and hands the helper and the
 * MultiTypeAdapter to PlayTogetherViewModel. loadData starts the first refresh when autoRefresh
 * allows, and the helper's page callback getPageData routes to refresh(page). Subclasses can
 * override registerAdapter, refresh, autoRefresh and noDataDesc to change the row types, the
 * request, the initial load and the empty-list text.
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.PlayListBean;
import com.quasanex.game.binder.PlayTogetherViewBinder;
import com.quasanex.game.databinding.FragmentPlaytogetherListBinding;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.viewmodel.game.PlayTogetherViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class PlayTogetherFragment extends BaseFragment<FragmentPlaytogetherListBinding> implements AdvRefreshListener {


    private LinearLayout llTop;
    protected RecyclerView recyclerView;
    protected MultiTypeAdapter adapter;
    protected BaseRefreshLayout baseRefreshLayout;
    protected PlayTogetherViewModel viewModel;
    private int statusBarHeight;

    public static PlayTogetherFragment newInstance(){
        return new PlayTogetherFragment();
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        // The status bar height is only read on API 19 and above; below that it stays 0, so the
        // header is a plain 50dp with no top padding.
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarHeight = DimensionUtil.getStatusBarHeight(context);
        }
        llTop = ((FragmentPlaytogetherListBinding) bindingView).layoutTop;

        // Example: with a 24px status bar and 50dp = 150px on a 3x screen, the header becomes
        // 174px tall and its padding pushes the content down 24px.
        llTop.getLayoutParams().height = DimensionUtil.dip2px(context,50) + statusBarHeight;
        llTop.setPadding(0, statusBarHeight, 0, 0);

        recyclerView = ((FragmentPlaytogetherListBinding) bindingView).rv;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        baseRefreshLayout = new MVCSwipeRefreshHelper(((FragmentPlaytogetherListBinding) bindingView).refresh,noDataDesc());

        baseRefreshLayout.setAdvRefreshListener(this);


        adapter = new MultiTypeAdapter();
        registerAdapter(adapter);


        // viewModel is only assigned here, after the helper and adapter exist, so refresh(page),
        // which calls it, depends on initView having run first.
        viewModel = ViewModelProviders.of(this).get(PlayTogetherViewModel.class);
        viewModel.setRefreshLayout(baseRefreshLayout, adapter);
    }


    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(PlayListBean.ListBean.class,new PlayTogetherViewBinder());
    }

    @Override
    protected void loadData() {
        if (autoRefresh()){
            baseRefreshLayout.refresh();
        }
    }

    @Override
    public void getPageData(int page) {
        refresh(page);
    }

    protected void refresh(int page){
        viewModel.refreshPlayTogether(page);
    }

    protected boolean autoRefresh(){ return true;}

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_playtogether_list;
    }

    protected String noDataDesc(){
        return "暂无数据";
    }
}
