/*
 * Builds the home page feed for a MultiTypeAdapter from two requests: the home page data and a
 * list of special topics. setRefreshLayout must be called first, because every callback writes
 * through baseRefreshLayout and items, and that method binds them to the adapter. getPageData
 * fetches the home data only for page 1, then always chains the topic request. Either outcome of
 * the topic request calls updateHomeNormalData, which rebuilds allItems from the cached
 * homePageData and specialBean. A failed request leaves the earlier cached value in place.
 */
package com.quasanex.game.viewmodel.game;

import android.arch.lifecycle.ViewModel;

import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.BoldLineBean;
import com.quasanex.game.bean.GameBtViewPagerBean;
import com.quasanex.game.bean.H5GameData;
import com.quasanex.game.bean.HomePageData;
import com.quasanex.game.bean.LineBean;
import com.quasanex.game.bean.SpecailImageBean;
import com.quasanex.game.bean.SpecialBean;
import com.quasanex.game.bean.SpecialItemBean;
import com.quasanex.game.bean.SpecialTitleBean;
import com.quasanex.game.bean.TjAdTop;
import com.quasanex.game.bean.TjBannerTop;
import com.quasanex.game.bean.TjColumnHead;
import com.quasanex.game.bean.TjHomeAdBean;
import com.quasanex.game.bean.TjNewServer;
import com.quasanex.game.bean.TjOptionTop;
import com.quasanex.game.bean.TjTextAdTop;
import com.quasanex.game.bean.index.DividerBean;
import com.quasanex.game.bean.index.HomeTaskBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomePageViewModel extends ViewModel {

    private Items items = new Items();//已经请求到的数据
    private Items allItems = new Items();//总共的数据
    /**
     * Passed as the third argument of resultLoadData; nothing in this class reassigns it, so it
     * stays 1.
     */
    private int maxPage = 1;
    private BaseRefreshLayout baseRefreshLayout;
    private MultiTypeAdapter adapter;
    private H5GameData h5GameData;
    private HomePageData homePageData;
    private SpecialBean specialBean;

    /**
     * Hands the adapter the same items list that every later resultLoadData call receives.
     */
    public void setRefreshLayout(BaseRefreshLayout baseRefreshLayout, MultiTypeAdapter adapter) {
        this.baseRefreshLayout = baseRefreshLayout;
        this.adapter = adapter;
        baseRefreshLayout.setAdapter(adapter);
        adapter.setItems(items);
    }

    public void getPageData(int page) {
        getHomePageData(page);
    }

    /**
     * Requests 20 topics for the given page, with a fixed third argument of 3. Success replaces
     * specialBean, failure keeps the previous one, and both rebuild the feed.
     */
    private void getSpecialList(final int page){
        NetworkApi.getInstance().specialList(page, 20, 3)
                .subscribe(new HttpResultCallBack<SpecialBean>() {
                    @Override
                    public void onSuccess(SpecialBean data) {
                        specialBean = data;
                        updateHomeNormalData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        updateHomeNormalData();
                    }
                });
    }

    /*
    首页数据去请求
     */
    private void getHomePageData(final int page){
        if (page == 1){
            NetworkApi.getInstance()
                    .homePage()
                    .subscribe(new HttpResultCallBack<HomePageData>() {
                        @Override
                        public void onSuccess(HomePageData data) {
                            homePageData = data;
                            getSpecialList(page);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Reports the failure with a null list and page, then still requests
                            // topics. The feed is therefore built again from any earlier
                            // homePageData and specialBean.
                            baseRefreshLayout.resultLoadData(items, null, null);
                            getSpecialList(page);
                        }
                    });
        }else {
            getSpecialList(page);
        }

    }


    @SuppressWarnings("unchecked")
    private void updateHomeNormalData(){
        // The feed is rebuilt in full from cached data on every call, so clearing first keeps
        // sections from repeating.
        allItems.clear();

        // The top ad block needs the hometopper list; text ads join it only when texthome also has
        // a list.
        if (homePageData != null && homePageData.getHometopper() != null && homePageData.getHometopper().getList() != null) {
            if (homePageData.getTexthome() != null && homePageData.getTexthome().getList() != null) {
                allItems.add(new TjAdTop(homePageData.getHometopper().getList(), homePageData.getTexthome().getList()));
            } else {
                allItems.add(new TjAdTop(homePageData.getHometopper().getList()));
            }
        }

        // The divider and task entry are added even when no home data arrived, so allItems always
        // holds at least three rows.
        allItems.add(new DividerBean());

        allItems.add(new HomeTaskBean());
        allItems.add(new DividerBean());

        if (homePageData != null && homePageData.getNewrmd() != null && homePageData.getNewrmd().getList() != null){
            h5GameData = new H5GameData();
            h5GameData.setTopic_name("新游推荐");
            h5GameData.setGame_list(homePageData.getNewrmd().getList());
            allItems.add(h5GameData);
        }

        if (homePageData != null && homePageData.getHotgame() != null && homePageData.getHotgame().getList() != null){
            allItems.add(new DividerBean());
            TjColumnHead head = new TjColumnHead(17,false);
            allItems.add(head);
            allItems.addAll(homePageData.getHotgame().getList());
        }
        if(specialBean!=null && specialBean.getList()!=null){
            // Each topic with a game list adds, in order, a divider, a title, a cover image and
            // its games; a topic whose game list is null is left out entirely. For example, two
            // topics of three games each add 2 × (3 + 3) = 12 rows.
            for (SpecialItemBean itemBean : specialBean.getList()) {
                if(itemBean.getGameList()!=null){
                    allItems.add(new DividerBean());
                    SpecialTitleBean bean = new SpecialTitleBean();
                    bean.setTopic_id(itemBean.getTopicId());
                    bean.setTopic_name(itemBean.getTopicName());
                    allItems.add(bean);

                    SpecailImageBean imageBean = new SpecailImageBean();
                    imageBean.setGame_id(itemBean.getGame_id());
                    imageBean.setGame_url(itemBean.getGameUrl());
                    imageBean.setImage(itemBean.getImage());
                    allItems.add(imageBean);

                    allItems.addAll(itemBean.getGameList());
                }
            }
        }
        // Passes the rebuilt list with maxPage as the third argument.
        baseRefreshLayout.resultLoadData(items, allItems, maxPage);
    }

    /**
     * Builds a different layout from a HomePageData: an empty-string first row, a banner, options
     * and text ads, then new-game rows, a pager whose three tabs all get the newrmd list, one ad
     * and a titled game column. Its local items shadows the field, which is reached only as
     * this.items on the last line.
     */
    private void updateHomeData(HomePageData data) {
        Items items = new Items();
        items.add("");

        if (data != null && data.getHometopper() != null){
            items.add(new TjBannerTop(data.getHometopper().getList()));
        }
        items.add(new TjOptionTop());
        if (data != null  && data.getHometopper() != null){
            items.add(new TjTextAdTop(data.getTexthome().getList()));
        }

        if (data != null && data.getNewrmd() != null && data.getNewrmd().getList() != null){
            items.add(new LineBean());
            items.add(new TjNewServer(data.getNewrmd().getList()));
            items.add(new BoldLineBean());
        }
        if (data!=null && data.getNewrmd()!=null && data.getNewrmd().getList()!=null){
            GameBtViewPagerBean gameBtViewPagerBean = new GameBtViewPagerBean();
            gameBtViewPagerBean.setNewGames(data.getNewrmd().getList());
            gameBtViewPagerBean.setRmdGames(data.getNewrmd().getList());
            gameBtViewPagerBean.setVipGames(data.getNewrmd().getList());
            items.add(gameBtViewPagerBean);
        }


        if (data != null && data.getHomenewrmd() != null && data.getHomenewrmd().getList() != null){
            // Only the first element of the homenewrmd list is used, cast to AdImage; an empty
            // list would throw IndexOutOfBoundsException here.
            items.add(new TjHomeAdBean((AdImage) data.getHomenewrmd().getList().get(0)));
        }

        if (data != null && data.getNewrmd() != null && data.getNewrmd().getList() != null){
            items.add(new TjColumnHead(2,true));
            items.addAll(data.getNewrmd().getList());
        }
        baseRefreshLayout.resultLoadData(this.items, items, 1);
    }



}
