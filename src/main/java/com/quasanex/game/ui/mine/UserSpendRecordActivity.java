/*
 * One paged record screen for two kinds of record. The "type" intent extra picks recharge or
 * consume, which sets the title and is sent with every page request.
 */
package com.quasanex.game.ui.mine;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.ChargeRecordBean;
import com.quasanex.game.binder.UserSpendRecordViewBinder;
import com.quasanex.game.viewmodel.mine.UserRecordViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class UserSpendRecordActivity extends BaseCommonActivity<UserRecordViewModel> {
    /**
     * These values come in through the "type" extra and go to the view model with each page.
     */
    public static final int RECHARGE = 0;
    public static final int CONSUME = 1;

    private int type;

    @Override
    protected void initView() {
        // If the extra is missing, the type is RECHARGE. Any value other than 0 gets the
        // consumption title.
        type = getIntent().getIntExtra("type",RECHARGE);
        if(type == UserSpendRecordActivity.RECHARGE){
            setTitle("平台币获取记录");
        }else{
            setTitle("消费记录");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ChargeRecordBean.class, new UserSpendRecordViewBinder());
    }

    @Override
    protected void refresh(int currentPage) {
        // The type goes with the page number, so the view model loads the right kind of record for
        // every page.
        viewModel.refresh(currentPage,type);
    }
}
