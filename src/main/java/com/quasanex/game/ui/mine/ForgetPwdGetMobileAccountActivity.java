/*
 * First step of password recovery. The user types an account name, and RegisterViewModel.getMobile
 * looks up its phone number. The display mobile and the real mobile from the result are passed to
 * ForgetPwdInputAccountActivity, and this screen then finishes.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.MobileBean;
import com.quasanex.game.databinding.ActivityForgetPwdGetMobileBinding;
import com.quasanex.game.viewmodel.mine.RegisterViewModel;

/**
 * 忘记密码，输入用户名，获取屏蔽手机号
 */
public class ForgetPwdGetMobileAccountActivity extends BaseActivity<ActivityForgetPwdGetMobileBinding> {

    private RegisterViewModel registerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_get_mobile);

        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        registerViewModel.setContext(mContext);
        setTitle("找回密码");
        initView();
    }


    @Override
    protected void loadData() {

    }

    private void initView(){
        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is sent as typed, without trimming; each press starts a new lookup and
                // observes its own LiveData, tied to this activity's lifecycle.
                registerViewModel.getMobile(bindingView.etUserName.getText().toString()).observe(ForgetPwdGetMobileAccountActivity.this, new Observer<MobileBean>() {
                    @Override
                    public void onChanged(@Nullable MobileBean bean) {
                        // getMobile becomes the account field's hint on the next screen, while
                        // getReal_mobile is the number that screen sends with its SMS requests.
                        ForgetPwdInputAccountActivity.start(mContext,bean.getMobile(),bean.getReal_mobile());
                        finish();
                    }
                });
            }
        });
    }
}
