/*
 * Builds the query map for several game list screens and loads the results into the inherited
 * refresh layout and items list. Those screens are opening servers, rankings, special topic lists,
 * open server listings, new recommendations and the game center. refreshKaifu, refreshRank,
 * refreshNewRemd and refreshGameCenterList all share one callback, which reads the page field set
 * just before the request. The other methods create their own callbacks that capture the page
 * argument. Page counts are the total count divided by 20 and rounded up.
 */
package com.quasanex.game.viewmodel.game;

import android.text.TextUtils;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.DataBean;
import com.quasanex.game.bean.GameTopBean;
import com.quasanex.game.bean.StartServerData;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

public class GameListViewModel extends BaseRefreshRvViewModel {

    /**
     * Set by refresh and refreshGameServerList just before subscribing; the shared callback reads
     * it when the response arrives. If requests overlap, it sees whichever page was set last.
     */
    private int page;

    /**
     * A single instance used for every request made through refresh and refreshGameServerList, so
     * those screens report results the same way.
     */
    private final HttpResultCallBack callBack = new HttpResultCallBack<DataBean>(){

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(DataBean bean) {
            if (bean != null && bean.getList() != null) {
                int pageNum = (int) Math.ceil(bean.getCount() * 1.0f / 20);
                baseRefreshLayout.resultLoadData(items,
                        bean.getList(),pageNum);
            } else {
                // With no list, page - 1 is passed as the count, e.g. a failed page 3 reports 2.
                baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
            }
        }

        @Override
        public void onError(int code,String msg) {
            baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
        }
    };

    public void refreshKaifu(int mType, int page){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Page size of 20, matching the divisor used for the page count.
        map.put("offset", String.valueOf(20));
        map.put("server", String.valueOf(2));

        // mType is zero-based here, so mType 0 sends server_type "1".
        map.put("server_type", String.valueOf(mType + 1));
        refreshGameServerList(page, map);
    }

    private void refreshGameServerList(int page, Map<String, String> map) {
        this.page = page;
        NetworkApi.getInstance().getGameServerList(map).subscribe(callBack);
    }


    public void refreshRank(final int mType, final int page) {
        Map map = new HashMap<String,String>();
        // Same +1 shift as in refreshKaifu: mType 0 requests rank_type "1".
        map.put("rank_type", "" + (mType + 1));
        map.put("page", "" + page);
        map.put("offset", "20");
        refresh(page, map);
    }

    /**
     *
     * @param page 页数
     */
    public void getSpeciaMorelList(final int page, String mType) {
        // Uses its own callback that captures the final page argument rather than the shared
        // field.
        NetworkApi.getInstance().specialMoreList(page, 20,mType).subscribe(new HttpResultCallBack<DataBean>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(DataBean bean) {
                if (bean != null && bean.getList() != null) {
                    int pageNum = (int) Math.ceil(bean.getCount() * 1.0f / 20);
                    baseRefreshLayout.resultLoadData(items,
                            bean.getList(),pageNum);
                } else {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onError(int code,String msg) {
                baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
            }
        });
    }

    /**
     * 游戏排行
     */
    public void refreshGameRank(final int page) {
        Map map = new HashMap<String,String>();
        map.put("page", "" + page);
        map.put("offset", "20");
        map.put("rank_type", "1");
        NetworkApi.getInstance().getGameList(map).subscribe(new HttpResultCallBack<DataBean>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(DataBean bean) {
                if (bean != null && bean.getList() != null) {
                    int pageNum = (int) Math.ceil(bean.getCount() * 1.0f / 20);
                    // On the first page the leading games are split off into a single GameTopBean
                    // row. Later pages append rows as they are.
                    if (page == 1) {
                        GameTopBean topBean = new GameTopBean();
                        // Takes at most three games, e.g. a 2-game list gives a top bean holding
                        // both and no further rows.
                        topBean.setGameBeanList(bean.getList().subList(0,Math.min(3, bean.getList().size())));
                        List recycleList = new ArrayList();
                        recycleList.add(topBean);
                        // Only lists longer than three have rows left over, e.g. 20 games give the
                        // top bean plus 17 rows.
                        if (bean.getList().size()>3){
                            recycleList.addAll(bean.getList().subList(3, bean.getList().size()));
                        }
                        baseRefreshLayout.resultLoadData(items,
                                recycleList, pageNum);
                    }else {
                        baseRefreshLayout.resultLoadData(items,
                                bean.getList(), pageNum);
                    }

                } else {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onError(int code,String msg) {
                baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
            }
        });
    }
    /**
     * 加载开服信息
     */
    public void refreshMoreOpenServer(final int page, String gameId) {
        Map map = new HashMap<String,String>();
        map.put("page", "" + page);
        map.put("offset", "20");
        map.put("game_id",gameId);
        NetworkApi.getInstance().getMoreOpenServer(map).subscribe(new HttpResultCallBack<StartServerData>() {
            @Override
            public void onSuccess(StartServerData bean) {
                if (bean != null){
                    // Builds a single page with one header row before each non-empty group: today,
                    // upcoming, then opened. Empty groups add neither header nor rows.
                    Items pageItems = new Items();
                    if (bean.getToday() != null && bean.getToday().getList() != null && bean.getToday().getList().size() > 0){
                        pageItems.add(new GameTestNewTime("今日开服"));
                        pageItems.addAll(bean.getToday().getList());
                    }
                    if (bean.getWill() != null && bean.getWill().getList() != null && bean.getWill().getList().size() > 0){
                        pageItems.add(new GameTestNewTime("即将开服"));
                        pageItems.addAll(bean.getWill().getList());
                    }
                    if (bean.getOpened() != null && bean.getOpened().getList() != null && bean.getOpened().getList().size() > 0){
                        pageItems.add(new GameTestNewTime("历史开服"));
                        pageItems.addAll(bean.getOpened().getList());
                    }
                    // Always passes page count 1, so the open server list is treated as one page.
                    baseRefreshLayout.resultLoadData(items, pageItems,1);
                }else {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<>(), 1);
                }

            }
            @Override
            public void onError(int code,String msg) {
                T.s(HuoApplication.getInstance(),msg);
                // Failure also reports page count 1, with an empty list.
                baseRefreshLayout.resultLoadData(items, new ArrayList<>(), 1);
            }
        });
    }

    /**
     * 新游推荐
     */
    public void refreshNewRemd(final int page) {
        Map map = new HashMap<String,String>();
        map.put("page", "" + page);
        // Fixed remd value "3" with the same page size of 20.
        map.put("remd", "3");
        map.put("offset","20");
        refresh(page, map);
    }

    /**
     * @param type 游戏类型
     */
    public void refreshGameCenterList(final String mNature, final int tabType, String type, final int page) {
        Map map = new HashMap<String, String>();
        map.put("page", "" + page);
        map.put("offset", "20");
        // Empty or null type is left out of the query entirely.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(mNature)){
            // mNature is used as the parameter name itself, always with value "2".
            map.put(mNature,"2");
        }
        // tabType 2 adds is_bt, and any other value adds is_rate, so exactly one of the two is
        // sent.
        if (tabType == 2) {
            map.put("is_bt", "2");
        } else {
            map.put("is_rate", "2");
        }
        refresh(page, map);
    }

    /**
     * Records the page for the shared callback before the request goes out; the order matters
     * because the callback reads the field.
     */
    public void refresh(final int page, Map<String, String> map) {
        this.page = page;
        NetworkApi.getInstance().getGameList(map)
                .subscribe(callBack);
    }
}
