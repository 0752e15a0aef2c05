/*
 * Fragment counterpart of the common list base. init builds the list from the shared list layout
 * with a linear or two-column grid layout manager. It adds a refresh helper given noDataDesc's
 * text and a view model found from the generic type argument. loadData refreshes only when
 * autoRefresh allows, and pages requested through getPageData go to refresh(page).
 */
package com.quasanex.game.base;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.databinding.LayoutCommonListBinding;

import java.lang.reflect.ParameterizedType;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Fragment 基类
 */

public abstract class BaseCommonFragment<T extends BaseRefreshRvViewModel> extends BaseFragment<LayoutCommonListBinding> implements AdvRefreshListener{

    protected final int LINEAR = 1;
    protected final int GRID = 2;


    protected BaseRefreshLayout baseRefreshLayout;
    protected MultiTypeAdapter adapter;
    protected T viewModel;
    protected RecyclerView recyclerView;


    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        recyclerView = bindingView.rv;
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        baseRefreshLayout = new MVCSwipeRefreshHelper(bindingView.refresh, noDataDesc());
        baseRefreshLayout.setAdvRefreshListener(this);
        adapter = new MultiTypeAdapter();
        registerAdapter(adapter);
        // Same rule as the activity base: T is read from the direct generic superclass, so the
        // concrete fragment must extend BaseCommonFragment with a concrete type argument.
        viewModel = ViewModelProviders.of(this).get((Class<T>)(((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
        viewModel.setRefreshLayout(baseRefreshLayout, adapter);
        // Adds 10 dp of top padding to the refresh view unless a subclass returns false.
        if(getTopDivider()){
            bindingView.refresh.setPadding(0, SizeUtils.dp2px(10), 0, 0);
        }
    }

    private RecyclerView.LayoutManager getLayoutManager(){
        // Any value other than LINEAR, GRID included, gives a two-column grid.
        return layoutManagerType()==LINEAR? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), 2);
    }

    protected boolean getTopDivider(){
        return true;
    }

    protected int layoutManagerType(){
        return LINEAR;
    }

    protected abstract void registerAdapter(MultiTypeAdapter adapter);


    protected void forbidRefresh(){
        bindingView.refresh.setEnabled(false);
    }

    @Override
    protected void loadData() {
        if(autoRefresh()) {
            baseRefreshLayout.refresh();
        }
    }

    protected boolean autoRefresh() {
        return true;
    }

    protected abstract void refresh(int page);


    @Override
    public void getPageData(int pager) {
        refresh(pager);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.layout_common_list;
    }

    protected String noDataDesc(){
        return "暂无数据";
    }

}
