/*
 * Trading page fragment. It pads a top bar by the status bar height and builds a pull-to-refresh
 * list whose rows come from five bean types. The refresh layout and adapter are handed to
 * DealViewModel, which fills the list. loadData may show a tip dialog and then fetches user info;
 * each user-info result is stored in DealViewModel and restarts the list with a refresh. Page
 * requests reach getPageData, which adds the current sort type; SortEvent changes that type and
 * reloads page 1, and CollectEvent fetches user info again.
 */
package com.quasanex.game.ui.deal;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.bean.DealLatelyPlayBean;
import com.quasanex.game.bean.DealSaleSortTitleBean;
import com.quasanex.game.bean.DealTopBean;
import com.quasanex.game.bean.index.DividerBean;
import com.quasanex.game.binder.DealLatelyPlayLayoutViewBinder;
import com.quasanex.game.binder.DealSaleItemViewBinder;
import com.quasanex.game.binder.DealSaleSortTitleViewBinder;
import com.quasanex.game.binder.DealTopViewBinder;
import com.quasanex.game.binder.DividerViewBinder;
import com.quasanex.game.databinding.FragmentDealBinding;
import com.quasanex.game.event.CollectEvent;
import com.quasanex.game.event.SortEvent;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.game.SearchGameActivity;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.SPUtils;
import com.quasanex.game.view.dialog.DealSaleTipDialogFragment;
import com.quasanex.game.viewmodel.deal.DealViewModel;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易页
 */
public class DealFragment extends BaseFragment<FragmentDealBinding> implements AdvRefreshListener {

    /**
     * Stays 0 below KitKat, so on those versions the top bar is a plain 50dp with no top padding.
     */
    private int statusBarHeight;
    private ConstraintLayout clTop;
    private MultiTypeAdapter adapter;
    private BaseRefreshLayout baseRefreshLayout;
    private RecyclerView recyclerView;
    private DealViewModel dealViewModel;
    private UserInfoViewModel viewModel;
    /**
     * Sort position from the latest SortEvent; it is 0 until one arrives and is sent with every
     * page request.
     */
    private int type = 0;

    public static DealFragment newInstance() {
        Bundle args = new Bundle();
        DealFragment fragment = new DealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_deal;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            statusBarHeight = DimensionUtil.getStatusBarHeight(context);
        }
        clTop = bindingView.clTop;
        // The bar grows by the status bar height and that height is padded at the top, so its
        // content sits below the status bar; at 3x density with a 75px status bar, 50dp gives
        // 150px and the bar is 225px tall.
        clTop.getLayoutParams().height = DimensionUtil.dip2px(context,50) + statusBarHeight;
        clTop.setPadding(0,statusBarHeight,0,0);
        recyclerView = bindingView.includeCommonLayout.rv;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // This fragment registers as the refresh listener, so page requests from the refresh
        // layout land in getPageData.
        baseRefreshLayout = new MVCSwipeRefreshHelper(bindingView.includeCommonLayout.refresh);
        baseRefreshLayout.setAdvRefreshListener(this);

        // The adapter picks a binder by the item's class, so each bean type the view model puts in
        // the list must be registered here.
        adapter = new MultiTypeAdapter();
        adapter.register(DealTopBean.class,new DealTopViewBinder());
        adapter.register(DividerBean.class,new DividerViewBinder());
        adapter.register(DealSaleSortTitleBean.class,new DealSaleSortTitleViewBinder());
        adapter.register(DealLatelyPlayBean.class,new DealLatelyPlayLayoutViewBinder());
        adapter.register(AccountGoodsListBean.class,new DealSaleItemViewBinder(false));

        // The view model is scoped to this fragment and gets both the refresh layout and the
        // adapter, so it drives loading and filling rows itself.
        dealViewModel = ViewModelProviders.of(this).get(DealViewModel.class);
        dealViewModel.setRefreshLayout(baseRefreshLayout,adapter);

        bindingView.ivFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleAccountActivity.start(context);
            }
        });

        bindingView.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The search screen receives "gameAccount" under the "searchType" key.
                bundle.putString("searchType","gameAccount");
                AppManager.readyGo(context,SearchGameActivity.class,bundle);
            }
        });
        bindingView.tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opens the trading rules page in the in-app web view, with a fixed title and the
                // title bar shown.
                bundle.putString("url", NetworkApi.deal_agreement);
                bundle.putString("title","交易须知");
                bundle.putBoolean("showTitle",true);
                AppManager.readyGo(view.getContext(), WebViewActivity.class,bundle);
            }
        });

    }

    @Override
    protected void loadData() {
        // The tip shows whenever "show_tip" is true, and it defaults to true when nothing was
        // stored; nothing in this fragment writes the flag.
        boolean showTip = SPUtils.getBoolean("show_tip", true);
        if (showTip){
            DealSaleTipDialogFragment tipDialogFragment = DealSaleTipDialogFragment.newInstance();
            tipDialogFragment.show(getFragmentManager(),"tip");
        }
        // The user-info result is what triggers the first list refresh.
        getUserInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so getUserInfo can use it from loadData and onUserVisible.
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

    }

    @Override
    protected void onUserVisible() {
        // Each time the fragment becomes visible again, user info is fetched anew and the list is
        // refreshed.
        getUserInfo();
    }
    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        // Each result is stored in the deal view model before refresh() runs, so the reload starts
        // with the latest user info.
        viewModel.getUserInfo().observe(this, userInfoResultBean -> {
            dealViewModel.setUserInfo(userInfoResultBean);
            baseRefreshLayout.refresh();
        });

    }

    /**
     * Runs on the main thread because it starts a load. For example, SortEvent pos 2 sets type to
     * 2 and calls dealViewModel.getPageData(1, 2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sortEvent(SortEvent sortEvent){
        type = sortEvent.pos;
        getPageData(1);
    }

    /**
     * No thread mode is given, so EventBus uses its default POSTING mode and calls this on the
     * thread that posted the event.
     */
    @Subscribe
    public void collecEvent(CollectEvent collectEvent){
        //刷新列表
        getUserInfo();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void getPageData(int page) {
        // Pairs the requested page with the sort type last set by a SortEvent.
        dealViewModel.getPageData(page,type);
    }
}
