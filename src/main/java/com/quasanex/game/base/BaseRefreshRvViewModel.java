/*
 * Base view model for paged lists. setRefreshLayout binds a refresh layout and an adapter to the
 * model's own items list. Subclasses implement refresh(page) to fetch one page, and getPages turns
 * a total count into a page count.
 */
package com.quasanex.game.base;

import android.arch.lifecycle.ViewModel;

import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 分页列表的ViewModel基类
 */

public abstract class BaseRefreshRvViewModel extends ViewModel {

    protected BaseRefreshLayout baseRefreshLayout;
    protected MultiTypeAdapter adapter;
    protected Items items = new Items();

    public void setRefreshLayout(BaseRefreshLayout baseRefreshLayout, MultiTypeAdapter adapter) {
        this.baseRefreshLayout = baseRefreshLayout;
        this.adapter = adapter;
        baseRefreshLayout.setAdapter(adapter);
        // The adapter holds this same Items instance, so subclasses change the list in place for
        // the adapter to see it.
        adapter.setItems(items);
    }

    /**
     * 请求第page页的数据，由子类实现
     */
    public void refresh(int page) {
    }

    /**
     * 总页数
     */
    protected int getPages(ListData listData) {
        // Ceiling division by the page size NetworkApi.offset. For example, count 25 with offset
        // 10 gives 2.5, which rounds up to 3; count 0 gives 0.
        return (int) Math.ceil(listData.getCount() * 1.0f / NetworkApi.offset);
    }
}
