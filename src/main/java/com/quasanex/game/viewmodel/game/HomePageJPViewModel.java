/*
 * Requests a game list through NetworkApi.homePageJP and passes it, with the inherited items, to
 * baseRefreshLayout.resultLoadData. The page argument is not sent, and every outcome passes 1 as
 * the third argument. A missing body, a missing list or a network error each pass an empty list
 * instead of null.
 */
package com.quasanex.game.viewmodel.game;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class HomePageJPViewModel extends BaseRefreshRvViewModel {

    public void refresh(int page) {
        NetworkApi.getInstance().homePageJP()
                .subscribe(new HttpResultCallBack<ListData<GameBean>>() {
                    @Override
                    public void onSuccess(ListData<GameBean> data) {
                        if(data!=null && data.getList()!=null){
                            baseRefreshLayout.resultLoadData(items, data.getList(), 1);
                        } else {
                            baseRefreshLayout.resultLoadData(items, new ArrayList<GameBean>(), 1);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList<GameBean>(), 1);
                    }
                });
    }
}
