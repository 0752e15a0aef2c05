package com.quasanex.app.hs_recyclerview;

/**
 * Description: 分页数据请求
 */

public interface AdvRefreshListener {
    /**
     * 请求某一页的数据，结果通过 BaseRefreshLayout.resultLoadData 返回
     * @param page 页码，从1开始
     */
    void getPageData(int page);
}
