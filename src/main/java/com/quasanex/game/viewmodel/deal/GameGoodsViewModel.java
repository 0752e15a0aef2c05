/*
 * Searches goods by keyword with fixed values for the other filters and hands each page to the
 * inherited refresh layout.
 */
package com.quasanex.game.viewmodel.deal;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class GameGoodsViewModel extends BaseRefreshRvViewModel {
    public void refresh(final int pageNo, String keyword) {
        NetworkApi.getInstance()
                .getAccountGoodsList(pageNo, -1, null, keyword, -1, 2, -1)
                .subscribe(new HttpResultCallBack<ListData<AccountGoodsListBean>>() {
                    @Override
                    public void onSuccess(ListData<AccountGoodsListBean> data) {
                        // Pages hold 20 rows, so a count of 21 gives ceil(1.05) = 2.
                        int pageNum = (int) Math.ceil(data.getCount() * 1f / 20);
                        baseRefreshLayout.resultLoadData(items, data.getList(), pageNum);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // Errors report an empty list and null instead of a page count.
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                });
    }


}
