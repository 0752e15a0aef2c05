/*
 * Builds the home page feed as one list of mixed row beans from a single homePageBT request.
 * setRefreshLayout must be called before getPageData, since it binds the adapter to the layout and
 * the items list to the adapter, and both callbacks use baseRefreshLayout. Only page 1 sends a
 * request. updateHomeData adds sections in a fixed order, skipping any section whose data is
 * missing, and reports the result as a single page.
 */
package com.quasanex.game.viewmodel.game;

import android.arch.lifecycle.ViewModel;

import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.BoldLineBean;
import com.quasanex.game.bean.GameBtViewPagerBean;
import com.quasanex.game.bean.HomePageData;
import com.quasanex.game.bean.LineBean;
import com.quasanex.game.bean.TjBannerTop;
import com.quasanex.game.bean.TjColumnHead;
import com.quasanex.game.bean.TjHomeAdBean;
import com.quasanex.game.bean.TjNewServer;
import com.quasanex.game.bean.TjOptionTop;
import com.quasanex.game.bean.TjTextAdTop;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomePageBTViewModel extends ViewModel {

    private MultiTypeAdapter adapter;
    private BaseRefreshLayout baseRefreshLayout;
    /**
     * List owned by this ViewModel; it is set on the adapter and passed to resultLoadData as the
     * target list.
     */
    private Items items = new Items();

    public void setRefreshLayout(BaseRefreshLayout baseRefreshLayout, MultiTypeAdapter adapter) {
        this.baseRefreshLayout = baseRefreshLayout;
        this.adapter = adapter;
        baseRefreshLayout.setAdapter(adapter);
        adapter.setItems(items);
    }

    public void getPageData(final int requestPageNo) {
        // Any other page number sends no request and gets no callback.
        if (1 == requestPageNo) {
            NetworkApi.getInstance().homePageBT()
                    .subscribe(new HttpResultCallBack<HomePageData>() {
                        @Override
                        public void onSuccess(HomePageData data) {
                            updateHomeData(requestPageNo, data);
                        }

                        @Override
                        public void onError(int code,String msg) {
                            // Failure reports a null list and null page count.
                            baseRefreshLayout.resultLoadData(items, null, null);
                        }
                    });
        }
    }

    private void updateHomeData(int requestPageNo, HomePageData data) {
        Items pageList = new Items();
        //搜索框
        pageList.add("");
        //头部滚动广告
        if (data != null && data.getHometopper() != null) {
            // The banner row is added whenever the hometopper section exists, even if its list is
            // null.
            pageList.add(new TjBannerTop(data.getHometopper().getList()));
        }
        //tab
        pageList.add(new TjOptionTop());
        //公告
        if (data != null && data.getTexthome() != null
                && data.getTexthome().getList() != null) {
            pageList.add(new TjTextAdTop(data.getTexthome().getList()));
        }
        //独家推荐
        if (data != null && data.getFinegame() != null
                && data.getFinegame().getList() != null) {
            // The featured games row is wrapped in a thin line before and a bold line after.
            pageList.add(new LineBean());
            pageList.add(new TjNewServer(data.getFinegame().getList()));
            pageList.add(new BoldLineBean());
        }
        //vip+新游+推荐
        if (data != null && data.getNewrmd() != null
                && data.getNewrmd().getList() != null) {
            // Built only when newrmd has a list; the new game and VIP game lists are filled in
            // only if their sections are present.
            GameBtViewPagerBean bean = new GameBtViewPagerBean();
            if (data.getNewgame() != null) {
                bean.setNewGames(data.getNewgame().getList());
            }
            bean.setRmdGames(data.getNewrmd().getList());
            if (data.getLevelgame() != null) {
                bean.setVipGames(data.getLevelgame().getList());
            }
            pageList.add(bean);
        }
        //新游上方广告
        if (data != null && data.getHomenewgame() != null
                && data.getHomenewgame().getList() != null && data.getHomenewgame().getList().size() > 0) {
            // Only the first ad of the list is shown, cast to AdImage.
            pageList.add(new TjHomeAdBean((AdImage) data.getHomenewgame().getList().get(0)));
        }
        //热门列表
        if (data != null && data.getHotgame() != null && data.getHotgame().getList() != null) {
            pageList.add(new TjColumnHead(2, true));
            // The hot games are added as separate rows after their column header.
            pageList.addAll(data.getHotgame().getList());
        }
        //热门广告
        if (data != null && data.getHomehotgame() != null
                && data.getHomehotgame().getList() != null && data.getHomehotgame().getList().size() > 0) {
            pageList.add(new TjHomeAdBean((AdImage) data.getHomehotgame().getList().get(0)));
        }
        // Page count 1 marks the home feed as a single page.
        baseRefreshLayout.resultLoadData(items, pageList, 1);
    }

}
