/*
 * Shows one paged list of coin records, either income (type 0) or spending (any other type), with
 * column headers that match that type. onCreate reads type from the fragment arguments. init then
 * builds the headers, a MultiTypeAdapter with a CoinRecordItemViewBinder for that type, and an
 * MVCSwipeRefreshHelper that calls back into getPageData. Each page request goes to
 * NetworkApi.userGoldList, and every outcome is passed to resultLoadData together with the shared
 * items list.
 */
package com.quasanex.game.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.CoinRecordBean;
import com.quasanex.game.binder.CoinRecordItemViewBinder;
import com.quasanex.game.databinding.FragmentCoinRecordBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class CoinRecordFragment extends BaseFragment<FragmentCoinRecordBinding> implements AdvRefreshListener {
    protected RecyclerView recyclerView;
    protected BaseRefreshLayout baseRefreshLayout;
    protected MultiTypeAdapter adapter;
    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;
    private int type;


    /**
     * Stores type in the arguments bundle so onCreate can read it back; 0 gives the income
     * columns, and any other value gives the spending columns.
     */
    public static CoinRecordFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type",type);
        CoinRecordFragment fragment = new CoinRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_coin_record;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // Without arguments, type stays 0, so the fragment shows income columns and requests
            // server type 1.
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected void init() {
        initView();
        initEvent();
    }

    /**
     * Only the second and third headers change with type; the first keeps the text the layout
     * gives it.
     */
    private void initEvent() {
        if(type == 0){
            tvTitle2.setText("来源");
            tvTitle3.setText("金额");
        }else {
            tvTitle2.setText("用途");
            tvTitle3.setText("消耗金币");
        }

    }

    private void initView() {
        tvTitle1 = bindingView.tvTitle1;
        tvTitle2 = bindingView.tvTitle2;
        tvTitle3 = bindingView.tvTitle3;

        recyclerView = bindingView.layoutContent.rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // The string is the message shown for an empty record list.
        baseRefreshLayout = new MVCSwipeRefreshHelper(bindingView.layoutContent.refresh,"您暂时没有记录哦");
        baseRefreshLayout.setAdvRefreshListener(this);

        adapter = new MultiTypeAdapter();
        // The binder gets the same type as the headers, so type must already be read before this
        // line runs.
        adapter.register(CoinRecordBean.class,new CoinRecordItemViewBinder(type));
        // The same items list is given to the adapter and to every resultLoadData call below.
        adapter.setItems(items);
        baseRefreshLayout.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        baseRefreshLayout.refresh();
    }


    @Override
    public void getPageData(int page) {
        refresh(page);
    }
    private void refresh(final int page) {

        NetworkApi.getInstance()
                .userGoldList(page,type + 1)
                .subscribe(new HttpResultCallBack<ListData<CoinRecordBean>>() {
                               @Override
                               public void onSuccess(ListData<CoinRecordBean> t) {
                                   if (t==null || t.getList() == null) {
                                       // A missing body or list is reported as an empty page, with
                                       // page - 1 as the page count; a failure on page 3 reports
                                       // 2.
                                       baseRefreshLayout.resultLoadData(items,new ArrayList(),(int)(page-1));
                                   } else {
                                       // The page count assumes 20 records per page: a total count
                                       // of 45 gives ceil(45 / 20.0) = 3.
                                       int loadCount = (int) Math.ceil(t.getCount() * 1.0f / 20);
                                       baseRefreshLayout.resultLoadData(items,t.getList(),loadCount);
                                   }
                               }


                               @Override
                               public void onError(int code, String msg) {
                                   // Errors take the same path as a null body: an empty page and
                                   // page - 1 as the count.
                                   baseRefreshLayout.resultLoadData(items,new ArrayList(),(int)(page-1));
                               }
                           }
                );
    }
}
