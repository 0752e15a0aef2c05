/*
 * Drives a paged message list of a given type and its unread counts. refresh loads a page into the
 * inherited items list through baseRefreshLayout. deleteMsg removes a message on the server, then
 * drops it locally and either redraws the adapter or reloads page 1 when the list becomes empty.
 * getMsgCount publishes a count string into one of two LiveData fields chosen by type and posts a
 * sticky MessageEvent.
 */
package com.quasanex.game.viewmodel.mine;

import android.arch.lifecycle.MutableLiveData;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.MessageBean;
import com.quasanex.game.bean.MessageCount;
import com.quasanex.game.event.MessageEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MessageViewModel extends BaseRefreshRvViewModel {
    /**
     * 刷新
     */
    public void refresh(final int pageNo, final int type) {
        NetworkApi.getInstance().getMsgList(pageNo, type).subscribe(new HttpResultCallBack<ListData<MessageBean>>() {
            @Override
            public void onSuccess(ListData<MessageBean> o) {
                // An empty page is treated like a missing one; both produce an empty list with a
                // null page total.
                if (o == null || o.getList() == null || o.getList().size() <= 0) {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<MessageBean>(), null);
                } else {
                    // Assumes 20 items per page, though the request sends no page size; for
                    // example, count 41 gives ceil(2.05) = 3.
                    int totalPage = (int) Math.ceil(o.getCount() * 1.0f / 20);
                    baseRefreshLayout.resultLoadData(items, o.getList(), totalPage);
                }
            }

            @Override
            public void onError(int code, String error) {
                baseRefreshLayout.resultLoadData(items, new ArrayList<MessageBean>(), null);
            }
        });

    }

    public void deleteMsg(final MessageBean messageBean, final int type){
        // The local list is changed only after the server confirms, so a failed delete leaves
        // items untouched and only reports the error.
        NetworkApi.getInstance().msgDel(messageBean.getId()).subscribe(new HttpResultCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                // List.remove matches by equals, so the passed bean must equal the stored entry
                // for it to be dropped.
                items.remove(messageBean);
                if (items.size() == 0){
                    // Once the last item is gone, page 1 of the same type is fetched again instead
                    // of leaving the adapter empty.
                    refresh(1,type);
                }else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String error) {
                T.s(HuoApplication.getInstance(),error);
            }
        });
    }

    /**
     * Each holds the latest count as a string. It is set only when the count is positive, so a
     * zero count leaves the previous value in place.
     */
    public MutableLiveData<String> systemMsgCount = new MutableLiveData<>();
    public MutableLiveData<String> activityMsgCount = new MutableLiveData<>();

    public void getMsgCount(final int type){
        NetworkApi.getInstance().getMsgCount(type).subscribe(new HttpResultCallBack<MessageCount>() {
            @Override
            public void onSuccess(MessageCount o) {
                if (o.getCount()>0){
                    // Sticky posts keep the latest event for subscribers that register later; 2 is
                    // posted for a positive count and 1 otherwise.
                    EventBus.getDefault().postSticky(new MessageEvent(2));
                    // Type 1 feeds activityMsgCount; any other type feeds systemMsgCount.
                    if (1 == type){
                        activityMsgCount.setValue(o.getCount() + "");
                    }else {
                        systemMsgCount.setValue(o.getCount() + "");
                    }
                }else {
                    EventBus.getDefault().postSticky(new MessageEvent(1));
                }
            }

            @Override
            public void onError(int code, String error) {
                T.s(HuoApplication.getInstance(),error);
            }
        });
    }
}
