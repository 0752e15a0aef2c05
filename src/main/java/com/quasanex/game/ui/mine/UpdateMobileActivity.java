/*
 * Screen that checks the currently bound phone number before a new one can be bound. onCreate
 * reads the number from the launching intent and wires two click targets. The code label asks the
 * view model to send an SMS and then starts a countdown. The submit button sends the typed code to
 * unbind the number and, on status 1, opens the binding screen and closes this one.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityUpdatePhoneBinding;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.viewmodel.mine.UpdateMobileViewModel;

/**
 * 更换手机号码第二步
 */

public class UpdateMobileActivity extends BaseActivity<ActivityUpdatePhoneBinding> implements View.OnClickListener {

    private String phone; //手机号


    private CountDownTimer countDownTimer;    // 倒计时
    private UpdateMobileViewModel updateMobileViewModel; //更换手机号的model

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        setTitle("更换手机号");
        updateMobileViewModel = ViewModelProviders.of(this).get(UpdateMobileViewModel.class);

        // getStringExtra yields null when the extra is absent; the value is used unchanged for
        // display, the SMS request and the unbind request.
        phone = getIntent().getStringExtra("phone");
        bindingView.tvGetAuthCode.setOnClickListener(this);
        bindingView.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        bindingView.tvShowPhone.setText("当前已绑定手机号：" + StringUtil.getHideMobile(phone));
        bindingView.tvDesc.setText("需要先验证已绑定的手机号码，才能换绑新手机号码，请先验证");
    }


    /**
     * 开启定时
     */
    private void startCodeTime(int time) {
        // With time 60 the timer runs 60000 ms, ticking every 1000 ms; the label shows the
        // remaining seconds, truncated by integer division.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Making the label unclickable on each tick blocks another code request until
                // onFinish restores it.
                bindingView.tvGetAuthCode.setClickable(false);
                bindingView.tvGetAuthCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                bindingView.tvGetAuthCode.setText("获取验证码");
                bindingView.tvGetAuthCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getAuthCode://获取验证码
                // The countdown starts whenever the returned LiveData emits, since the lambda
                // ignores the emitted value.
                updateMobileViewModel.sendSMS(phone, "4")
                        .observe(this, bindMobileEntity -> {
                            startCodeTime(60);
                        });
                break;

            case R.id.btn_submit://下一步
                // An empty code stops here with a toast, so no unbind request is sent.
                if (TextUtils.isEmpty(bindingView.etAuthCode.getText().toString())) {
                    com.quasanex.game.util.T.s(mContext, "请输入验证码");
                    return;
                }
                updateMobileViewModel
                        .unbindMobile(phone,
                                // 验证码
                                bindingView.etAuthCode.getText().toString()
                        )
                        .observe(this, statusBeanEntity -> {
                            // A null result or any status other than 1 leaves the user on this
                            // screen with no message.
                            if (statusBeanEntity != null && statusBeanEntity.getStatus() == 1) {
                                readyGo(BindPhoneNumberActivity.class);
                                finish();
                            }
                        });
                break;

        }
    }


}
