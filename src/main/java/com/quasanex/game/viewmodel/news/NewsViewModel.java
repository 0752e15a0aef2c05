/*
 * Loads one page of news items from the network and hands the result, plus a total-page count, to
 * the shared refresh layout. The items list and baseRefreshLayout come from
 * BaseRefreshRvViewModel.
 */
package com.quasanex.game.viewmodel.news;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.NewsBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewsViewModel extends BaseRefreshRvViewModel {

    public void refresh(int pageno) {
        Map<String, String> param = new HashMap<>();
        param.put("page", pageno + "");
        // The page size of 20 sent here must match the divisor used to work out totalPage below.
        param.put("offset", "20");
        param.put("type", "2");

        NetworkApi.getInstance().getNewsList(param).subscribe(new HttpResultCallBack<ListData<NewsBean>>() {
            @Override public void onSuccess(ListData<NewsBean> listData) {
                if (null == listData || null == listData.getList()) {
                    // A missing list reports pageno - 1 as the page total, for example 2 when page
                    // 3 comes back empty.
                    baseRefreshLayout.resultLoadData(items, new ArrayList<NewsBean>(), pageno - 1);
                } else {
                    // Rounds the item count up to whole pages: 45 items gives 45 / 20 = 2.25, so 3
                    // pages, and 0 items gives 0.
                    int totalPage = (int) Math.ceil(listData.getCount() * 1.0f / 20);
                    baseRefreshLayout.resultLoadData(items, listData.getList(), totalPage);
                }
            }

            @Override public void onError(int code, String msg) {
                // On error the page total is null, unlike the shop lists, which report pageno - 1.
                baseRefreshLayout.resultLoadData(items, new ArrayList<NewsBean>(), null);
            }
        });
    }
}
