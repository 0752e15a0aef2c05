/*
 * Binds a phone number to the account in two steps. Tapping the send-code view asks
 * RegisterViewModel to send an SMS code, and its callback starts a 60-second countdown on that
 * view. Tapping submit sends the trimmed number and code through bindMobile, and the screen closes
 * once a non-null result arrives. The timer is kept in a field so onDestroy can cancel it.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityBindPhoneNumBinding;
import com.quasanex.game.util.T;
import com.quasanex.game.viewmodel.mine.RegisterViewModel;

/**
 * 绑定手机号
 */
public class BindPhoneNumberActivity extends BaseActivity<ActivityBindPhoneNumBinding> implements View.OnClickListener {
    private EditText etPhone;
    private TextView tvSendVerify;
    private EditText etPhoneCode;
    private CountDownTimer countDownTimer;
    private RegisterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_num);
        setTitle("绑定手机号");
        initView();

        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        viewModel.setContext(mContext);
    }

    private void initView() {
        etPhone = bindingView.etPhone;
        etPhoneCode = bindingView.etPhoneCode;
        tvSendVerify = bindingView.tvPhoneSendCode;
        tvSendVerify.setOnClickListener(this);
        bindingView.btnSubmit.setOnClickListener(this);

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone_send_code:
                // The countdown starts only from the smsSend callback, so the send-code view stays
                // clickable until that callback runs.
                viewModel.smsSend(getPhoneNum(),"4", () -> startCodeTime(60));
                break;
            case R.id.btn_submit:
                // A null bean counts as failure: nothing happens and the screen stays open for
                // another try.
                viewModel.bindMobile(getPhoneNum(),getCode()).observe(this,bean -> {
                    if (bean != null) {
                        T.s(this,"绑定成功");
                        finish();
                    }
                });

                break;
        }
    }

    private String getPhoneNum(){
        return bindingView.etPhone.getText().toString().trim();
    }
    private String getCode(){
        return bindingView.etPhoneCode.getText().toString().trim();
    }
    private void startCodeTime(final int time) {
        // The duration is time seconds in milliseconds, with one tick per second;
        // startCodeTime(60) runs for 60000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendVerify.setClickable(false);
                // Integer division drops the fraction, so 42500 ms left shows 42秒.
                tvSendVerify.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvSendVerify.setText("获取验证码");
                tvSendVerify.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from writing to the send-code view after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
