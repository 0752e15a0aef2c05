/*
 * Loads paged game server lists through getGameServerList for several screens, each entry point
 * building its own query map. All requests share one callBack, and the page field set just before
 * subscribing is what the callback uses when it falls back to page - 1.
 */
package com.quasanex.game.viewmodel.game;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.ServerBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServerListViewModel extends BaseRefreshRvViewModel {

    private int page;

    private final HttpResultCallBack<ServerBean> callBack = new HttpResultCallBack<ServerBean>() {

        @Override
        public void onSuccess(ServerBean bean) {

            // An empty list also counts as no data, so an empty page reports page - 1 rather than
            // the computed page count.
            if(bean != null  && bean.getList() != null && bean.getList().size() > 0){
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


    public void refreshKaifu(int tabPosition, int page) {

        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("offset", String.valueOf(20));
        map.put("server", String.valueOf(2));
        // The tab index starts at 0 while server_type starts at 1: tab 0 sends "1" and tab 1 sends
        // "2".
        map.put("server_type", String.valueOf(tabPosition+1));

        refreshGameServerList(page, map);
    }

    private void refreshGameServerList(int page,  Map<String, String> map ) {
        this.page = page;
        NetworkApi.getInstance()
                .getGameServerList(map)
                .subscribe(callBack);
    }


    public void refreshRank(int game_head_type,int page) {

        Map<String, String> map = new HashMap<>();
        // head_type is likewise shifted by one, so type 0 sends "1".
        map.put("head_type", (game_head_type+1) + "");
        map.put("page", page + "");
        map.put("offset", "20");

        refresh(page, map);
    }

    /**
     * Sends only page and offset, with no server or head_type filter.
     */
    public void refreshPlayTogether(int page) {

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("offset", "20");

        refresh(page, map);
    }

    private void refresh(int page, Map<String, String> map ) {
        this.page = page;
        NetworkApi.getInstance()
                .getGameServerList(map)
                .subscribe(callBack);
    }
}
