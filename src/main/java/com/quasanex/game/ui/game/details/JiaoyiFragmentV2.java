/*
 * Shows either account-sale items or gift packs for one game in a single list, above a four-column
 * game grid. newInstance packs the game id and a type flag into arguments, and onCreate restores
 * them. init builds both adapters, so it must run before any data arrives. loadData fetches sale
 * items only when the type is JIAOYI. Gift items come in from outside through setLibao.
 * contentAdapter is the shared state: both the network callback and setLibao replace its items.
 */
package com.quasanex.game.ui.game.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.binder.DealSaleItemViewBinder;
import com.quasanex.game.binder.GiftViewBinder;
import com.quasanex.game.binder.TjHomeLikeItemViewBinder;
import com.quasanex.game.databinding.FragmentBingoJiaoyiBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class JiaoyiFragmentV2 extends BaseFragment<FragmentBingoJiaoyiBinding> {

    public static final  int JIAOYI = 0;//交易
    public static final  int LIBAO = 1;//礼包
    private MultiTypeAdapter contentAdapter;//内容adapter
    private String gameId;

    /**
     * Bundle.getInt returns 0 for a missing key, and 0 equals JIAOYI, so a fragment created
     * without a type behaves as the sale list.
     */
    private int currentType = JIAOYI;//当前类型
    private MultiTypeAdapter likeAdapter;//猜你喜欢adapter

    public static JiaoyiFragmentV2 newInstance(String gameId, int type){
        Bundle args = new Bundle();
        args.putString("game_id", gameId);
        args.putInt("type", type);
        JiaoyiFragmentV2 fragment = new JiaoyiFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            gameId = getArguments().getString("game_id");
            currentType = getArguments().getInt("type");
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_bingo_jiaoyi;
    }

    @Override
    protected void init() {

        //内容
        RecyclerView rvContent = bindingView.rvContent;
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setNestedScrollingEnabled(false);
        contentAdapter = new MultiTypeAdapter();
        contentAdapter.register(AccountGoodsListBean.class, new DealSaleItemViewBinder(false));
        // Both binders sit on one adapter, so the same list can show sale items or gifts; each
        // row's class picks its binder.
        contentAdapter.register(GiftBean.class, new GiftViewBinder());
        rvContent.setAdapter(contentAdapter);

        //猜你喜欢
        RecyclerView rvLike = bindingView.rvLike;
        rvLike.requestFocus();
        rvLike.setFocusableInTouchMode(false);
        rvLike.setNestedScrollingEnabled(false);
        // Four games per row in the grid.
        rvLike.setLayoutManager(new GridLayoutManager(context, 4));
        likeAdapter = new MultiTypeAdapter();
        likeAdapter.register(GameBean.class, new TjHomeLikeItemViewBinder());
        rvLike.setAdapter(likeAdapter);
    }

    @Override
    protected void loadData() {
        //加载交易账号
        if(currentType == JIAOYI){
            // One request per loadData call, with gameId as the fourth argument and the other
            // arguments fixed.
            NetworkApi.getInstance()
                    .getAccountGoodsList(1, -1, null,
                            gameId, -1, 2,
                            -1)
                    .subscribe(new HttpResultCallBack<ListData<AccountGoodsListBean>>() {
                        @Override
                        public void onSuccess(ListData<AccountGoodsListBean> data) {
                            // A null result or null list keeps whatever items are already shown,
                            // unlike onError, which clears them.
                            if(data != null && data.getList() != null){
                                contentAdapter.setItems(data.getList());
                                contentAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // The typed empty list replaces stale items, so a failed load shows an
                            // empty list rather than old data.
                            contentAdapter.setItems(Collections.<AccountGoodsListBean>emptyList());
                            contentAdapter.notifyDataSetChanged();
                        }
                    });
        }

    }
    /**
     * Does nothing if called before init has created contentAdapter. The list is handed to the
     * adapter as given, replacing any sale items.
     */
    public void setLibao(List<GiftBean> list){
        if(contentAdapter != null){
            contentAdapter.setItems(list);
            contentAdapter.notifyDataSetChanged();
        }
    }
}
