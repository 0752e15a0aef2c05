/*
 * Shows the details of one rebate application, picked by the integer id extra, by reusing
 * ApplyRecordViewModel and drawing ApplyRecordDetailBean items.
 */
package com.quasanex.game.ui.deal;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.ApplyRecordDetailBean;
import com.quasanex.game.binder.ApplyRecordDetailViewBinder;
import com.quasanex.game.viewmodel.deal.ApplyRecordViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 返利申请详情
 */
public class ApplyRecordDetailActivity extends BaseCommonActivity<ApplyRecordViewModel> {

    private int id;

    @Override
    protected void initView() {
        setTitle("申请详情");
        // A missing extra gives 0, which is still sent to the server as the string "0".
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ApplyRecordDetailBean.class, new ApplyRecordDetailViewBinder());
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored, so every refresh reloads the same single record by id.
        viewModel.getOrderDetail(String.valueOf(id));
    }
}
