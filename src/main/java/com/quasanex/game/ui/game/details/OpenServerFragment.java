/*
 * Shows the open-server list in a three-column grid, whether the data arrives before or after the
 * view exists. setData stores the list and init builds the adapter, and each then calls
 * showServers, which pushes the list only once both are present.
 */
package com.quasanex.game.ui.game.details;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.StartServerInfo;
import com.quasanex.game.binder.ItemOpenServerViewBinder;
import com.quasanex.game.databinding.FragmentOpenServerBinding;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 游戏详情：开服列表
 */
public class OpenServerFragment extends BaseFragment<FragmentOpenServerBinding> {

    private MultiTypeAdapter adapter;
    private List<StartServerInfo> servers;

    public static OpenServerFragment newInstance() {
        OpenServerFragment fragment = new OpenServerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_open_server;
    }

    @Override
    protected void init() {
        // Three items per row.
        bindingView.rv.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new MultiTypeAdapter();
        adapter.register(StartServerInfo.class, new ItemOpenServerViewBinder());
        bindingView.rv.setAdapter(adapter);
        showServers();
    }

    /**
     * 详情数据常在页面创建前返回，先存下，页面创建后再显示
     */
    public void setData(List<StartServerInfo> servers) {
        this.servers = servers;
        showServers();
    }

    private void showServers() {
        // Whichever of init or setData runs second fills the list; a setData call before init only
        // stores the data.
        if (adapter != null && servers != null) {
            adapter.setItems(servers);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty because the data comes in through setData, not from a request here.
     */
    @Override
    protected void loadData() {
    }
}
