/*
 * Exchanges points for platform coins. loadData observes the user info and stores the points
 * balance and the points-per-coin rate. The text watcher uses both values to preview the points
 * needed for the typed count. The withdraw button sends that count to exchangePtb and shows a
 * result dialog. Confirming the dialog reloads the user info and opens the record screen on its
 * exchange tab. Until the first user info arrives, the rate stays 0, so any positive count
 * previews as "0积分".
 */
package com.quasanex.game.ui.shop;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.databinding.ActivityRechargePtbBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.listener.IConfirmListener;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.ExchangePtbResultDialog;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

public class RechargePtbActivity extends BaseActivity<ActivityRechargePtbBinding> implements View.OnClickListener {

    private TextView tvMyScore, tvRatio, tvNeedScore, tvWithdraw;
    private EditText etCount;

    private UserInfoViewModel viewModel;
    /**
     * Points needed per platform coin. It stays 0 until the user info observer sets it.
     */
    private int itg_ptb_rate;
    /**
     * Current points balance, compared against count × rate in the watcher.
     */
    private float myScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_ptb);
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        initView();
    }

    private void initView() {
        setTitle("兑换平台币");
        tvMyScore = bindingView.tvMyScore;
        tvRatio = bindingView.tvRatio;
        etCount = bindingView.etCount;
        tvNeedScore = bindingView.tvNeedScore;
        tvWithdraw = bindingView.tvWithdraw;

        tvWithdraw.setOnClickListener(this);

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, non-numeric text and counts of zero or less all clear the preview.
                // For example, "-3" parses to -3 and "abc" parses to 0, so both are cleared.
                if (TextUtils.isEmpty(etCount.getText().toString()) || getEtCount() <= 0) {
                    tvNeedScore.setText("");
                } else {
                    // Example: count 5 at rate 100 needs 500 points. With a balance of 300, the
                    // preview clears and a toast appears. With a balance of 600, the preview shows
                    // "500积分".
                    if (getEtCount()*itg_ptb_rate>myScore){
                        tvNeedScore.setText("");
                        T.s(mContext,"积分不足");
                    }else {
                        tvNeedScore.setText(String.format("%s积分", getEtCount()*itg_ptb_rate));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Parses the field as an int. Any failure (empty text, non-digits, a value beyond int range)
     * yields 0, and every caller treats 0 as invalid.
     */
    private int getEtCount() {
        int count = 0;
        try {
            count = Integer.parseInt(etCount.getText().toString());
        } catch (Exception e) {

        }
        return count;
    }

    @Override
    protected void loadData() {
        // A null bean shows "0" but keeps the previous balance and rate in the fields.
        viewModel.getUserInfo().observe(this, bean -> {
            if (bean != null) {
                myScore = bean.getMy_integral();
                tvMyScore.setText(bean.getMy_integral() + "");
                itg_ptb_rate = bean.getItg_ptb_rate();
                tvRatio.setText(String.format("（%s积分 = 1平台币）", bean.getItg_ptb_rate()));
            } else {
                tvMyScore.setText("0");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw:
                // Only the count's sign is checked before sending. The request carries the raw
                // field text rather than the parsed number.
                if (getEtCount() <= 0){
                    T.s(mContext,"请输入正确的平台币数量");
                    return;
                }
                NetworkApi.getInstance().exchangePtb(etCount.getText().toString()).subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean t) {
                        // A non-null body counts as success, and a null body shows the failure
                        // text. The same confirm action runs in both cases.
                        ExchangePtbResultDialog.show(mContext,t!=null,t!=null?"平台币兑换成功！":"兑换失败", new IConfirmListener() {
                            @Override
                            public void confirm() {
                                // Calls getUserInfo again to refresh the balance. POS 1 is then
                                // read by ScoreRecordActivity to select its second tab, the
                                // exchange records.
                                loadData();
                                Bundle bundle = new Bundle();
                                bundle.putInt("POS",1);
                                AppManager.readyGo(mContext, ScoreRecordActivity.class,bundle);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's message as it is.
                        T.s(mContext,msg);
                    }
                });

                break;
        }
    }
}
