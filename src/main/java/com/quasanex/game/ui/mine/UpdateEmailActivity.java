/*
 * First step of changing the bound email. It shows the current email masked and sends a
 * verification code to it, then locks the code button during a 60-second countdown. If the server
 * accepts the entered code with status 1, it opens BindEmailActivity to bind the new email. The
 * email comes from the "email" intent extra and is used for every request.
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
import com.quasanex.game.viewmodel.mine.BindEmailViewModel;

/**
 * 更换邮箱第二步
 */

public class UpdateEmailActivity extends BaseActivity<ActivityUpdatePhoneBinding> implements View.OnClickListener {

    private String email; //邮箱


    /**
     * Holds the countdown that was started last, and each new code request replaces it.
     */
    private CountDownTimer countDownTimer;    // 倒计时
    private BindEmailViewModel updateMobileViewModel; //绑定邮箱的model

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        setTitle("绑定邮箱");
        updateMobileViewModel = ViewModelProviders.of(this).get(BindEmailViewModel.class);

        // If the extra is missing, this is null, and the masked display and both requests use that
        // null.
        email = getIntent().getStringExtra("email");
    }

    @Override
    protected void loadData() {
        bindingView.tvShowPhone.setText("当前已绑定邮箱：" + StringUtil.getHideEmail(email));
        bindingView.tvDesc.setText("需要先验证已绑定的邮箱，才能换绑新邮箱，请先验证");
    }


    /**
     * 开启定时
     */
    private void startCodeTime(int time) {
        // The time is given in seconds and changed to milliseconds. For 60 the timer runs 60000 ms
        // with a tick every 1000 ms, and integer division shows the seconds left, such as "59秒".
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is made unclickable on every tick so it cannot start a second request
                // until onFinish turns it back on.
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
                // Type "4" is sent with the email, and each value the returned LiveData emits
                // starts a new 60-second countdown, whatever that value holds.
                updateMobileViewModel.sendEmail(email, "4")
                        .observe(this, bindEmailEntityEntity -> {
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
                        .unbindEmail(email,
                                // 验证码
                                bindingView.etAuthCode.getText().toString()
                        )
                        .observe(this, statusBeanEntity -> {
                            // Only status 1 moves on. finish() takes this step off the back stack
                            // so Back does not return to the old-email check.
                            if (statusBeanEntity != null && statusBeanEntity.getStatus() == 1) {
                                readyGo(BindEmailActivity.class);
                                finish();
                            }
                        });
                break;

        }
    }


}
