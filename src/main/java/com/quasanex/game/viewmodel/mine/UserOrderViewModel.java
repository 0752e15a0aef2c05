/*
 * Loads one page of the user's orders into the inherited items list through baseRefreshLayout. The
 * page count is derived from the total row count the server returns.
 */
package com.quasanex.game.viewmodel.mine;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.UserOrderListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class UserOrderViewModel extends BaseRefreshRvViewModel {

    public void refresh(int pageNo, int orderType) {
        // Only 1 selects type 1; every other value, such as 0 or 3, becomes 2.
        int type = orderType == 1 ? 1 : 2;
        NetworkApi.getInstance()
                .getUserOrderList(pageNo, type)
                .subscribe(new HttpResultCallBack<ListData<UserOrderListBean>>() {
                    @Override
                    public void onSuccess(ListData<UserOrderListBean> result) {
                        // Rounds up at 20 rows per page: a count of 45 gives 2.25 and so 3 pages,
                        // 40 gives 2, and 0 gives 0.
                        int pageCount = (int) Math.ceil(result.getCount() * 1.0f / 20);
                        baseRefreshLayout.resultLoadData(items, result.getList(), pageCount);
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // Errors give an empty list and pass null as the page count.
                        baseRefreshLayout.resultLoadData(items,new ArrayList<UserOrderListBean>(),null);
                    }
                });
    }

}
