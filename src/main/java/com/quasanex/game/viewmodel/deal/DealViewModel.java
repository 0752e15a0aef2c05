/*
 * Builds the trading home list page by page. Page 1 is header rows followed by goods, and later
 * pages are goods only. Each finished page goes to the refresh layout in one resultLoadData call.
 * Requests chain through callbacks, with getAccountSell always going on to getAccountGoodsList for
 * page 1, and both write into the shared pageItems buffer, which getPageData clears first.
 * setRefreshLayout must run before getPageData because every callback uses baseRefreshLayout, and
 * setUserInfo decides whether page 1 shows the account summary.
 */
package com.quasanex.game.viewmodel.deal;

import android.arch.lifecycle.ViewModel;

import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.bean.AccountSellData;
import com.quasanex.game.bean.DealLatelyPlayBean;
import com.quasanex.game.bean.DealSaleSortTitleBean;
import com.quasanex.game.bean.DealTopBean;
import com.quasanex.game.bean.SaleGame;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.bean.index.DividerBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DealViewModel extends ViewModel {
    private BaseRefreshLayout baseRefreshLayout;
    /**
     * Backing list bound to the adapter, passed to the layout along with each new page.
     */
    private Items items = new Items();
    /**
     * Rows of the page being built, cleared at the start of getPageData and filled across the
     * chained callbacks.
     */
    private Items pageItems = new Items();
    private MultiTypeAdapter adapter;
    private UserInfoResultBean userInfo;
    /**
     * Sort index chosen by the caller, which feeds both the request sort value and the sort title
     * row.
     */
    private int type;

    public void setUserInfo(UserInfoResultBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setRefreshLayout(BaseRefreshLayout baseRefreshLayout, MultiTypeAdapter adapter) {
        this.baseRefreshLayout = baseRefreshLayout;
        this.adapter = adapter;
        this.baseRefreshLayout.setAdapter(adapter);
        this.adapter.setItems(items);
    }

    public void getPageData(final int pageNo, final int type) {
        pageItems.clear();
        this.type = type;

        // Only page 1 gets header rows. With user info the header comes from the account-sell
        // request; otherwise an empty DealTopBean is added at once, before the goods request.
        if (1 == pageNo) {
            if (userInfo != null) {
                getAccountSell();
            } else {
                pageItems.add(new DealTopBean());
                getAccountGoodsList(pageNo, getSort());
            }
        } else {
            getAccountGoodsList(pageNo, getSort());
        }
    }

    private int getSort() {
        // The server sort value is the index shifted by one, so type 0 sends 1 and type 2 sends 3.
        return this.type + 1;
    }

    private String getSortStr() {
        String str = "";
        // The labels mean newest listing first, price high to low, and price low to high; any
        // other type gets no label text.
        if (type == 0) {
            str = "上架时间最新";
        } else if (type == 1) {
            str = "价格由高到低";
        } else if (type == 2) {
            str = "价格由低到高";
        }
        return str;
    }

    private void getAccountSell() {
        NetworkApi.getInstance()
                .getAccountSell()
                .subscribe(new HttpResultCallBack<AccountSellData>() {
                    @Override
                    public void onSuccess(AccountSellData data) {
                        DealTopBean dealTopBean = new DealTopBean();
                        // The summary row is added only when data is present. userInfo is read
                        // here inside the callback, so it must still be set when the response
                        // arrives.
                        if (data != null) {
                            dealTopBean.setBuy_cnt(data.getBuy_cnt());
                            dealTopBean.setAccount_cnt(data.getSelling_cnt());
                            dealTopBean.setSell_cnt(data.getSell_cnt());
                            dealTopBean.setNickname(userInfo.getNickname());
                            dealTopBean.setHas_bind_mobile(userInfo.getHas_bind_mobile());
                            pageItems.add(dealTopBean);

                            // 最近玩过的游戏
                            if(data.getGame_account() != null && data.getGame_account().getList()!=null){
                                pageItems.add(new DividerBean());
                                List<SaleGame> saleGames = new ArrayList<>();
                                // At most the first four recent games are wrapped as SaleGame
                                // items, so six games yield four.
                                for(int i=0; i<data.getGame_account().getList().size() && i<4; i++){
                                    saleGames.add(new SaleGame(data.getGame_account().getList().get(i)));
                                }
                                DealLatelyPlayBean dealLatelyPlayBean =new DealLatelyPlayBean();
                                dealLatelyPlayBean.setSaleGames(saleGames);
                                pageItems.add(dealLatelyPlayBean);
                            }
                        }
                        // Success and error both go on to the page-1 goods request, so the goods
                        // still load when the summary fails, just without header rows.
                        getAccountGoodsList(1,getSort());
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        getAccountGoodsList(1,getSort());
                    }
                });
    }


    private void getAccountGoodsList(final int requestPageNo, int sort) {
        NetworkApi.getInstance()
                .getAccountGoodsList(requestPageNo, sort)
                .subscribe(new HttpResultCallBack<ListData<AccountGoodsListBean>>() {
                    @Override
                    public void onSuccess(ListData<AccountGoodsListBean> data) {
                        // A count of 45 gives ceil(2.25) = 3, and the clamp below raises 0 to 1,
                        // so an empty result still reports one page.
                        int pageNum = (int) Math.ceil(data.getCount() * 1f / 20);
                        if( requestPageNo == 1) {
                            // On page 1 a divider and the sort title sit between the header rows
                            // and the goods.
                            pageItems.add(new DividerBean());
                            pageItems.add(new DealSaleSortTitleBean(type, getSortStr()));
                        }
                        pageItems.addAll(data.getList());
                        pageNum = pageNum <= 1 ? 1 :pageNum;
                        baseRefreshLayout.resultLoadData(items, pageItems, pageNum);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // On error the rows gathered so far, such as page-1 header rows, are still
                        // passed, with null in place of a page count.
                        baseRefreshLayout.resultLoadData(items, pageItems, null);
                    }
                });
    }
}
