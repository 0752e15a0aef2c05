/*
 * Loads one of two paged record lists into the inherited items list: type 0 requests recharge
 * records and any other type requests consume records. Both branches handle responses the same
 * way. They compute a page total at 20 per page and pass the page and total to baseRefreshLayout.
 */
package com.quasanex.game.viewmodel.mine;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.ConsumeRecordBean;
import com.quasanex.game.bean.RechargeRecordBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class PtbRecordViewModel extends BaseRefreshRvViewModel{
    /**
     * Parameter order is type, then pageNo, the reverse of MessageViewModel.refresh. Only type ==
     * 0 selects recharge, so 1, 2 or -1 all select consume records.
     */
    public void refresh(int type,final int pageNo) {
        if (type == 0) {
            NetworkApi.getInstance().getRechargeRecordDataInfo(pageNo).subscribe(new HttpResultCallBack<ListData<RechargeRecordBean>>() {
                @Override
                public void onSuccess(ListData<RechargeRecordBean> o) {
                    // No list means pageNo - 1 is passed as the total; for example, a missing body
                    // on page 3 reports 2 pages, so page 3 lies beyond the end.
                    if (o == null || o.getList() == null) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList<>(), pageNo - 1);
                    } else {
                        // For example, count 20 gives exactly 1 page, and count 21 gives
                        // ceil(1.05) = 2.
                        int totalPage = (int) Math.ceil(o.getCount() * 1.0f / 20);
                        baseRefreshLayout.resultLoadData(items, o.getList(), totalPage);
                    }
                }

                @Override
                public void onError(int code, String error) {
                    // Errors pass an empty list with a null total instead of a computed one.
                    baseRefreshLayout.resultLoadData(items, new ArrayList<>(), null);
                }
            });
        } else {
            NetworkApi.getInstance().getConsumeRecordDataInfo(pageNo).subscribe(new HttpResultCallBack<ListData<ConsumeRecordBean>>() {
                @Override
                public void onSuccess(ListData<ConsumeRecordBean> o) {
                    if (o == null || o.getList() == null) {
                        // The consume branch repeats the same null handling, so both record types
                        // behave alike on missing data.
                        baseRefreshLayout.resultLoadData(items, new ArrayList<>(), pageNo - 1);
                    } else {
                        int totalPage = (int) Math.ceil(o.getCount() * 1.0f / 20);
                        baseRefreshLayout.resultLoadData(items, o.getList(), totalPage);
                    }
                }

                @Override
                public void onError(int code, String error) {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<>(), null);
                }
            });
        }
    }
}
