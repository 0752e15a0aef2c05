/*
 * Loads one page of the share-user list for a refreshable list screen, asking for 20 rows per
 * page. Every outcome is passed to baseRefreshLayout.resultLoadData together with the inherited
 * items list.
 */
package com.quasanex.game.viewmodel.mine;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.ShareUserListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareUserListViewModel extends BaseRefreshRvViewModel {
    public void refresh(final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // offset sets the number of rows per page; the page number is sent as given.
        map.put("offset", "20");

        NetworkApi.getInstance()
                .getShareUserList(map)
                .subscribe(new HttpResultCallBack<ListData<ShareUserListBean>>() {
                    @Override
                    public void onSuccess(ListData<ShareUserListBean> result) {
                        // A null body or list gives an empty page and passes page - 1 as the page
                        // count, so page 3 reports 2.
                        if (result == null || result.getList() == null) {
                            baseRefreshLayout.resultLoadData(items,
                                    new ArrayList<ShareUserListBean>(), page - 1);
                            return;
                        }
                        baseRefreshLayout.resultLoadData(items, result.getList(), getPages(result));
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // Errors give an empty list and pass null as the page count.
                        baseRefreshLayout.resultLoadData(items, new ArrayList<ShareUserListBean>(), null);
                    }
                });
    }
}
