package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.LogUtils;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.AccountPayResult;
import com.quasanex.game.bean.PayTypeResult;
import com.quasanex.game.binder.ItemPayTypeViewBinder;
import com.quasanex.game.databinding.ActivityPayBinding;
import com.quasanex.game.ui.webview.PayWebViewActivity;
import com.quasanex.game.util.T;
import com.quasanex.game.viewmodel.mine.PayViewModel;
import com.google.gson.Gson;
import com.zenrotor.sdkpay.HuoPayApi;
import com.zenrotor.sdkpay.domain.PayResultBean;
import com.zenrotor.sdkpay.pay.IPayListener;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class HuoPayActivity extends BaseActivity<ActivityPayBinding> {

    private MultiTypeAdapter adapter;
    private PayViewModel viewModel;
    private String goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        setTitle("支付方式");

        if (getIntent() != null) {
            goods_id = getIntent().getStringExtra("goods_id");
        }

        viewModel = ViewModelProviders.of(this).get(PayViewModel.class);

        RecyclerView rvPay = bindingView.rvPay;
        rvPay.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiTypeAdapter();
        adapter.register(PayTypeResult.DataBean.class, new ItemPayTypeViewBinder());
        rvPay.setAdapter(adapter);

    }

    @Override
    protected void loadData() {

        viewModel.getPayType().observe(this, payType -> {
            if (payType != null) {
                adapter.setItems(payType.getData());
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        HuoPayApi.getInstance().onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HuoPayApi.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe()
    public void buyEvent(PayTypeResult.DataBean dataBean) {

        viewModel.accountBuy(goods_id).observe(this, accountBuyResult -> {

            if (accountBuyResult != null) {

                viewModel.accountPay(accountBuyResult.getOrder_id(), dataBean.getPayway(), accountBuyResult.getToken())
                        .observe(this, accountPayResult -> {
                            if (accountPayResult != null) {

                                accountPayResult.setOrder_id(accountBuyResult.getOrder_id());
                                accountPayResult.setReal_amount(accountBuyResult.getReal_amount());
                                startPay(accountPayResult, dataBean.getPayway());

                            }
                        });

            }

        });

    }

    private void startPay(final AccountPayResult data, final String payWay) {
        if ("2".equals(data.getStatus()) && "ptbpay".equalsIgnoreCase(payWay)) {
            queryOrder(data.getOrder_id(), Float.parseFloat(data.getReal_amount()), "支付成功，等待处理");
        } else if(2 != data.getIs_native()){
            if (!TextUtils.isEmpty(data.getToken()) && URLUtil.isHttpsUrl(data.getToken())) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", data.getOrder_id());
                bundle.putFloat("money", Float.parseFloat(data.getReal_amount()));
                bundle.putString("url", data.getToken());
                bundle.putString("title", "支付");
                bundle.putBoolean("use_orgin_url", true);
                readyGo(PayWebViewActivity.class, bundle);
            } else {
                T.s(mContext, "支付失败");
            }
            finish();
        } else {
            PayResultBean result = new PayResultBean();
            result.setPaytype(payWay);
            result.setOrder_id(data.getOrder_id());
            result.setReal_amount(Float.parseFloat(data.getReal_amount()));
            result.setToken(data.getToken());
            result.setStatus("" + data.getStatus());
            Gson gson = new Gson();
            String order = gson.toJson(result);
            HuoPayApi.getInstance().startPluginPay(this, new IPayListener() {
                @Override
                public void paySuccess(String orderId, float money) {
                    LogUtils.e("pay_success", orderId);
                    LogUtils.e("pay_success", money);
                    queryOrder(orderId, money, "支付成功，等待处理");
                }

                @Override
                public void payFail(String orderId, float money, boolean queryStatus, String msg) {
                    LogUtils.e("pay_orderId", orderId);
                    LogUtils.e("pay_money", money);
                    LogUtils.e("pay_queryOrder", queryStatus);
                    LogUtils.e("pay_msg", msg);
                    if (queryStatus) {
                        queryOrder(orderId, money, msg);
                    } else {
                        T.s(mContext, msg);
                        viewModel.orderCancel(orderId);
                        finish();
                    }
                }
            }, Float.parseFloat(data.getReal_amount()), order);
        }

    }

    private void queryOrder(String orderId, float money, final String msg) {
        viewModel.queryOrder(orderId).observe(this, data -> {
            if (data != null) {
                if ("2".equals(data.getStatus())) {
                    T.s(mContext, "支付成功");
                } else {
                    T.s(mContext, "支付失败 " + msg);
                    viewModel.orderCancel(orderId);
                }
            } else {
                T.s(mContext, "支付失败 " + msg);
                viewModel.orderCancel(orderId);
            }
            finish();
        });
    }
}
