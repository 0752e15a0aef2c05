/*
 * One form serves three flows, chosen by the "type" extra and by phoneRegister: password change
 * when type is 3, username registration, and phone registration. In the register flows the
 * top-right button switches between username and phone. onClick reads the trimmed fields and sends
 * them to the view-model call for the current flow. The send-code button asks for an SMS, and its
 * callback starts a 60-second countdown that onDestroy cancels.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityRegisterBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.viewmodel.mine.RegisterViewModel;

/**
 * 注册（用户名/手机号），type 3：修改密码
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {
    /**
     * Only this value turns the screen into password change; any other type, including the default
     * 0, means registration.
     */
    private static final int TYPE_UPDATE_PWD = 3;

    private int type;
    /**
     * Starts false, so submit goes to userRegister until switchRegister flips it.
     */
    private boolean phoneRegister;
    private CountDownTimer countDownTimer;
    private RegisterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        type = getIntent().getIntExtra("type", 0);
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        viewModel.setContext(mContext);
        initView();
    }

    private void initView() {
        bindingView.btnSubmit.setOnClickListener(this);
        bindingView.tvPhoneSendCode.setOnClickListener(this);
        bindingView.tvPlatformProtocol.setOnClickListener(this);
        if (type == TYPE_UPDATE_PWD) {
            setTitle("修改密码");
            bindingView.etUserName.setHint("请输入原密码");
            // Mixing the text class with the password variation masks the field, since it now
            // holds the old password.
            bindingView.etUserName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            bindingView.etUserPwd.setHint("请输入新密码");
            bindingView.etUserRePwd.setHint("请再次输入新密码");
            bindingView.btnSubmit.setText("确定");
            // The registration agreement link does not apply to a password change.
            bindingView.tvPlatformProtocol.setVisibility(View.GONE);
        } else {
            setTitle("注册");
            setRight("手机注册");
            // Each tap flips to the other mode.
            tvRight.setOnClickListener(v -> switchRegister(!phoneRegister));
        }
    }

    private void switchRegister(boolean phone) {
        phoneRegister = phone;
        // Only one of the two input groups is visible at a time.
        bindingView.llPhoneRoot.setVisibility(phone ? View.VISIBLE : View.GONE);
        bindingView.llUserRoot.setVisibility(phone ? View.GONE : View.VISIBLE);
        // The label names the mode a tap will switch to, not the current one.
        tvRight.setText(phone ? "用户名注册" : "手机注册");
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Type is checked first, so password change never reaches the phoneRegister
                // branch; the toggle listener is not set in that mode anyway.
                if (type == TYPE_UPDATE_PWD) {
                    // Arguments are the old password (held in the user-name field), the new
                    // password and its repeat.
                    viewModel.userPasswdUpdate(getText(bindingView.etUserName), getText(bindingView.etUserPwd),
                            getText(bindingView.etUserRePwd));
                } else if (phoneRegister) {
                    viewModel.phoneRegister(getText(bindingView.etPhone), getText(bindingView.etPhoneCode),
                            getText(bindingView.etPhonePwd));
                } else {
                    viewModel.userRegister(getText(bindingView.etUserName), getText(bindingView.etUserPwd),
                            getText(bindingView.etUserRePwd));
                }
                break;
            case R.id.tv_phone_send_code:
                // The countdown starts only when the view model calls back; the code type is
                // always TYPE_REGISTER.
                viewModel.smsSend(getText(bindingView.etPhone), RegisterViewModel.TYPE_REGISTER, () -> startCodeTime(60));
                break;
            case R.id.tv_platform_protocol:
                AppManager.readyGoWebActivity(mContext, "注册协议", NetworkApi.agreement_regagreement);
                break;
        }
    }

    private String getText(EditText editText) {
        // Trims surrounding spaces, so "  abc " becomes "abc" and an all-space field becomes an
        // empty string.
        return editText.getText().toString().trim();
    }

    private void startCodeTime(final int time) {
        // Total time is time × 1000 ms with a tick each second; 60 gives 60,000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays unclickable for the whole countdown, which blocks repeat sends.
                bindingView.tvPhoneSendCode.setClickable(false);
                // Integer division drops the fraction, so 59,400 ms left shows as 59 seconds.
                bindingView.tvPhoneSendCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                bindingView.tvPhoneSendCode.setText("获取验证码");
                // Re-enables sending once the countdown ends.
                bindingView.tvPhoneSendCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent. Cancelling it stops ticks from touching
        // views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
