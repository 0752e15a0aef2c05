/*
 * Loads three paged lists from NetworkApi: apply records, the user's rebate applications and an
 * order's detail rows. Each result goes to the inherited baseRefreshLayout together with the
 * inherited items list. Every response leads to one resultLoadData call, with a page count on
 * success, a fallback count when the list is absent, and null instead of a count on error.
 */
package com.quasanex.game.viewmodel.deal;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.ApplyRecordBean;
import com.quasanex.game.bean.ApplyRecordDetailBean;
import com.quasanex.game.bean.RebateListBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

/**
 * 申请记录list
 */
public class ApplyRecordViewModel extends BaseRefreshRvViewModel {
    public void refresh(final int pageNo){
        NetworkApi.getInstance()
                .getApplyRecordList(pageNo)
                .subscribe(new HttpResultCallBack<ListData<ApplyRecordBean>>() {
                    @Override
                    public void onSuccess(ListData<ApplyRecordBean> data) {
                        if (data != null && data.getList() != null) {
                            // The float multiply avoids integer division, and pages are taken as
                            // 20 rows each: a count of 45 gives ceil(2.25) = 3, and a count of 0
                            // gives 0.
                            int pageNum = (int) Math.ceil(data.getCount() * 1f / 20);
                            baseRefreshLayout.resultLoadData(items, data.getList(), pageNum);
                        } else {
                            // With no data or no list, the page count reported is one less than
                            // the requested page, so requesting page 3 reports 2.
                            baseRefreshLayout.resultLoadData(items, new ArrayList(), pageNo - 1);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // Errors send an empty list and null in place of a page count, so no count
                        // is derived from a failed request.
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                });
    }

    /**
     * @desc 获取查看返利申请记录list
     * */
    public void refreshUserRebateList(final int page){
        NetworkApi.getInstance()
                .getUserRebateList(page)
                .subscribe(new HttpResultCallBack<ListData<RebateListBean>>() {

                    @Override
                    public void onSuccess(ListData<RebateListBean> data) {
                        // Unlike refresh, an empty list is treated the same as a missing one, so
                        // page 1 with no rebate rows reports a page count of 0.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            int pageNum = (int) Math.ceil(data.getCount() * 1f / 20);
                            baseRefreshLayout.resultLoadData(items, data.getList(), pageNum);
                        } else {
                            baseRefreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                });
    }
    /**
     * 获取订单详情
     */
    public void getOrderDetail(String gameid) {

        NetworkApi.getInstance()
                .getApplyRecordDetail(gameid)
                .subscribe(new HttpResultCallBack<ListData<ApplyRecordDetailBean>>() {
                    @Override
                    public void onSuccess(ListData<ApplyRecordDetailBean> data) {
                        if (data != null && data.getList()!= null && data.getList().size() > 0) {
                            // Detail rows are reported as a single page whatever the server count,
                            // so both branches pass 1.
                            baseRefreshLayout.resultLoadData(items, data.getList(), 1);
                        } else {
                            baseRefreshLayout.resultLoadData(items, new ArrayList(), 1);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // As in the other two methods, a failure passes null instead of a page
                        // count.
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                });

    }
}
