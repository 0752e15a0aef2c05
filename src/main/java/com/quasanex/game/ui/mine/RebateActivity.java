/*
 * Paged list of games the user can apply rebates for, with a top-right link to the application
 * records. A posted RebateListRefreshEvent makes the list reload from its first state.
 */
package com.quasanex.game.ui.mine;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.RebateListBean;
import com.quasanex.game.binder.RebateApplyGameViewBinder;
import com.quasanex.game.event.RebateListRefreshEvent;
import com.quasanex.game.ui.deal.ApplyRecordActivity;
import com.quasanex.game.viewmodel.deal.ApplyRecordViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 返利：选择游戏申请返利，右上角查看申请记录
 */
public class RebateActivity extends BaseCommonActivity<ApplyRecordViewModel> {

    @Override
    protected void initView() {
        setTitle("返利申请");
        setRight("申请记录");
        tvRight.setOnClickListener(v -> readyGo(ApplyRecordActivity.class));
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
        // Starts the refresh layout's refresh, which leads back into refresh(page) through the
        // base class.
        baseRefreshLayout.refresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
