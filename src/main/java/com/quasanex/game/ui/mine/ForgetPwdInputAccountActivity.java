/*
 * Second step of password recovery, run as two stages in one screen. In the first stage the user
 * requests an SMS code for the real mobile handed over by the previous screen and enters it.
 * findSmsCheck verifies the code, and on success changeStatus switches to the second stage, where
 * two matching new passwords go to resetPwd. The changePwd flag decides which stage the shared
 * submit button serves, and a 60-second countdown keeps the send-code view unclickable while it
 * runs.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityForgetPwdBinding;
import com.quasanex.game.util.BaseTextUtil;
import com.quasanex.game.util.T;
import com.quasanex.game.viewmodel.mine.RegisterViewModel;

/**
 * 忘记密码，根据手机号验证码重设密码
 */
public class ForgetPwdInputAccountActivity extends BaseActivity<ActivityForgetPwdBinding> implements View.OnClickListener {

    private EditText etUserName;
    private EditText etUserNewPwd;
    private EditText etUserNewRePwd;
    private TextView tvPhoneSendCode;
    private TextView tvConnectService;
    private EditText etPhoneCode;
    private CountDownTimer countDownTimer;

    private RegisterViewModel registerViewModel;
    private LinearLayout llRootCheckPhone;
    private LinearLayout llRootInputPwd;
    /**
     * Stays false during the code check; only changeStatus, after a successful check, sets it.
     */
    private boolean changePwd = false;
    /**
     * mobile is only shown to the user; realMobile is the number sent with every SMS request and
     * code check.
     */
    private String mobile;
    private String realMobile;


    /**
     * The extra keys here must match the ones initView reads, "mobile" and "realMobile".
     */
    public static void start(Context context, String mobile,String mobile_real) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("realMobile", mobile_real);
        AppManager.readyGo(context, ForgetPwdInputAccountActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        setTitle("找回密码");
        initView();
    }

    @Override
    protected void loadData() {
    }

    private void initView() {
        llRootCheckPhone = bindingView.llRootCheckPhone;
        llRootInputPwd = bindingView.llRootInputPwd;
        etUserName = bindingView.etUserName;
        etPhoneCode = bindingView.etPhoneCode;
        etUserNewPwd = bindingView.etUserNewPwd;
        etUserNewRePwd = bindingView.etUserNewRePwd;
        tvPhoneSendCode = bindingView.tvPhoneSendCode;
        tvPhoneSendCode.setOnClickListener(this);
        bindingView.btnSubmit.setOnClickListener(this);
        tvConnectService = bindingView.tvConnectService;
        tvConnectService.setOnClickListener(this);

        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        registerViewModel.setContext(mContext);

        //设置客服电话下划线
        tvConnectService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置edittext输入范围禁止输入空格

        setEditTextInhibitInputSpace(etUserName);
        // Each field gets its own filter array, which replaces any filters it had before.
        setEditTextInhibitInputSpace(etPhoneCode);
        setEditTextInhibitInputSpace(etUserNewPwd);
        setEditTextInhibitInputSpace(etUserNewRePwd);
        Intent intent = getIntent();
        if(intent!=null){
            mobile = intent.getStringExtra("mobile");
            realMobile = intent.getStringExtra("realMobile");
            // With a mobile supplied, the account field shows it as a hint and is locked, because
            // the number actually used is realMobile.
            if(mobile!=null){
                etUserName.setHint(mobile);
                etUserName.setEnabled(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The phone comes from the intent, not from the account field.
        String phone = realMobile;
        String code = etPhoneCode.getText().toString().trim();
        String newpwd = etUserNewPwd.getText().toString().trim();
        String renewpwd = etUserNewRePwd.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_submit:
                if (changePwd) {
                    // Example: "abc" and "abd" are both non-empty but differ, so the mismatch
                    // message is shown and nothing is sent.
                    if (TextUtils.isEmpty(newpwd) || TextUtils.isEmpty(renewpwd)) {
                        T.s(mContext, "密码不能为空");
                    } else if (!newpwd.equals(renewpwd)) {
                        T.s(mContext, "两次输入密码不一致");
                    } else {
                        //调用更改密码接口
                        registerViewModel.resetPwd(newpwd, renewpwd).observe(this,bean -> {
                            T.s(mContext, "修改成功");
                            finish();
                        });
                    }
                } else {
                    // The phone is checked before the code, so when both are wrong only the phone
                    // message appears.
                    if (!BaseTextUtil.isMobileNumber(phone)) {
                        T.s(mContext, "请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        T.s(mContext, "验证码不能为空");
                        return;
                    }
                    // The stage switches only when the check succeeds; after a failed check the
                    // first stage stays on screen.
                    registerViewModel.findSmsCheck(phone, code, new RegisterViewModel.ISmsCallBack() {
                        @Override
                        public void success() {
                            changeStatus(true);
                        }
                    });
                }
                break;
            case R.id.tv_phone_send_code:
                // The countdown starts only after the send succeeds.
                registerViewModel.findPwdSmsSend(phone, "5", new RegisterViewModel.ISmsCallBack() {
                    @Override
                    public void success() {
                        startCodeTime(60);
                    }
                });
                break;

            case R.id.tv_connect_service:
                readyGo(ServiceActivity.class);
                break;
        }
    }

    private void startCodeTime(final int time) {
        // startCodeTime(60) runs for 60000 ms with one tick per second; each tick shows whole
        // seconds left, so 42500 ms shows 42秒.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvPhoneSendCode.setClickable(false);
                tvPhoneSendCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvPhoneSendCode.setText("获取验证码");
                tvPhoneSendCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 更改status来 切换重设密码页面
     *
     * @param isResetPwd
     */
    private void changeStatus(boolean isResetPwd) {
        // The title changes even when isResetPwd is false.
        setTitle("重置密码");
        changePwd = isResetPwd;
        llRootCheckPhone.setVisibility(isResetPwd ? View.GONE : View.VISIBLE);
        llRootInputPwd.setVisibility(isResetPwd ? View.VISIBLE : View.GONE);
    }

    /**
     * edittext设置输入范围， 禁止输入空格
     */
    public void setEditTextInhibitInputSpace(EditText editText){
        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insertion that is exactly one space is dropped, by returning an empty
                // string; returning null keeps the input unchanged, so pasting "a b" keeps its
                // space.
                if (" ".equals(source.toString())) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
