/*
 * Loads one page of account goods for a given game and passes it to the inherited refresh layout.
 */
package com.quasanex.game.viewmodel.game;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class JiaoyiViewModel extends BaseRefreshRvViewModel {

    public void refresh(final int page, String game_id) {
        NetworkApi.getInstance()
                .getAccountGoodsListByGameId(page, game_id)
                .subscribe(new HttpResultCallBack<ListData<AccountGoodsListBean>>() {
                    @Override
                    public void onSuccess(ListData<AccountGoodsListBean> data) {
                        if(data!=null && data.getList()!=null){
                            // Pages hold 20 goods, so the page count is the total rounded up: a
                            // count of 45 gives 45 / 20 = 2.25, which ceil makes 3.
                            int maxPage = (int)Math.ceil(data.getCount()*1.0f/20);
                            baseRefreshLayout.resultLoadData(items, data.getList(), maxPage);
                        } else {
                            // With no list, or on error, the third argument drops to page - 1 with
                            // an empty list; for example, a failed request for page 3 passes 2.
                            baseRefreshLayout.resultLoadData(items, new ArrayList<AccountGoodsListBean>(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList<AccountGoodsListBean>(), page - 1);
                    }
                });

    }
}
