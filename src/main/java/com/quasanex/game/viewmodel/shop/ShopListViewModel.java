/*
 * Three paged list loaders, one each for shop goods, score records and the user's ItgBean list,
 * all following one pattern. Each calls a NetworkApi method, then passes the shared items list,
 * the new page's entries and a total-page count to baseRefreshLayout. Both come from
 * BaseRefreshRvViewModel. An empty reply and a failure are handled the same way: an empty list
 * with pageno - 1 as the total.
 */
package com.quasanex.game.viewmodel.shop;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.shop.ItgBean;
import com.quasanex.game.bean.shop.ScoreRecordBean;
import com.quasanex.game.bean.shop.ShopGoods;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class ShopListViewModel extends BaseRefreshRvViewModel{
    /**
     * orderby and pageno go straight to NetworkApi. The page size is not sent from here, so the
     * hard-coded 20 below has to match the size the server uses.
     */
    public void refresh(int orderby, final int pageno) {
        NetworkApi.getInstance().shopGoodsList(orderby,pageno).subscribe(new HttpResultCallBack<ListData<ShopGoods>>() {
            @Override
            public void onSuccess(ListData<ShopGoods> listData) {
                if (null == listData || null == listData.getList()) {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<ShopGoods>(), pageno - 1);
                } else {
                    // For example, a count of 41 gives ceil(2.05) = 3 pages. Because the count is
                    // converted to float first, the division is not integer division.
                    int totalPage = (int) Math.ceil(listData.getCount() * 1.0f / 20);
                    baseRefreshLayout.resultLoadData(items, listData.getList(), totalPage);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A network error reports pageno - 1, for example 4 after a failed page 5.
                baseRefreshLayout.resultLoadData(items, new ArrayList<ShopGoods>(), pageno - 1);
            }
        });
    }

    /**
     * Same flow as refresh, with no sort parameter.
     */
    public void scoreRecordRefresh(final int pageno) {
        NetworkApi.getInstance().getScoreRecord(pageno).subscribe(new HttpResultCallBack<ListData<com.quasanex.game.bean.shop.ScoreRecordBean>>() {
            @Override
            public void onSuccess(ListData<com.quasanex.game.bean.shop.ScoreRecordBean> listData) {
                if (null == listData || null == listData.getList()) {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<com.quasanex.game.bean.shop.ScoreRecordBean>(), pageno - 1);
                } else {
                    // Uses the same 20-per-page assumption as the other loaders.
                    int totalPage = (int) Math.ceil(listData.getCount() * 1.0f / 20);
                    baseRefreshLayout.resultLoadData(items, listData.getList(), totalPage);
                }
            }

            @Override
            public void onError(int code, String msg) {
                baseRefreshLayout.resultLoadData(items, new ArrayList<ScoreRecordBean>(), pageno - 1);
            }
        });
    }


    /**
     * The type value is passed to NetworkApi unchanged; paging works as in the other two loaders.
     */
    public void getUserItgList(int type, final int pageno) {
        NetworkApi.getInstance().getUserItgList(type,pageno).subscribe(new HttpResultCallBack<ListData<ItgBean>>() {
            @Override
            public void onSuccess(ListData<ItgBean> listData) {
                if (null == listData || null == listData.getList()) {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<ItgBean>(), pageno - 1);
                } else {
                    // A count of 20 gives exactly 1 page, and 21 gives 2.
                    int totalPage = (int) Math.ceil(listData.getCount() * 1.0f / 20);
                    baseRefreshLayout.resultLoadData(items, listData.getList(), totalPage);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failure is handled like an empty reply: no new items, with the total set to
                // pageno - 1.
                baseRefreshLayout.resultLoadData(items, new ArrayList<ItgBean>(), pageno - 1);
            }
        });

    }
}
