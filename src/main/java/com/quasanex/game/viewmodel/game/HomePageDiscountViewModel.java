/*
 * Fetches the discount home page from the network and flattens the response into one list of mixed
 * adapter rows: a leading empty-string row, then a banner, a new-server section, a single ad and
 * hot games. setRefreshLayout must run before getPageData, because both callbacks use
 * baseRefreshLayout. Only page 1 sends a request.
 */
package com.quasanex.game.viewmodel.game;

import android.arch.lifecycle.ViewModel;

import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.BoldLineBean;
import com.quasanex.game.bean.HomePageData;
import com.quasanex.game.bean.TjBannerTop;
import com.quasanex.game.bean.TjColumnHead;
import com.quasanex.game.bean.TjHomeAdBean;
import com.quasanex.game.bean.TjNewServer;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomePageDiscountViewModel extends ViewModel {

    /**
     * This is the list bound to the adapter in setRefreshLayout, and it is passed as the first
     * argument to resultLoadData on both success and error.
     */
    private Items items = new Items();

    private MultiTypeAdapter adapter;
    private BaseRefreshLayout baseRefreshLayout;

    public void setRefreshLayout(BaseRefreshLayout baseRefreshLayout, MultiTypeAdapter adapter){
        this.baseRefreshLayout = baseRefreshLayout;
        this.adapter = adapter;
        baseRefreshLayout.setAdapter(adapter);
        adapter.setItems(items);
    }


    public void getPageData(int page) {
        // Any page other than 1 sends no request and reports nothing to the layout.
        if (1 == page){
            NetworkApi.getInstance()
                    .homePageDiscount()
                    .subscribe(new HttpResultCallBack<HomePageData>() {
                        @Override
                        public void onSuccess(HomePageData data) {
                            updateHomeData(data);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed request reports null new rows and a null third argument.
                            baseRefreshLayout.resultLoadData(items, null, null);
                        }
                    });
        }
    }

    private void updateHomeData(HomePageData data) {
        // This local list shadows the field, so the new rows are built apart from the bound list
        // and both are handed over at the end.
        Items items = new Items();
        // The empty-string row comes first even when data is null.
        items.add("");

        if (data != null && data.getHometopper() != null){
            items.add(new TjBannerTop(data.getHometopper().getList()));
        }

        if (data != null && data.getNewrmd() != null && data.getNewrmd().getList() != null){
            items.add(new TjColumnHead(3,false));
            items.add(new TjNewServer(data.getNewrmd().getList()));
            items.add(new BoldLineBean());
        }

        // Only the first element is shown, and it is cast to AdImage, so the list must be
        // non-empty and hold that type.
        if (data != null && data.getHomenewrmd() != null && data.getHomenewrmd().getList() != null && !data.getHomenewrmd().getList().isEmpty()){
            items.add(new TjHomeAdBean((AdImage) data.getHomenewrmd().getList().get(0)));
        }

        if (data != null && data.getHotgame() != null && data.getHotgame().getList() != null){
            items.add(new TjColumnHead(2,false));
            // The hot games are added as separate rows, each after column head 2.
            items.addAll(data.getHotgame().getList());
        }
        // A success always passes 1 as the third argument.
        baseRefreshLayout.resultLoadData(this.items, items, 1);
    }
}
