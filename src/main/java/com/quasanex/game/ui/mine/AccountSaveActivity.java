/*
 * Lists the account security entries (email, phone and password) and routes each to a bind or
 * update screen, depending on what the account already has. onResume requests the user info each
 * time the screen returns to the front, so a binding made in a child screen shows when the user
 * comes back. Until the first non-null result arrives, the email and phone entries only show a
 * wait toast.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityAccountSaveBinding;
import com.quasanex.game.util.T;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

public class AccountSaveActivity extends BaseActivity<ActivityAccountSaveBinding> implements View.OnClickListener {

    private boolean bindPhoneClickable=false;//是否可以绑定手机
    /**
     * Null until user info has loaded; empty or null after loading means no phone is bound.
     */
    private String phone=null;
    private UserInfoViewModel userInfoViewModel;
    private String email=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_save);
        setTitle("账号安全");
        userInfoViewModel= ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bindingView.llMail.setOnClickListener(this);
        bindingView.llPhone.setOnClickListener(this);
        bindingView.llPassword.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bindPhoneClickable is never reset, so after the first load the entries act on the
        // previous values until the newer reply arrives.
        userInfoViewModel.getUserInfo().observe(this,bean->{
            if(bean!=null){
                phone=bean.getMobile();
                email=bean.getEmail();
                bindPhoneClickable=true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_mail:
                //绑定邮箱
                if(!bindPhoneClickable){
                    T.s(mContext,"正在查询绑定状态，请稍后");
                    return;
                }
                // With no email on record the bind flow opens; otherwise the current address goes
                // to the update screen under the key email.
                if(TextUtils.isEmpty(email)){
                    readyGo(BindEmailActivity.class);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("email", email);
                    readyGo(UpdateEmailActivity.class, bundle);
                }
                break;
            case R.id.ll_password:
                //修改密码
                Bundle bundle = new Bundle();
                // Password change does not depend on loaded info, so it skips the wait check and
                // reuses RegisterActivity with type 3 and an empty nickname.
                bundle.putString("nickname", "");
                bundle.putInt("type", 3);
                readyGo(RegisterActivity.class,bundle);
                break;
            case R.id.ll_phone:
                if(!bindPhoneClickable){
                    T.s(mContext,"正在查询绑定状态，请稍后");
                    return;
                }
                // Mirrors the email branch for the phone number, passing it under the key phone.
                if(TextUtils.isEmpty(phone)){
                    readyGo(BindPhoneNumberActivity.class);
                }else{
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("phone", phone);
                    readyGo(UpdateMobileActivity.class, bundle1);
                }
                break;

        }
    }
}
