/*
 * Shows the points rules page. loadData fetches the rule and, once a result arrives, replaces the
 * placeholder title with the rule's own title. It then renders the rule's HTML content into the
 * layout's web view through StringUtil.
 */
package com.quasanex.game.ui.shop;

import android.os.Bundle;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.shop.ExchangeRule;
import com.quasanex.game.databinding.ActivityExchangeRuleBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.StringUtil;

public class ExchangeRuleActivity extends BaseActivity<ActivityExchangeRuleBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_rule);
        // Fallback title, shown until a fetched rule supplies its own title.
        setTitle("积分规则");
    }

    @Override
    protected void loadData() {
        NetworkApi.getInstance().getExchangeRule().subscribe(new HttpResultCallBack<ExchangeRule>() {
            @Override
            public void onSuccess(ExchangeRule t) {
                // A null rule keeps the fallback title and leaves the web view empty. Errors are
                // ignored in the same way.
                if (t!=null){
                    setTitle(t.title);
                    StringUtil.loadMobileHtmlContent(bindingView.huoWebView,t.content);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
