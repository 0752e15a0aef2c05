/*
 * Lists one game's sub-accounts that the user can choose to sell. The game id, icon and name
 * arrive as intent extras: the name and icon go to the binding header, and the id and name go to
 * the row binder. On every onResume the account list for gameId is fetched and replaces the
 * adapter's items. Failed requests leave the current rows as they are, and the re-choose link
 * closes the screen.
 */
package com.quasanex.game.ui.deal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.GameSubAccountBean;
import com.quasanex.game.bean.GameSubAccountDataBean;
import com.quasanex.game.binder.SaleAccountViewBinder;
import com.quasanex.game.databinding.ActivityDealSaleAccountBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选择你要卖的小号
 */

public class DealSaleAccountActivity extends BaseActivity<ActivityDealSaleAccountBinding> {
    private RecyclerView rvAccount;
    private String gameName,icon;
    /**
     * Set to 0 when the "game_id" extra is missing, and the request then asks for game 0.
     */
    private int gameId;
    private MultiTypeAdapter adapter;

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_sale_account);
        setTitle("选择你要卖的小号");
        gameId = getIntent().getIntExtra("game_id",0);
        icon = getIntent().getStringExtra("icon");
        gameName = getIntent().getStringExtra("game_name");
        bindingView.setGameName(gameName);
        bindingView.setIcon(icon);
        // Must run after the extras are read, because the row binder is built with gameId and
        // gameName.
        initView();
    }

    private void initView(){
        rvAccount = bindingView.rvAccount;
        rvAccount.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the list does not scroll on its own inside its parent.
        rvAccount.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter();
        adapter.register(GameSubAccountBean.class,new SaleAccountViewBinder(gameId,gameName));
        rvAccount.setAdapter(adapter);

        bindingView.tvReChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the screen goes back to the previous one so another game can be chosen.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume so the list reflects changes made while the user was away.
        NetworkApi.getInstance().getGameAccountList(gameId).subscribe(new HttpResultCallBack<GameSubAccountDataBean>() {
            @Override
            public void onSuccess(GameSubAccountDataBean data) {
                // A null response or a null list leaves the current rows untouched.
                if(null != data && null!=data.getList()){
                    adapter.setItems(data.getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int error, String msg) {

            }
        });

    }
}
