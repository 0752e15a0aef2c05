/*
 * Shows the list of rebate application records. refresh forwards the requested page to
 * ApplyRecordViewModel, and ApplyRecordViewBinder draws each ApplyRecordBean row.
 */
package com.quasanex.game.ui.deal;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.ApplyRecordBean;
import com.quasanex.game.binder.ApplyRecordViewBinder;
import com.quasanex.game.viewmodel.deal.ApplyRecordViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 返利申请记录
 */
public class ApplyRecordActivity extends BaseCommonActivity<ApplyRecordViewModel> {

    @Override
    protected void initView() {
        setTitle("申请记录");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ApplyRecordBean.class, new ApplyRecordViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.refresh(page);
    }
}
