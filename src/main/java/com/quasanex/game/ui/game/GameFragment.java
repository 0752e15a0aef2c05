/*
 * Home games tab: a swipe-to-refresh list whose rows come from a multi-type adapter. It sits under
 * a top bar whose search control changes with scroll position. initView must run before any
 * refresh, because it creates the refresh helper and adapter and hands both to HomePageViewModel.
 * A refresh from loadData or a login event makes the helper call back into getPageData, which
 * forwards the page to the view model to fill the adapter. Top-bar clicks open the search, message
 * and download-manager screens.
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.H5GameData;
import com.quasanex.game.bean.SpecailImageBean;
import com.quasanex.game.bean.SpecialTitleBean;
import com.quasanex.game.bean.TjAdTop;
import com.quasanex.game.bean.TjColumnHead;
import com.quasanex.game.bean.TjHomeAdBean;
import com.quasanex.game.bean.TjHomeLikeBean;
import com.quasanex.game.bean.index.DividerBean;
import com.quasanex.game.bean.index.HomeTaskBean;
import com.quasanex.game.binder.DividerViewBinder;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.binder.H5GameViewBinder;
import com.quasanex.game.binder.SpecailTitleViewBinder;
import com.quasanex.game.binder.SpecialImageViewBinder;
import com.quasanex.game.binder.TjAdTopViewBinder;
import com.quasanex.game.binder.TjColumnHeadViewBinder;
import com.quasanex.game.binder.TjHomeAdViewBinder;
import com.quasanex.game.binder.TjHomeLikeViewBinder;
import com.quasanex.game.binder.index.HomeTaskViewBinder;
import com.quasanex.game.databinding.FragmentGameBinding;
import com.quasanex.game.event.LoginEvent;
import com.quasanex.game.ui.mine.MessageTypeActivity;
import com.quasanex.game.view.widget.RgbValue;
import com.quasanex.game.viewmodel.game.HomePageViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class GameFragment extends BaseFragment<FragmentGameBinding> implements AdvRefreshListener, View.OnClickListener {
    private BaseRefreshLayout baseRefreshLayout;
    private MultiTypeAdapter adapter;
    private int mDistanceY = 0;
    private HomePageViewModel homePageViewModel;
    private RecyclerView recyclerView;
    private final RgbValue RGB_VALUE = RgbValue.create(255, 149, 0);
    private TextView tvSearch;
    private ImageView ivSearch;

    /**
     * The arguments bundle starts empty, so getArguments returns a bundle rather than null.
     */
    public static GameFragment newInstance() {
        Bundle bundle = new Bundle();
        GameFragment fragment = new GameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        recyclerView = bindingView.rv;
        tvSearch = bindingView.tvGameSearch;
        ivSearch = bindingView.ivSearch;
        ivSearch.setOnClickListener(this);
        // The listener reads the absolute scroll offset in pixels instead of adding up dy, so the
        // toggle depends only on the current position. For example, an offset of 100 keeps the
        // search text visible, and an offset of 101 swaps it for the icon.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistanceY = recyclerView.computeVerticalScrollOffset();
                if (mDistanceY <= 100) {
                    tvSearch.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {
                    tvSearch.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The helper wraps the swipe layout; with this fragment set as its listener, each refresh
        // or page load arrives here through getPageData.
        baseRefreshLayout = new MVCSwipeRefreshHelper(bindingView.refresh);
        baseRefreshLayout.setAdvRefreshListener(this);

        // Every item class the view model places in the list needs a binder registered here before
        // the adapter is handed over below.
        adapter = new MultiTypeAdapter();

        adapter.register(TjAdTop.class, new TjAdTopViewBinder());
        adapter.register(HomeTaskBean.class, new HomeTaskViewBinder());
        adapter.register(DividerBean.class, new DividerViewBinder());
        adapter.register(H5GameData.class, new H5GameViewBinder());
        adapter.register(TjColumnHead.class, new TjColumnHeadViewBinder());
        adapter.register(TjHomeAdBean.class, new TjHomeAdViewBinder());
        adapter.register(TjHomeLikeBean.class, new TjHomeLikeViewBinder());
        adapter.register(SpecailImageBean.class, new SpecialImageViewBinder());
        adapter.register(GameBean.class, new GameItemViewBinder());
        adapter.register(SpecialTitleBean.class, new SpecailTitleViewBinder());
        // The view model is scoped to this fragment through ViewModelProviders, so it persists
        // across configuration changes of this fragment.
        homePageViewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);
        // The view model receives both the refresh layout and the adapter, so it can fill the list
        // and end the refresh itself.
        homePageViewModel.setRefreshLayout(baseRefreshLayout, adapter);

        bindingView.ibGotoMsg.setOnClickListener(this);
        bindingView.tvGameSearch.setOnClickListener(this);
        bindingView.ibDownManager.setOnClickListener(this);
    }

    /**
     * This is delivered only because isBindEventBusHere returns true. A login reloads the list
     * from the start, since its content may depend on the signed-in user.
     */
    @Subscribe
    public void loginEvent(LoginEvent event) {
        baseRefreshLayout.refresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * The first load goes through the same refresh path as pull-to-refresh, so the refresh
     * indicator and page counting follow the helper's normal flow.
     */
    @Override
    protected void loadData() {
        baseRefreshLayout.refresh();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_game;
    }

    /**
     * The refresh helper chooses the page number; this method only passes it on to the view model.
     */
    @Override
    public void getPageData(int page) {
        homePageViewModel.getPageData(page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The search icon and the search text open the same screen, so the scroll toggle never
            // changes what a tap does.
            case R.id.iv_search:
            case R.id.tv_game_search:
                //开始搜索游戏
                Bundle bundle = new Bundle();
                // The "game" search type tells the search screen which kind of search to run.
                bundle.putString("searchType", "game");
                readyGo(SearchGameActivity.class, bundle);
                break;
            case R.id.ib_goto_msg:
                readyGo(MessageTypeActivity.class);
                break;
            case R.id.ib_down_manager:
                readyGo(DownLoadManagerActivity.class);
                break;
            default:
                break;
        }
    }
}
