/*
 * Account settings screen that shows the current user's profile and lets them log out, rename
 * themselves, change password, bind or change a phone number, open identity verification and
 * replace their avatar. onCreate wires the click listeners and view models, and each onResume
 * calls loadData to fetch and bind the profile again. For the avatar, showSelectHead shows
 * SelectPicDialog with this activity as its listener. Its choicePic callback asks for storage
 * permission and opens the Matisse picker. onActivityResult then compresses the picked file on a
 * background thread, uploads it, and sends the returned URL as the new avatar.
 */
package com.quasanex.game.ui.mine;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.databinding.ActivityAccountManagerBinding;
import com.quasanex.game.event.LoginEvent;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.webview.PayWebViewActivity;
import com.quasanex.game.util.GifSizeFilter;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.LoadingDialog;
import com.quasanex.game.view.dialog.SelectPicDialog;
import com.quasanex.game.view.dialog.UpdateUserInfoDialog;
import com.quasanex.game.viewmodel.mine.LoginViewModel;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountManagerActivity extends BaseActivity<ActivityAccountManagerBinding> implements
        View.OnClickListener,SelectPicDialog.ChoicePicListener {
    private LoadingDialog loadingDialog;
    private UserInfoViewModel userInfoViewModel;
    private LoginViewModel loginViewModel;
    /**
     * Set from the "CHANGEHEAD" intent extra; when true the avatar picker opens automatically one
     * second after creation.
     */
    private boolean changeHead=false;
    /**
     * Last non-null profile delivered to loadData, kept so its avatar can be updated in place
     * after an upload; null until the first load succeeds.
     */
    private UserInfoResultBean userInfo;
    /**
     * Created on first use and reused for every later avatar request, with this activity already
     * set as its listener.
     */
    private SelectPicDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        setTitle("账号管理");
        setRight("退出");
        if(getIntent()!=null){
            changeHead=getIntent().getBooleanExtra("CHANGEHEAD",false);
        }
        tvRight.setOnClickListener(this);
        bindingView.llUpdateName.setOnClickListener(this);
        bindingView.llUpdatePwd.setOnClickListener(this);
        bindingView.rcIvHeader.setOnClickListener(this);
        bindingView.llBindPhone.setOnClickListener(this);
        bindingView.llAuth.setOnClickListener(this);

        userInfoViewModel=ViewModelProviders.of(this).get(UserInfoViewModel.class);
        loginViewModel=ViewModelProviders.of(this).get(LoginViewModel.class);
        if(changeHead){
            // Posted through the root view's queue so the dialog is shown on the UI thread 1000 ms
            // after onCreate.
            bindingView.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSelectHead();
                }
            },1000);
        }

    }

    /**
     * Nickname from the latest loaded profile, passed to the password screen; null if no profile
     * has arrived yet.
     */
    private String nickname;
    @Override
    protected void loadData() {
        userInfoViewModel.getUserInfo().observe(this, userInfo -> {
            // Null results are ignored, so the screen keeps whatever values were bound before.
            if(userInfo!=null){
                this.userInfo=userInfo;
                nickname = userInfo.getNickname();
                bindingView.setUserInfo(userInfo);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right:
                //退出登录
                loginViewModel.logout().observe(this, bean -> {
                    EventBus.getDefault().post(new LoginEvent(false));
                    finish();
                });
                break;
            case R.id.ll_updateName:
                // The dialog is prefilled with the nickname currently shown; the label changes and
                // the dialog closes only after the update call emits.
                UpdateUserInfoDialog.show(mContext, "昵称修改", "名称：", bindingView.tvNickName.getText().toString(), new UpdateUserInfoDialog.OnClickDialogListener() {
                    @Override
                    public void ok(final String newName, final Dialog dialog) {
                        userInfoViewModel.updateNickName(newName).observe(AccountManagerActivity.this,bean->{
                            AccountManagerActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    bindingView.tvNickName.setText(newName);
                                    dialog.cancel();
                                }
                            });
                        });
                    }
                });
                break;
            case R.id.ll_bind_phone:
                // Clicks before any profile has been bound are ignored.
                if(bindingView.getUserInfo()==null){
                    return;
                }
                // A null or empty mobile goes to the bind screen; otherwise the update screen
                // receives the current number under "phone".
                if(TextUtils.isEmpty(bindingView.getUserInfo().getMobile())){
                    readyGo(BindPhoneNumberActivity.class);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", bindingView.getUserInfo().getMobile());
                    readyGo(UpdateMobileActivity.class, bundle);
                }
                break;
            case R.id.ll_updatePwd:
                Bundle bundle = new Bundle();
                bundle.putString("nickname", nickname);
                // RegisterActivity is reused for the password change, told which mode by this type
                // value along with the cached nickname.
                bundle.putInt("type", 3);
                readyGo(RegisterActivity.class,bundle);
                break;
            case R.id.rc_iv_header:
                showSelectHead();
                break;
            case R.id.ll_auth:
                // Does nothing once the auth label already shows "已认证"; otherwise opens the
                // verification page in the web view with its title hidden.
                if("已认证".equals(bindingView.tvAuth.getText().toString())){
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", NetworkApi.identifyIndex);
                bundle1.putBoolean("showTitle", false);
                readyGo(PayWebViewActivity.class, bundle1);
                break;
            default:
                break;
        }
    }
    @Override
    public void choicePic(int requestCode) {
        // On grant, opens a single-image picker with camera capture through the app's FileProvider
        // authority (package name plus ".fileprovider"). The size filter limit is 20 * 1024 * 1024
        // = 20,971,520 bytes. On denial it only shows a toast.
        AndPermission.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> Matisse.from(mContext)
                                .choose(MimeType.ofImage(), false)
                                //选中时显示序号
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, mContext.getPackageName()+".fileprovider"))
                                //最大选择数量
                                .maxSelectable(1)
                                //添加筛选
                                .addFilter(new GifSizeFilter(1, 1, 20 * 1024 * 1024))
                                //图片显示表格的大小
                                .gridExpectedSize(getResources().getDimensionPixelSize(
                                        R.dimen.grid_expected_size))
                                //缩放比例
                                .thumbnailScale(0.85f)
                                //图片加载引擎
                                .imageEngine(new GlideEngine())
                                //是否原图选框
                                .originalEnable(true)
                                //原图最大size，单位MB
                                .maxOriginalSize(10)
                                .forResult(REQUEST_CODE_CHOOSE,requestCode))
                .onDenied(permissions -> T.s(getApplicationContext(),"选择图片需要打开此权限"))
                .start();
    }
    private void showSelectHead(){
        if(null==dialog){
            dialog = SelectPicDialog.newInstance();
            dialog.setListener(this);
        }
        dialog.show(getSupportFragmentManager(), "pic");
    }
    /**
     * Request code that ties the picker launched in choicePic to the result handled in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE   = 23;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes fall through untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            final List<String> images=Matisse.obtainPathResult(data);
            // With maxSelectable(1) at most one path is expected; only the first is used, and an
            // empty list shows no spinner.
            if(images!=null&&images.size()>0) {
                loadingDialog = new LoadingDialog(mContext);
                loadingDialog.show();
                //上传头像
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        final String path=ImageUtil.compress(images.get(0)).getAbsolutePath();
                        runOnUiThread(() -> userInfoViewModel.uploadIms(path).observe(AccountManagerActivity.this,bean->{
                            // Only a non-empty returned URL is applied, both to the server-side
                            // avatar and to the cached profile object.
                            if(bean!=null&&!TextUtils.isEmpty(bean.getUrl())){
                                userInfoViewModel.userAvaterUpdate(bean.getUrl());
                                if(userInfo!=null){
                                    userInfo.setAvatar(bean.getUrl());
                                }
                            }
                            // Dismissed on every emission, including a null or URL-less result, so
                            // the spinner never stays up after the upload answers.
                            loadingDialog.dismiss();
                        }));
                    }
                }.start();
            }
        }
    }


}
