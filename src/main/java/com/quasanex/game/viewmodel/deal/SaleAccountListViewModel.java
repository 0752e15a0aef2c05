/*
 * Loads one page of the user's listed account goods for the selected tab. It turns the tab index
 * into a server status code before the request and passes the result to the inherited refresh
 * layout.
 */
package com.quasanex.game.viewmodel.deal;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

public class SaleAccountListViewModel extends BaseRefreshRvViewModel {

    public void refresh(int type, int requestPageNo) {
        // tab index -> goods status sent to the server
        int status = 0;
        // Tab 0 sends 0, tab 1 sends 2 and tab 2 sends 4. Any other index matches no case and
        // keeps the default of 0.
        switch (type) {
            case 0:
                status = 0;
                break;
            case 1:
                status = 2;
                break;
            case 2:
                status = 4;
                break;
        }
        NetworkApi.getInstance().getAccountGoodsListByStatus(requestPageNo, status)
                .subscribe(new HttpResultCallBack<ListData<AccountGoodsListBean>>() {
                    @Override
                    public void onSuccess(ListData<AccountGoodsListBean> dataBean) {
                        // The page count rounds up at 20 items per page. For example, 40 items
                        // give exactly 2 pages and 41 give 3.
                        int totalPage = (int) Math.ceil(dataBean.getCount() * 1f / 20);
                        baseRefreshLayout.resultLoadData(items, dataBean.getList(), totalPage);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                });
    }

}
