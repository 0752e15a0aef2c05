/*
 * Loads paged play-together lists and single play details. Both refreshPlayTogether overloads
 * build the same query map, the second adding game_id, and go through refresh. refresh stores the
 * page in a field before subscribing the shared callBack, which reads that field on failure. A
 * second request started before the first returns therefore replaces the page the first callback
 * sees.
 */
package com.quasanex.game.viewmodel.game;

import android.arch.lifecycle.MutableLiveData;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.PlayDetailBean;
import com.quasanex.game.bean.PlayListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PlayTogetherViewModel extends BaseRefreshRvViewModel {

    private int page;

    private final HttpResultCallBack<PlayListBean> callBack = new HttpResultCallBack<PlayListBean>() {

        @Override
        public void onSuccess(PlayListBean bean) {

            if(bean!=null && bean.getList()!=null){
                // The page count is the total over 20, rounded up; a count of 20 gives 1 and a
                // count of 21 gives 2.
                int maxPage = (int)Math.ceil(bean.getCount()*1.0f/20);
                baseRefreshLayout.resultLoadData(items, bean.getList(), maxPage);

            } else {
                baseRefreshLayout.resultLoadData(items, new ArrayList(), page - 1);

            }
        }

        @Override
        public void onError(int code, String message) {
            baseRefreshLayout.resultLoadData(items, new ArrayList(), page - 1);

        }
    };

    public void refreshPlayTogether(int page) {

        Map<String, String> map = new HashMap<>();
        // page and offset are sent as strings; the offset of 20 matches the divisor used for the
        // page count.
        map.put("page", page + "");
        map.put("offset", "20");

        refresh(page, map);
    }

    public void refreshPlayTogether(int page, String gameId) {

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("offset", "20");
        map.put("game_id", gameId);

        refresh(page, map);
    }

    private void refresh(int page, Map<String, String> map ) {
        this.page = page;
        NetworkApi.getInstance()
                .getPlayTogetherList(map)
                .subscribe(callBack);
    }

    /**
     * Returns a LiveData at once and fills it when the request finishes: with the detail bean on
     * success, or with null after a toast showing the server message on error.
     */
    public MutableLiveData<PlayDetailBean> getPlayDetail(String game_id){
        final MutableLiveData<PlayDetailBean> data = new MutableLiveData<>();
        NetworkApi.getInstance().getPlayDetail(game_id)
                .subscribe(new HttpResultCallBack<PlayDetailBean>() {
                    @Override
                    public void onSuccess(PlayDetailBean bean) {
                        data.setValue(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        T.s(HuoApplication.getInstance(), message);
                        data.setValue(null);
                    }
                });
        return data;
    }

}
