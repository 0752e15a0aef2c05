/*
 * Fetches a page of the user's game accounts, passing the fixed second argument 1, and feeds it to
 * the inherited refresh layout.
 */
package com.quasanex.game.viewmodel.deal;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.GameAccountListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class DealSaleAccountViewModel extends BaseRefreshRvViewModel {
    public void refresh(final int pageNo){
        NetworkApi.getInstance()
                .getAccountGameList(pageNo,1)
                .subscribe(new HttpResultCallBack<ListData<GameAccountListBean>>() {
                    @Override
                    public void onSuccess(ListData<GameAccountListBean> listData) {
                        if (listData != null && listData.getList()!= null) {
                            // The page count comes from the inherited getPages, not from the
                            // 20-rows-per-page formula used by the sibling view models.
                            baseRefreshLayout.resultLoadData(items, listData.getList(), getPages(listData));
                        } else {
                            // A null response, a null list and an error all report an empty list
                            // with a page count of 0.
                            baseRefreshLayout.resultLoadData(items, new ArrayList(), 0);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String message) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), 0);
                    }
                });
    }
}
