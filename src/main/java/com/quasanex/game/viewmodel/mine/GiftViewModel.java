/*
 * Loads the user's gift list page by page into the inherited items list, and hands each result to
 * baseRefreshLayout together with a total page count.
 */
package com.quasanex.game.viewmodel.mine;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class GiftViewModel extends BaseRefreshRvViewModel {
    @Override
    public void refresh(final int pageNo) {
        // The page size of 20 here must match the divisor below, or the computed page total drifts
        // from the server's paging.
        NetworkApi.getInstance().getUserGiftList(pageNo, 20).subscribe(new HttpResultCallBack<ListData<GiftBean>>() {
            @Override
            public void onSuccess(ListData<GiftBean> o) {
                if (o == null || o.getList() == null) {
                    // With no list in the response, pageNo - 1 is passed as the total, so the
                    // current page counts as past the last one.
                    baseRefreshLayout.resultLoadData(items, new ArrayList<GiftBean>(), pageNo - 1);
                } else {
                    // For example, count 45 gives 45/20 = 2.25, rounded up to 3 pages; count 0
                    // gives 0.
                    int totalPage = (int) Math.ceil(o.getCount() * 1.0f / 20);
                    baseRefreshLayout.resultLoadData(items, o.getList(), totalPage);
                }

            }

            @Override
            public void onError(int code, String error) {
                // Errors pass a null total instead of pageNo - 1.
                baseRefreshLayout.resultLoadData(items, new ArrayList<GiftBean>(), null);
            }
        });
    }
}
