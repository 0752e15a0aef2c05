/*
 * Lists H5 special items fetched in a single request from NetworkApi.getHomeH5Data, through a
 * swipe-refresh helper that holds the adapter. loadData and a LoginEvent start a refresh, and the
 * helper's page requests arrive in getPageData. Each result goes back to the helper through
 * resultLoadData together with the shared items list, a new list and a flag: 1 on success, and 0
 * when the data is missing or the call fails. The search box opens SearchGameActivity with the
 * search type "H5Game".
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.index.H5SpecialBean;
import com.quasanex.game.binder.index.H5SpecialViewBinder;
import com.quasanex.game.databinding.FragmentH5Binding;
import com.quasanex.game.event.LoginEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.view.dialog.ShareDialog;
import com.quasanex.game.viewmodel.game.ShareInfoViewModel;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class H5Fragment extends BaseFragment<FragmentH5Binding> implements AdvRefreshListener, View.OnClickListener {
    private BaseRefreshLayout baseRefreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * One Items instance is shared by the adapter and by each resultLoadData call, so the helper
     * updates the list the adapter shows.
     */
    private Items items = new Items();
    private SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;
    private TextView tvSearch;
    private ShareDialog shareDialog;

    public static H5Fragment newInstance() {
        Bundle bundle = new Bundle();
        H5Fragment fragment = new H5Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private ShareInfoViewModel viewModel;

    @Override
    protected void init() {
        recyclerView = bindingView.rv;
        refresh = bindingView.refresh;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        baseRefreshLayout = new MVCSwipeRefreshHelper(refresh);
        baseRefreshLayout.setAdvRefreshListener(this);

        adapter = new MultiTypeAdapter();
        // The items list and the binder are set on the adapter before the helper receives it, so
        // the first result can be shown.
        adapter.setItems(items);
        adapter.register(H5SpecialBean.class, new H5SpecialViewBinder());
        baseRefreshLayout.setAdapter(adapter);
        tvSearch = bindingView.tvSearch;
        tvSearch.setOnClickListener(this);
        viewModel = ViewModelProviders.of(this).get(ShareInfoViewModel.class);
    }

    @Override
    protected void loadData() {
        baseRefreshLayout.refresh();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_h5;
    }

    @Override
    public void getPageData(int page) {
        // The page number is not sent; every request fetches the same full H5 list.
        NetworkApi.getInstance().getHomeH5Data()
                    .subscribe(new HttpResultCallBack<ListData<H5SpecialBean>>() {
                        @Override
                        public void onSuccess(ListData<H5SpecialBean> data) {
                            // A null response or list is reported like a failure: an empty list
                            // with flag 0.
                            if (data == null || data.getList() == null) {
                                baseRefreshLayout.resultLoadData(items, new ArrayList<H5SpecialBean>(), 0);
                                return;
                            }
                            baseRefreshLayout.resultLoadData(items, data.getList(), 1);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed request is reported the same way as an empty response, with
                            // the error code and message discarded.
                            baseRefreshLayout.resultLoadData(items, new ArrayList<H5SpecialBean>(), 0);
                        }
                    });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {

            Bundle bundle = new Bundle();
            bundle.putString("searchType", "H5Game");
            readyGo(SearchGameActivity.class, bundle);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe
    public void loginEvent(LoginEvent event) {
        // Reloads after a login so that the list is fetched again for the new user state.
        baseRefreshLayout.refresh();
    }
}
