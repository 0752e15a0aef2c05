/*
 * Base activity for a single refreshable list. onCreate installs the shared list layout, wires a
 * refresh helper and a MultiTypeAdapter, and lets the subclass register item types. It then
 * obtains the view model and hands it both. loadData, posted by BaseActivity after onStart, starts
 * a refresh; the page the helper requests through getPageData is passed on to refresh(page).
 */
package com.quasanex.game.base;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.databinding.LayoutCommonListBinding;

import java.lang.reflect.ParameterizedType;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 通用列表Activity基类
 */

public abstract class BaseCommonActivity<T extends BaseRefreshRvViewModel> extends BaseActivity<LayoutCommonListBinding> implements AdvRefreshListener{

    protected MultiTypeAdapter adapter;
    protected BaseRefreshLayout baseRefreshLayout;
    protected T viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_common_list);
        bindingView.rv.setLayoutManager(getLayoutManager());
        baseRefreshLayout = new MVCSwipeRefreshHelper(bindingView.refresh);
        baseRefreshLayout.setAdvRefreshListener(this);
        adapter = new MultiTypeAdapter();
        registerAdapter(adapter);
        // Only the direct generic superclass is read, so the concrete activity must extend
        // BaseCommonActivity itself with a concrete type argument, e.g. extends
        // BaseCommonActivity<FooViewModel> yields FooViewModel.class.
        viewModel = ViewModelProviders.of(this).get((Class<T>)(((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
        viewModel.setRefreshLayout(baseRefreshLayout, adapter);
        initView();
    }

    protected RecyclerView.LayoutManager getLayoutManager(){
        return new LinearLayoutManager(this);
    }

    protected abstract void initView();

    protected abstract void registerAdapter(MultiTypeAdapter adapter);


    @Override
    protected void loadData() {
        baseRefreshLayout.refresh();
    }

    @Override
    public void getPageData(int pager) {
        refresh(pager);
    }

    protected abstract void refresh(int page);


}
