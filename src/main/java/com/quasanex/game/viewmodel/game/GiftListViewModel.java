/*
 * Loads paged gift lists for a game and feeds each page to the inherited refresh layout. It loads
 * either the regular list or the H5 list filtered by promote code. Both methods follow the same
 * result rule: on success the third argument is the total page count, otherwise it is the
 * requested page minus one.
 */
package com.quasanex.game.viewmodel.game;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.bean.H5GameGiftBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class GiftListViewModel extends BaseRefreshRvViewModel {

    public void refresh(String gameId, final int page) {
        NetworkApi.getInstance().getGiftList(gameId, page)
                .subscribe(new HttpResultCallBack<ListData<GiftBean>>() {
                    @Override
                    public void onSuccess(ListData<GiftBean> data) {
                        if (data != null && data.getList() != null) {
                            // Pages hold 20 items each, rounded up: a count of 45 gives 45/20 =
                            // 2.25, so 3 pages, and a count of 0 gives 0 pages.
                            int pageNum = (int) Math.ceil(data.getCount() * 1.0f / 20);
                            baseRefreshLayout.resultLoadData(items, data.getList(), pageNum);
                        } else {
                            // A null body or list is treated like a failed load: the list is empty
                            // and the page number falls back by one, giving 2 when page 3 was
                            // asked for.
                            baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page-1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
                    }
                });
    }
    public void refreshH5(String gameId,String promoteCode, final int page) {
        NetworkApi.getInstance().getH5GiftList(page, gameId,promoteCode)
                .subscribe(new HttpResultCallBack<ListData<H5GameGiftBean>>() {
                    @Override
                    public void onSuccess(ListData<H5GameGiftBean> data) {
                        if (data != null && data.getList() != null) {
                            // The same 20-per-page rounding applies as in the regular list.
                            int pageNum = (int) Math.ceil(data.getCount() * 1.0f / 20);
                            baseRefreshLayout.resultLoadData(items, data.getList(), pageNum);
                        } else {
                            baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page-1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
                    }
                });
    }
}
