/*
 * Shows a list of AccountGoodsListBean rows under a fixed title; the base activity calls refresh
 * with a page size, which the view model handles, and a MyCollectRefreshEvent re-runs the refresh
 * layout.
 */
package com.quasanex.game.ui.deal;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.binder.DealSaleItemViewBinder;
import com.quasanex.game.event.MyCollectRefreshEvent;
import com.quasanex.game.viewmodel.deal.MyCollectGamesViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏列表
 *
 */
public class MyCollectGamesActivity extends BaseCommonActivity<MyCollectGamesViewModel>{
	@Override
	protected void initView() {
		setTitle("我的收藏");
	}

	@Override
	protected void registerAdapter(MultiTypeAdapter adapter) {
		adapter.register(AccountGoodsListBean.class, new DealSaleItemViewBinder(true));
	}

	@Override
	protected void refresh(int pageSize) {
		viewModel.refresh(pageSize);
	}


	/**
	 * MAIN delivery lets events posted from background threads safely touch the refresh layout on
	 * the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshEvent(MyCollectRefreshEvent event){
		baseRefreshLayout.refresh();
	}

	@Override
	protected boolean isBindEventBusHere() {
		// Opts this activity into EventBus binding, which the handler above needs to receive
		// events.
		return true;
	}




}
