/*
 * Fetches one page of the user's account orders filtered by status and hands it to the inherited
 * refresh layout through resultLoadData. Success, a null body and an error all report back to the
 * layout, so a request never ends without a result.
 */
package com.quasanex.game.viewmodel.deal;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.SaleDataBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class IBuyItViewModel extends BaseRefreshRvViewModel {

    public void refresh(int requestPageNo, int status) {

        NetworkApi.getInstance().getUserAccountOrderList(requestPageNo, status)
                .subscribe(new HttpResultCallBack<SaleDataBean>() {
                    @Override
                    public void onSuccess(SaleDataBean dataBean) {
                        if (dataBean != null) {
                            // Pages hold 20 items, so the count rounds up: a count of 45 gives
                            // ceil(2.25) = 3 pages, and a count of 0 gives 0.
                            int totalPage = (int) Math.ceil(dataBean.getCount() * 1f / 20);
                            baseRefreshLayout.resultLoadData(items, dataBean.getList(), totalPage);
                        } else {
                            // A null body is reported like an error: an empty list with a null
                            // page count.
                            baseRefreshLayout.resultLoadData(items, new ArrayList(), null);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                });
    }

}
