/*
 * Runs two keyword searches, one over games and one over account goods, and each feeds a page of
 * results to the inherited refresh layout. Both handle an empty or missing list the same way as an
 * error: they pass an empty list with requestPageNo - 1 as the page count.
 */
package com.quasanex.game.viewmodel.deal;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.bean.DataBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchGameViewModel extends BaseRefreshRvViewModel {


    //普通游戏、BT游戏、H5游戏搜索
    public void searchGame(int requestPageNo, String from, String keyword) {
        Map<String, String> map = new HashMap<>();
        // from picks the one flag that is sent with the value "2". An unrecognised from adds no
        // flag, so the search uses only the keyword and paging.
        if ("game".equals(from)) {
            map.put("is_rate", "2");
        } else if ("btgame".equals(from)) {
            map.put("is_bt", "2");
        } else if ("H5Game".equals(from)) {
            map.put("is_h5", "2");
        }
        map.put("keywords", keyword);
        map.put("page", "" + requestPageNo);
        // offset sets the page size at 20, which is why the page count divides the total by 20.
        map.put("offset", "20");
        NetworkApi.getInstance().searchGame(map)
                .subscribe(new HttpResultCallBack<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            // Dividing by 20d keeps the fraction, so a count of 41 gives
                            // ceil(2.05) = 3 pages.
                            int totalPage = (int) Math.ceil(data.getCount() / 20d);
                            baseRefreshLayout.resultLoadData(items, data.getList(), totalPage);
                        } else {
                            // For an empty result the page count is one less than the page asked
                            // for. For example, an empty page 3 reports 2 pages.
                            baseRefreshLayout.resultLoadData(items, new ArrayList(), requestPageNo - 1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), requestPageNo - 1);
                    }
                });
    }


    //账号列表
    public void searchGameAccount(int requestPageNo, String keywords) {
        // Unlike searchGame, no map is built here: the page and keywords go straight to
        // getAccountGoodsList, and the other arguments are the same on every call.
        NetworkApi.getInstance().getAccountGoodsList(requestPageNo, -1, keywords, null, -1,
                2, -1).subscribe(new HttpResultCallBack<ListData<AccountGoodsListBean>>() {
            @Override
            public void onSuccess(ListData<AccountGoodsListBean> data) {
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    int totalPage = (int) Math.ceil(data.getCount() / 20d);
                    baseRefreshLayout.resultLoadData(items, data.getList(), totalPage);
                } else {
                    baseRefreshLayout.resultLoadData(items, new ArrayList(), requestPageNo - 1);
                }
            }

            @Override
            public void onError(int code, String msg) {
                baseRefreshLayout.resultLoadData(items, new ArrayList(), requestPageNo - 1);
            }
        });
    }
}
