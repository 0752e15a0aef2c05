/*
 * Wallet screen that shows user info and offers three entries. Recharge opens a payment web page,
 * exchange opens the coin recharge screen, and the record entry opens coin records.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityMyWalletBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.shop.RechargePtbActivity;
import com.quasanex.game.ui.webview.PayWebViewActivity;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> {

    private UserInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        setTitle("我的钱包");
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bindingView.tvRecharge.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The web page reads its address and title from the "url" and "title" bundle keys.
            bundle.putString("url", NetworkApi.ptb_recharge);
            bundle.putString("title", "平台币充值");
            readyGo(PayWebViewActivity.class, bundle);
        });
        bindingView.tvExchange.setOnClickListener(v -> readyGo(RechargePtbActivity.class));
        // No "type" extra is passed, so PtbRecordActivity opens on its default tab 0, the recharge
        // records.
        bindingView.tvPtbRecord.setOnClickListener(v -> readyGo(PtbRecordActivity.class));
    }

    @Override
    protected void loadData() {
        // Rebinds the user info each time the LiveData emits.
        viewModel.getUserInfo().observe(this, bean -> bindingView.setUserInfo(bean));
    }
}
