/*
 * Fetches a paged list of game accounts, passing the fixed second argument 2, and reports each
 * page to the inherited refresh layout. The page count is derived from the total count at 20 rows
 * per page.
 */
package com.quasanex.game.viewmodel.deal;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.GameAccountListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class DealGameListViewModel extends BaseRefreshRvViewModel {

    public void refresh(final int pageNo) {

        NetworkApi.getInstance()
                .getAllAccountGameList(pageNo, 2)
                .subscribe(new HttpResultCallBack<ListData<GameAccountListBean>>() {
                    @Override
                    public void onSuccess(ListData<GameAccountListBean> listData) {
                        if (listData != null) {
                            // Dividing by 20.0 keeps the fraction, so a count of 41 gives
                            // ceil(2.05) = 3 pages.
                            int pageNum = (int) Math.ceil(listData.getCount() / 20.0);
                            baseRefreshLayout.resultLoadData(items, listData.getList(), pageNum);
                        } else {
                            // A null response and an error both report an empty list and a page
                            // count of 0.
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
