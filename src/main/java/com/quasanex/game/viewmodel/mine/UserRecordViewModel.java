/*
 * Loads one page of either recharge or consume records, both as ChargeRecordBean lists, into the
 * inherited items list through baseRefreshLayout.
 */
package com.quasanex.game.viewmodel.mine;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.ChargeRecordBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class UserRecordViewModel extends BaseRefreshRvViewModel {

    /**
     * currentItem 0 selects the recharge list; any other value selects the consume list, and both
     * share the same callback.
     */
    public void refresh(final int pageNo, int currentItem) {
        (currentItem == 0 ?
                NetworkApi.getInstance().userRechargeList(pageNo) :
                NetworkApi.getInstance().userConsumeList(pageNo))
                .subscribe(new HttpResultCallBack<ListData<ChargeRecordBean>>() {
            @Override
            public void onSuccess(ListData<ChargeRecordBean> result) {
                // An empty list is treated the same as a missing one: the page count passed is
                // pageNo - 1, so page 4 with no rows reports 3.
                if (result == null || result.getList() == null || result.getList().size() <= 0) {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<ChargeRecordBean>(), pageNo - 1);

                    return;
                }
                baseRefreshLayout.resultLoadData(items, result.getList(), getPages(result));
            }

            @Override
            public void onError(int error, String msg) {
                // Errors give an empty list and pass null as the page count.
                baseRefreshLayout.resultLoadData(items, new ArrayList<ChargeRecordBean>(), null);
            }
        });
    }
}
