/*
 * Shows the details of one exchange order. onCreate reads the order id from the "ORDERID" intent
 * extra, and loadData then requests that order's detail and hands the result to the data-bound
 * layout. The id must be set before loadData runs, because the request is built from it.
 */
package com.quasanex.game.ui.shop;

import android.os.Bundle;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.shop.ExchangeDetail;
import com.quasanex.game.databinding.ActivityExchangeDetailsBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;

public class ExchangeDetailsActivity extends BaseActivity<ActivityExchangeDetailsBinding> {

    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_details);
        setTitle("兑换详情");
        // Reads the id after the layout is set. A later loadData call uses the stored id.
        initData();
    }

    private void initData() {
        // Null when the intent carries no "ORDERID" extra, and the detail request is then made
        // with that null id.
        orderId = getIntent().getStringExtra("ORDERID");
    }

    @Override
    protected void loadData() {
        NetworkApi.getInstance().getExchangeDetail(orderId).subscribe(new HttpResultCallBack<ExchangeDetail>() {
            @Override
            public void onSuccess(ExchangeDetail t) {
                // A null result leaves the layout unbound. The error callback below leaves the
                // screen unchanged.
                if (t!=null){
                    bindingView.setBean(t);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
