/*
 * Shows a points-shop item's detail page and submits an exchange order for it. The item passed in
 * the launching intent is copied into a detail bean so the page can render at once. loadData then
 * fetches the full detail, rebinds the bean and loads its HTML description into one of two web
 * views, chosen by the item's is_real value. The user's current points come from a view model and
 * are used only in the failure dialog. Tapping the withdraw view builds an ExchangeInfo: items
 * with is_real 2 need a count, recipient, phone and address, while other items request a single
 * unit.
 */
package com.quasanex.game.ui.shop;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.shop.ExchangeInfo;
import com.quasanex.game.bean.shop.ExchangeResult;
import com.quasanex.game.bean.shop.ShopGoods;
import com.quasanex.game.bean.shop.ShopGoodsDetail;
import com.quasanex.game.databinding.ActivityGoodsDetailBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.ExchangeGoodsResultDialog;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

public class ScoreShopDetailActivity extends BaseActivity<ActivityGoodsDetailBinding> implements View.OnClickListener {
    private UserInfoViewModel viewModel;

    /**
     * Stays null until the network detail arrives, so exchange clicks are ignored until then and
     * the intent-built bean never drives an exchange.
     */
    private ShopGoodsDetail goodsDetail;

    /**
     * Shows the description for items whose is_real is not 2.
     */
    private WebView webContent;
    private TextView tvWithDraw;
    private EditText etCount, etName, etMobile, etAddress;
    /**
     * Lives inside the real-goods layout and shows the description for items whose is_real is 2.
     */
    private WebView wvContent;
    private String goodsId;
    /**
     * Holds the last points value delivered by the user-info observer, and is 0 until one arrives.
     */
    private int my_score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);

        initView();
        // initData sets goodsId and viewModel, which loadData reads.
        initData();
    }

    private void initView() {
        setTitle("商品详情");
        setRight("积分规则");
        tvRight.setOnClickListener(this);

        tvWithDraw = bindingView.tvWithdraw;
        tvWithDraw.setOnClickListener(this);
        webContent = bindingView.wvVirtual;

        etCount = bindingView.layoutReal.etCount;
        etName = bindingView.layoutReal.etName;
        etMobile = bindingView.layoutReal.etMobile;
        etAddress = bindingView.layoutReal.etAddress;
        wvContent = bindingView.layoutReal.wvContent;

    }

    private void initData() {
        // The launching intent must carry a ShopGoods under "DATA", otherwise the next line
        // throws.
        ShopGoods intentData = getIntent().getParcelableExtra("DATA");
        goodsId = intentData.getGoods_id();

        ShopGoodsDetail data = new ShopGoodsDetail();
        data.setGoods_name(intentData.getGoods_name());
        data.setOriginal_img(intentData.getOriginal_img());
        data.setIs_real(intentData.getIs_real());
        data.setId(intentData.getGoods_id());
        data.setInitial(intentData.getInitial());
        data.setRemain_cnt(intentData.getRemain_cnt());
        // The store count is filled from the list item's total count.
        data.setStore_cnt(intentData.getTotal_cnt());

        bindingView.setBean(data);

        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    @Override
    protected void loadData() {
        // This also runs again after a successful exchange, so the remaining count and points are
        // refreshed.
        NetworkApi.getInstance().getShopGoodsDetail(goodsId).subscribe(new HttpResultCallBack<ShopGoodsDetail>() {
            @Override
            public void onSuccess(ShopGoodsDetail t) {
                if (t != null) {
                    goodsDetail = t;
                    bindingView.setBean(t);
                    // An is_real value of 2 routes the HTML into the real-goods layout's web view.
                    if (2 == t.getIs_real()) {
                        StringUtil.loadMobileHtmlContent(wvContent, t.getGoods_content());
                    } else {
                        StringUtil.loadMobileHtmlContent(webContent, t.getGoods_content());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                T.s(mContext, msg);
            }
        });

        viewModel.getUserInfo().observe(this, bean -> {
            if (null != bean) {
                my_score = bean.getMy_integral();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                readyGo(ExchangeRuleActivity.class);
                break;
            case R.id.tv_withdraw:
                if (goodsDetail == null) {
                    return;
                }
                ExchangeInfo exchangeInfo = new ExchangeInfo();
                exchangeInfo.setGoods_id(goodsId + "");
                if (2 == goodsDetail.getIs_real()) {
                    // getNum falls back to 1 when the text does not parse, so an empty box orders
                    // one unit; zero or a negative number is rejected here.
                    int num = getNum();
                    if (num <= 0){
                        T.s(mContext,"请输入正确的兑换数量");
                        return;
                    }
                    exchangeInfo.setNum(num + "");
                    // Checks stop at the first empty field, each with its own toast, so later
                    // fields are not read.
                    String name = etName.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        T.s(mContext, "收件人不能为空");
                        return;
                    }
                    exchangeInfo.setConsignee(name);
                    String mobile = etMobile.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        T.s(mContext, "手机号不能为空");
                        return;
                    }
                    exchangeInfo.setMobile(mobile);
                    String address = etAddress.getText().toString().trim();
                    if (TextUtils.isEmpty(address)) {
                        T.s(mContext, "地址不能为空");
                        return;
                    }
                    exchangeInfo.setAddress(address);
                } else {
                    // Items other than is_real 2 always order exactly one unit and send no contact
                    // fields.
                    exchangeInfo.setNum(1 + "");
                }


                NetworkApi.getInstance().exchangeGoods(exchangeInfo).subscribe(new HttpResultCallBack<ExchangeResult>() {
                    @Override
                    public void onSuccess(ExchangeResult t) {
                        String title = "恭喜您，兑换成功！";
                        // An empty order id is passed to the dialog when the response carries
                        // none.
                        String orderId = "";
                        if (t!=null && !TextUtils.isEmpty(t.order_id)){
                            orderId = t.order_id;
                        }
                        String exchange_result_state = mContext.getResources().getString(R.string.exchange_result_tip);
                        ExchangeGoodsResultDialog.show(mContext, orderId, title, exchange_result_state);
                        loadData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server message becomes the dialog title and the body compares the
                        // held and required points; the held value shows 0 if user info has not
                        // arrived.
                        String str = String.format("现有积分：%s  \n所需积分：%s  ", my_score, goodsDetail.getIntegral());
                        ExchangeGoodsResultDialog.show(mContext, null, msg, str);
                    }
                });
                break;
        }
    }

    private int getNum() {
        // The default survives any parse failure. For example, "" or "abc" gives 1 and "3" gives
        // 3, while "-2" gives -2, which the caller rejects.
        int num = 1;
        try {
            num = Integer.parseInt(etCount.getText().toString().trim());
        } catch (Exception e) {

        }
        return num;
    }
}
