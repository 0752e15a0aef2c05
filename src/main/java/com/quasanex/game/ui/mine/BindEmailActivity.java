/*
 * Binds an email address to the account in two steps: request a code for the typed address, then
 * submit the address with that code. A send reply with status 1 starts a 60-second countdown that
 * disables the send link, and a non-null bind reply toasts success and closes the screen. The
 * timer is kept in a field so onDestroy can cancel it.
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
import com.quasanex.game.databinding.ActivityBindEmailBinding;
import com.quasanex.game.util.T;
import com.quasanex.game.viewmodel.mine.BindEmailViewModel;

public class BindEmailActivity extends BaseActivity<ActivityBindEmailBinding> implements View.OnClickListener {
    private BindEmailViewModel viewModel;
    private EditText etEmail,etCode;
    private TextView tvSendVerify;
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);
        setTitle("绑定邮箱");
        initView();
        viewModel= ViewModelProviders.of(this).get(BindEmailViewModel.class);
    }

    private void initView() {
        etEmail=bindingView.etEmail;
        etCode=bindingView.etCode;
        tvSendVerify=bindingView.tvSendCode;
        tvSendVerify.setOnClickListener(this);
        bindingView.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_send_code:
                // The address is read at click time and sent with type "4"; the countdown starts
                // only on a non-null reply with status 1, so a failed send leaves the link
                // clickable.
                viewModel.sendEmail(getEmail(),"4").observe(this,bean->{
                    if(bean!=null&&bean.getStatus()==1){
                        startCodeTime(60);
                    }
                });
                break;
            case R.id.btn_submit:
                // Both fields are read at submit time, and any non-null reply counts as success.
                viewModel.bindEmail(getEmail(),getCode()).observe(this,bean->{
                    if(bean!=null){
                        T.s(this,"绑定成功");
                        finish();
                    }
                });
                break;
        }
    }

    private String getEmail(){
        return bindingView.etEmail.getText().toString().trim();
    }
    private String getCode(){
        return bindingView.etCode.getText().toString().trim();
    }

    private void startCodeTime(int time){
        // time is in seconds, so 60 gives 60000 ms in 1000 ms steps. Each tick shows whole seconds
        // left by integer division, so 59400 ms shows 59秒; onFinish restores the label and
        // clickability.
        countDownTimer = new CountDownTimer(time*1000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvSendVerify.setClickable(false);
                tvSendVerify.setText(millisUntilFinished / 1000 +"秒");
            }
            public void onFinish() {
                tvSendVerify.setText("获取验证码");
                tvSendVerify.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
