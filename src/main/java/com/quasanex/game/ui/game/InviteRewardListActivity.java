/*
 * A paged list of invite rewards: the base list screen asks for page numbers,
 * InviteRewardViewModel loads them, and InviteRewardListViewBinder draws each InviteRewardBean.
 */
package com.quasanex.game.ui.game;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.InviteRewardBean;
import com.quasanex.game.binder.InviteRewardListViewBinder;
import com.quasanex.game.viewmodel.game.InviteRewardViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class InviteRewardListActivity extends BaseCommonActivity<InviteRewardViewModel> {

    @Override
    protected void initView() {
        setTitle("查看奖励");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(InviteRewardBean.class, new InviteRewardListViewBinder());
    }

    @Override
    protected void refresh(int page) {
        // Only the page number is sent; no id or filter goes with it.
        viewModel.refresh(page);
    }
}
