/*
 * Help centre that shows the cached SdkConstant.helpInfo at once, then fetches fresh help info. A
 * success updates both the shared static cache and the screen; an error leaves the cached info
 * shown.
 */
package com.quasanex.game.ui.mine;

import android.os.Bundle;

import com.quasanex.game.R;
import com.quasanex.game.SdkConstant;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.StartupResultBean;
import com.quasanex.game.databinding.ActivityServiceBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;

/**
 * 客服中心
 */
public class ServiceActivity extends BaseActivity<ActivityServiceBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        setTitle("客服中心");
        // May bind null if help info was never fetched before.
        bindingView.setHelp(SdkConstant.helpInfo);
    }

    @Override
    protected void loadData() {
        NetworkApi.getInstance().getHelpInfo().subscribe(new HttpResultCallBack<StartupResultBean.HelpInfo>() {
            @Override
            public void onSuccess(StartupResultBean.HelpInfo helpInfo) {
                // Stored in the static field so later screens and visits start from the newest
                // value.
                SdkConstant.helpInfo = helpInfo;
                bindingView.setHelp(helpInfo);
            }

            // Failures are ignored, and whatever was bound in onCreate stays visible.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
