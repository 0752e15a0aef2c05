/*
 * Presents the account and password login screen plus QQ and WeChat buttons, and carries an
 * optional target URL through the login. onCreate binds the views and obtains LoginViewModel, and
 * loadData prefills the last saved username and password from UserLoginInfodao. Submitting checks
 * both fields and observes LoginViewModel.login, while a third-party login ends in onComplete,
 * which packs the platform's stored credentials into a map for loginoauth. Either success posts a
 * LoginEvent on the default EventBus and closes the screen, first opening or returning gotoUrl
 * when one was supplied.
 */
package com.quasanex.game.ui.login;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityLoginBinding;
import com.quasanex.game.event.LoginEvent;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.mine.ForgetPwdGetMobileAccountActivity;
import com.quasanex.game.ui.mine.RegisterActivity;
import com.quasanex.game.util.L;
import com.quasanex.game.util.T;
import com.quasanex.game.util.ThirdLoginUtil;
import com.quasanex.game.viewmodel.mine.LoginViewModel;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.domain.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener,
        PlatformActionListener {
    /**
     * Intent extra key shared by startForWebGotoUrl, initView and the result intent built after a
     * third-party login.
     */
    public static final String GOTO_URL="gotoUrl";

    private EditText etAccount;
    private EditText etPassword;
    private ImageView ivQQ;
    private ImageView ivWechat;
    private View llThirdLogin;

    private LoginViewModel loginViewModel;
    /**
     * Null or empty when the activity was started without the extra; both success paths then
     * simply finish.
     */
    private String gotoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        setRight("注册");
        initView();
        initEvent();
    }

    private void initEvent() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    private void initView() {
        gotoUrl=getIntent().getStringExtra(GOTO_URL);
        etAccount=bindingView.etAccount;
        etPassword=bindingView.etPassword;
        ivQQ=bindingView.ivQq;
        ivWechat=bindingView.ivWeixin;
        llThirdLogin=bindingView.llThirdLogin;
        if ("1".equals("0")){
            llThirdLogin.setVisibility(View.VISIBLE);
        } else {
            llThirdLogin.setVisibility(View.GONE);
        }
        // Both fields drop typed spaces; see setEditTextInhibitInputSpace.
        setEditTextInhibitInputSpace(etAccount);
        setEditTextInhibitInputSpace(etPassword);
        showSoftInput(etAccount);
        ivQQ.setOnClickListener(this);
        ivWechat.setOnClickListener(this);
        bindingView.btnSubmit.setOnClickListener(this);
        bindingView.tvForgetPwd.setOnClickListener(this);
        bindingView.tvPlatformProtocol.setOnClickListener(this);
        // The title bar's right-hand text, set to 注册 in onCreate, opens registration.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(RegisterActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Prefills both fields from the most recently stored login and moves the cursor to the end
        // of the username so typing appends; nothing is filled when no record exists or its
        // username is empty.
        UserInfo userInfo = UserLoginInfodao.getInstance(mContext).getUserInfoLast();
        if (userInfo != null&&!TextUtils.isEmpty(userInfo.username)) {
            etAccount.setText(userInfo.username);
            etAccount.setSelection(userInfo.username.length());
            etPassword.setText(userInfo.password);
        }
    }

    //登录授权
    private void authorize(Platform plat) {
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        plat.authorize();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                doSubmit();
                break;
            case R.id.iv_qq:
                // Hands this activity, which implements PlatformActionListener, to ThirdLoginUtil,
                // with 2 for QQ and 3 for WeChat.
                ThirdLoginUtil.loginByThird(2, this);
                break;
            case R.id.iv_weixin:
                ThirdLoginUtil.loginByThird(3, this);
                break;
            case R.id.tv_forget_pwd:
                readyGo(ForgetPwdGetMobileAccountActivity.class);
                break;
            case R.id.tv_platform_protocol:
                // Opens the registration agreement in WebViewActivity with its title bar shown.
                Bundle bundle = new Bundle();
                bundle.putString("url", NetworkApi.agreement_regagreement);
                bundle.putString("title", "注册协议");
                bundle.putBoolean("showTitle",true);
                AppManager.readyGo(v.getContext(), WebViewActivity.class, bundle);
                break;
        }
    }

    private void doSubmit() {
        // Both values are trimmed, so input of only whitespace counts as empty and is rejected
        // with a toast before any network call.
        String name = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            T.s(mContext,"用户名不能为空");
            return;
        }
        if(TextUtils.isEmpty(password)){
            T.s(mContext,"密码不能为空");
            return;
        }
        // Only a non-null result counts as success; a null result leaves the screen open with the
        // fields intact. With gotoUrl set, the target is opened here before finishing rather than
        // handed back to the caller.
        loginViewModel.login(name,password).observe(this, bean -> {
            if(bean!=null){
                EventBus.getDefault().post(new LoginEvent(true));
                if(TextUtils.isEmpty(gotoUrl)){
                    finish();
                }else{
                    AppManager.openDetail(this, gotoUrl);
                    finish();
                }
            }
        });
    }

    public void setEditTextInhibitInputSpace( EditText editText) {
        // A filter that returns "" discards the inserted text and null keeps it, so only an
        // insertion of exactly one space is dropped; pasting "a b" still inserts its space.
        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (" ".equals(source.toString())){
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the view's whole filter array, so any filter set earlier, such as a
        // maximum length from the layout, no longer applies.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Starts the login for a result; only the third-party success path calls setResult, with code
     * 1002 and the same URL under GOTO_URL.
     */
    public static void startForWebGotoUrl(Activity context,String gotoUrl,int requestCode){
        Intent intent=new Intent(context,LoginActivity.class);
        intent.putExtra(GOTO_URL,gotoUrl);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
         // Nothing happens for other action codes. The platform name picks oauth-type: QQ 2,
         // Wechat 3, SinaWeibo 4, and any other name keeps the default 2.
         if(action == 8){
            String oauthType = "2";
            String name = platform.getDb().getPlatformNname();
            if ("QQ".equals(name)) {
                oauthType = "2";
            } else if ("Wechat".equals(name)) {
                oauthType = "3";
            } else if ("SinaWeibo".equals(name)) {
                oauthType = "4";
            }
            Map<String,String> map=new HashMap<>();
            map.put("oauth-type", oauthType);
            map.put("oauth-union_id", platform.getDb().get("unionid"));
            map.put("oauth-open_id", platform.getDb().getUserId());
            map.put("oauth-access_token", platform.getDb().getToken());
            // Integer division by 1000, so an expiry value of 7200500 is sent as "7200".
            map.put("oauth-expires_date", platform.getDb().getExpiresTime()/1000+"");
            map.put("oauth-nickname", platform.getDb().getUserName());
            map.put("oauth-head_img", platform.getDb().getUserIcon());
            // Same success rule as doSubmit, but with gotoUrl set the URL goes back to the caller
            // under result code 1002 instead of being opened here.
            loginViewModel.loginoauth(map).observe(this, bean -> {
                if(bean!=null){
                    EventBus.getDefault().post(new LoginEvent(true));
                    if(TextUtils.isEmpty(gotoUrl)){
                        finish();
                    }else{
                        Intent intent=new Intent();
                        intent.putExtra(GOTO_URL,gotoUrl);
                        setResult(1002,intent);
                        finish();
                    }
                }
            });
         }
    }
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        L.e(TAG,"第三方登录 错误 "+throwable.getStackTrace());
        // The screen stays open, so the user can retry or use the password form.
        T.s(mContext,"第三方登录 错误");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        L.e(TAG,"第三方登录 取消");
        T.s(mContext,"第三方登录 取消");
    }
}
