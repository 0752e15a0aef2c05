/*
 * Loads one page of the user's collected account goods and passes the list and its page count to
 * the refresh layout inherited from BaseRefreshRvViewModel.
 */
package com.quasanex.game.viewmodel.deal;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class MyCollectGamesViewModel extends BaseRefreshRvViewModel {

    public void refresh(int requestPageNo) {

        NetworkApi.getInstance().getAccountGoodsList(requestPageNo)
                .subscribe(new HttpResultCallBack<ListData<AccountGoodsListBean>>() {
                    @Override
                    public void onSuccess(ListData<AccountGoodsListBean> dataBean) {
                        // The page count assumes 20 items per page. For example, a count of 21
                        // gives ceil(1.05) = 2 pages.
                        int totalPage = (int) Math.ceil(dataBean.getCount() * 1f / 20);
                        baseRefreshLayout.resultLoadData(items, dataBean.getList(), totalPage);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error an empty list with a null page count is passed, so the
                        // layout still receives a result.
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                });
    }

}
