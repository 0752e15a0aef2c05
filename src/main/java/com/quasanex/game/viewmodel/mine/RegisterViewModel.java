/*
 * Drives account registration, password recovery, password change and phone binding. Most methods
 * check their inputs locally before sending a single NetworkApi request, then report the outcome
 * through T.s, an ISmsCallBack, or a MutableLiveData that is returned at once and filled when the
 * response arrives; the two register methods also record the login and open MainActivity. The
 * context given to setContext is used for every message and for navigation, so it must be set
 * before any other call. Password recovery keeps state: findSmsCheck stores the server's verify
 * token in verifyToken and resetPwd later sends it, so the check must succeed on this same
 * instance first.
 */
package com.quasanex.game.viewmodel.mine;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.text.TextUtils;

import com.quasanex.game.MainActivity;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.LoginResultBean;
import com.quasanex.game.bean.MobileBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.bean.VerifyResult;
import com.quasanex.game.event.LoginEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.BaseTextUtil;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.T;
import com.game.sdk.db.impl.UserLoginInfodao;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RegisterViewModel extends ViewModel {

    /**
     * Request type codes sent to the server. phoneRegister sends TYPE_REGISTER and findSmsCheck
     * sends TYPE_FIND_PWD, while smsSend and findPwdSmsSend forward whatever type the caller
     * passes.
     */
    public static final String TYPE_REGISTER = "1";
    public static final String TYPE_LOGIN = "2";
    public static final String TYPE_UPDATE_PWD = "3";
    public static final String TYPE_VERIFY = "4";
    public static final String TYPE_FIND_PWD = "5";
    public static final String TYPE_BIND_PHONE = "6";
    public static final String TYPE_OTHER = "7";

    /**
     * Used for every message and for navigation, and null until setContext is called.
     * userPasswdUpdate casts it to Activity on success, so a caller of that method must have set
     * an Activity.
     */
    private Context context;
    /**
     * Holds the token from the last successful findSmsCheck and stays null until then. resetPwd
     * sends whatever value it holds, so each new check replaces the token used by the next reset.
     */
    private String verifyToken;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Checks the name, then the password, then the confirmation, and stops with a message at the
     * first failure; the register request is sent only when all three pass.
     */
    public void userRegister(final String userName, final String password, String passwordConfirm) {
        // matches() must cover the whole string, so the rule is 6 to 16 ASCII letters or digits:
        // "abc123" passes, while "abc12" (five characters) and "abc_123" (underscore) fail. The
        // same pattern is then applied to the password.
        Pattern pattern = Pattern.compile("([a-zA-Z0-9]{6,16})");
        if (!pattern.matcher(userName).matches()) {
            T.s(context, "账号只能由6至16位英文或数字组成");
            return;
        }
        if (!pattern.matcher(password).matches()) {
            T.s(context, "建议密码为6到16位字母数字或其组合，不能为相同数字或字母");
            return;
        }

        // Runs only after both pattern checks pass. A null confirmation also fails equals and is
        // reported as a mismatch.
        if (!password.equals(passwordConfirm)) {
            T.s(context, "两次输入密码不一致");
            return;
        }

        NetworkApi.getInstance()
                .userRegister(userName, password)
                .subscribe(new HttpResultCallBack<LoginResultBean>() {
                    @Override
                    public void onSuccess(LoginResultBean result) {
                        // A null body counts as failure. Otherwise the login is recorded in this
                        // order: token and login flag, then the LoginEvent broadcast, then the
                        // name and password saved in UserLoginInfodao, and finally MainActivity is
                        // opened with context.
                        if (null != result) {
                            LoginControl.saveUserToken(result.getUser_token());
                            LoginControl.saveLogin(true);
                            EventBus.getDefault().post(new LoginEvent(true));
                            UserLoginInfodao.getInstance(HuoApplication.getInstance()).
                                    saveUserLoginInfo(userName,password);
                            AppManager.readyGo(context, MainActivity.class);
                        } else {
                            T.s(context, "注册失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // Server errors pass the server's own msg to T.s.
                        T.s(context, msg);
                    }
                });
    }


    /**
     * Checks run in this order: phone number, password pattern, then code presence. With a bad
     * password and an empty code, only the password message is given.
     */
    public void phoneRegister(final String phoneNum, String code, final String password) {
        if (!BaseTextUtil.isMobileNumber(phoneNum)) {
            T.s(context, "请输入正确的手机号");
            return;
        }

        //6到16位字母或数字
        Pattern pattern = Pattern.compile("([a-zA-Z0-9]{6,16})");
        if (!pattern.matcher(password).matches()) {
            T.s(context, "建议密码为6到16位字母数字或其组合，不能为相同数字或字母");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            T.s(context, "请先输入验证码");
            return;
        }
        // Sends TYPE_REGISTER as the request type together with the code.
        NetworkApi.getInstance()
                .phoneRegister(phoneNum, password, TYPE_REGISTER, code)
                .subscribe(new HttpResultCallBack<LoginResultBean>() {
                    @Override
                    public void onSuccess(LoginResultBean result) {
                        LoginControl.saveUserToken(result.getUser_token());
                        LoginControl.saveLogin(true);
                        EventBus.getDefault().post(new LoginEvent(true));
                        // The phone number, not a user name, is saved as the login name together
                        // with the password.
                        UserLoginInfodao.getInstance(HuoApplication.getInstance()).
                                saveUserLoginInfo(phoneNum,password);
                        AppManager.readyGo(context, MainActivity.class);
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // Every error gives the same fixed failure text, and the server's msg is
                        // not passed on, unlike in userRegister.
                        T.s(context, "注册失败，请稍后重试");
                    }
                });
    }

    /**
     * An empty number gets its own message before the format check runs. callBack runs only after
     * a successful send and is never called on error, so a caller learns of a failure only through
     * T.s.
     */
    public void smsSend(String mobile, String type, final ISmsCallBack callBack) {
        if (TextUtils.isEmpty(mobile)) {
            T.s(context, "手机号不能为空");
            return;
        }
        if (!BaseTextUtil.isMobileNumber(mobile)) {
            T.s(context, "请输入正确的手机号");
            return;
        }
        NetworkApi.getInstance()
                .sendSms(mobile, type)
                .subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean result) {
                        T.s(context, "发送成功");
                        if (callBack != null) {
                            callBack.success();
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(context, msg);
                    }
                });

    }

    /**
     * Same checks and callback handling as smsSend, but the request goes through findPwdSendSms.
     */
    public void findPwdSmsSend(String mobile, String type, final ISmsCallBack callBack) {
        if (TextUtils.isEmpty(mobile)) {
            T.s(context, "手机号不能为空");
            return;
        }
        if (!BaseTextUtil.isMobileNumber(mobile)) {
            T.s(context, "请输入正确的手机号");
            return;
        }
        NetworkApi.getInstance()
                .findPwdSendSms(mobile, type)
                .subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean result) {
                        T.s(context, "发送成功");
                        if (callBack != null) {
                            callBack.success();
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(context, msg);
                    }
                });

    }

    /**
     * Returns the LiveData at once and fills it only when the server returns a non-null
     * MobileBean. On empty input, on error or on a null body no value is ever set, so observers
     * are never notified.
     */
    public MutableLiveData<MobileBean> getMobile(String user_name) {
        final MutableLiveData<MobileBean> data = new MutableLiveData<>();

        if (TextUtils.isEmpty(user_name)) {
            T.s(context, "用户名/手机号不能为空");
            return data;
        }
        NetworkApi.getInstance()
                .getMobile(user_name)
                .subscribe(new HttpResultCallBack<MobileBean>() {
                    @Override
                    public void onSuccess(MobileBean result) {
                        if (result != null) {
                            data.setValue(result);
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(context, msg);
                    }
                });
        return data;
    }

    /**
     * Checks the number format before the code is checked for emptiness, then sends TYPE_FIND_PWD
     * as the type.
     */
    public void findSmsCheck(String mobile, String code, final ISmsCallBack callBack) {
        if (!BaseTextUtil.isMobileNumber(mobile)) {
            T.s(context, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            T.s(context, "验证码不能为空");
            return;
        }
        NetworkApi.getInstance()
                .findPwdSmsCheck(mobile, TYPE_FIND_PWD, code)
                .subscribe(new HttpResultCallBack<VerifyResult>() {
                    @Override
                    public void onSuccess(VerifyResult result) {
                        // The token is stored before callBack is signalled, so a resetPwd started
                        // from the callback already sends it.
                        verifyToken = result.getVerify_token();
                        if (callBack != null) {
                            callBack.success();
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(context, msg);
                    }
                });
    }

    /**
     * One empty check covers all three fields with a single message; after that, the new password
     * must equal its confirmation.
     */
    public void userPasswdUpdate(String oldPasswd, String newPassword, String confirmNewPasswd) {
        if (TextUtils.isEmpty(oldPasswd) || TextUtils.isEmpty(newPassword) ||
                TextUtils.isEmpty(confirmNewPasswd)) {
            T.s(context, "密码不能为空");
            return;
        }
        if (!newPassword.equals(confirmNewPasswd)) {
            T.s(context, "两次输入密码不一致");
            return;
        }
        // The new password is the first argument and the old password the second.
        NetworkApi.getInstance()
                .userPasswdUpdate(newPassword, oldPasswd)
                .subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean result) {
                        // Closes the screen behind context, which works only if context is an
                        // Activity.
                        T.s(context, "修改成功");
                        ((Activity) context).finish();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(context, msg);
                    }
                });
    }


    /**
     * An invalid number sets null synchronously, so observers get null at once. A server error
     * only passes msg to T.s and sets no value.
     */
    public MutableLiveData<StatusBean> bindMobile(String mobile, String verify) {
        final MutableLiveData<StatusBean> data = new MutableLiveData<>();

        if (!BaseTextUtil.isMobileNumber(mobile)) {
            T.s(context, "请输入正确的手机号");
            data.setValue(null);

        } else {
            NetworkApi.getInstance()
                    .bindMobile(mobile, verify)
                    .subscribe(new HttpResultCallBack<StatusBean>() {
                        @Override
                        public void onSuccess(StatusBean result) {
                            data.setValue(result);
                        }

                        @Override
                        public void onError(int error, String msg) {
                            T.s(context, msg);
                        }
                    });
        }
        return data;
    }

    /**
     * Does no local check and sends pwd with the current verifyToken. A reset made before any
     * successful findSmsCheck sends a null token.
     */
    public MutableLiveData<StatusBean> resetPwd(String pwd, String confirmPwd) {
        final MutableLiveData<StatusBean> data = new MutableLiveData<>();

        NetworkApi.getInstance()
                .resetPwd(pwd, verifyToken)
                .subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean result) {
                        data.setValue(result);
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(context, msg);
                    }
                });
        return data;
    }

    /**
     * Success-only callback used by smsSend, findPwdSmsSend and findSmsCheck; failures in those
     * methods are reported only through T.s.
     */
    public interface ISmsCallBack {
        void success();
    }
}
