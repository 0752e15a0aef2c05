/*
 * Paged list of rebate-eligible games, drawn with the same binder as RebateActivity. It reloads
 * whenever a RebateListRefreshEvent is posted.
 */
package com.quasanex.game.ui.mine;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.RebateListBean;
import com.quasanex.game.binder.RebateApplyGameViewBinder;
import com.quasanex.game.event.RebateListRefreshEvent;
import com.quasanex.game.viewmodel.deal.ApplyRecordViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 可申请返利的游戏
 */
public class RebateGameListActivity extends BaseCommonActivity<ApplyRecordViewModel> {

    @Override
    protected void initView() {
        setTitle("返利游戏");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(RebateListBean.class, new RebateApplyGameViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.refreshUserRebateList(page);
    }

    @Subscribe
    public void rebateListRefresh(RebateListRefreshEvent event) {
        // Starts a pull-refresh, so the base class calls refresh again.
        baseRefreshLayout.refresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts into the base class's event-bus binding so the handler above receives events.
        return true;
    }
}
