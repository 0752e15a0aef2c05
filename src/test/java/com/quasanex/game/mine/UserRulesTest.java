/*
 * Drives the mine tab's screens with Robolectric to check the rules users meet: empty or
 * mismatched fields refused by toast, wrong login and SMS codes refused by the server, registered
 * accounts kept, and a 1002 answer ending the session. Each test starts logged out from the base's
 * setup. It opens screens directly or follows the intent the app started. waitToast clears the
 * toasts after each match, so every wait sees only what the latest step showed, and codes come
 * from the server's record of what it sent to a phone.
 */
package com.quasanex.game.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.quasanex.game.MainActivity;
import com.quasanex.game.R;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.ui.mine.BindPhoneNumberActivity;
import com.quasanex.game.ui.mine.FeedbackActivity;
import com.quasanex.game.ui.mine.ForgetPwdInputAccountActivity;
import com.quasanex.game.ui.mine.RegisterActivity;
import com.quasanex.game.util.LoginControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the user's jobs rest on: field checks, the stand-in's refusals, the SMS code checked, login state and 1002. */
@RunWith(RobolectricTestRunner.class)
public class UserRulesTest extends UserTestBase {

    @Test
    public void loginRefusalsAndAccountsKeptNewestLast() {
        // Empty fields are refused in order, the name before the password; then the server refuses
        // a wrong password and the user stays logged out.
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.btn_submit);
        waitToast("用户名不能为空");
        type(login, R.id.et_account, "demo01");
        click(login, R.id.btn_submit);
        waitToast("密码不能为空");
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_submit);
        waitToast("账号或密码错误");
        assertFalse(LoginControl.isLogin());
        // the code keeps the third-party row hidden; its button goes to the ShareSDK stand-in
        click(login, R.id.iv_qq);
        waitToast("第三方登录 错误");

        // Two logins in turn; the login screen opened after them fills in the later one, demo01,
        // with its password.
        login("seller01", "654321");
        login("demo01", "123456");
        LoginActivity again = open(LoginActivity.class);
        waitUntil("the last account filled in", () -> "demo01".equals(text(again, R.id.et_account)));
        assertEquals("123456", text(again, R.id.et_password));
    }

    @Test
    public void registerChecksAndSmsCodeChecked() {
        RegisterActivity register = open(RegisterActivity.class);
        // A name unique per run: the nanoTime remainder modulo 89999999 plus 10000000, e.g.
        // remainder 5 gives u10000005, within the 6 to 16 character rule.
        String name = "u" + (10000000 + System.nanoTime() % 89999999);
        // "ab" is too short, so the account rule is refused first even though the two passwords
        // also differ.
        type(register, R.id.et_user_name, "ab");
        type(register, R.id.et_user_pwd, "abc123");
        type(register, R.id.et_user_re_pwd, "abc124");
        click(register, R.id.btn_submit);
        waitToast("账号只能由6至16位英文或数字组成");
        type(register, R.id.et_user_name, name);
        click(register, R.id.btn_submit);
        waitToast("两次输入密码不一致");
        type(register, R.id.et_user_re_pwd, "abc123");
        click(register, R.id.btn_submit);
        // A valid register logs in and opens the main screen, and the newest saved login row is
        // the new account.
        nextIntent(MainActivity.class);
        assertTrue(LoginControl.isLogin());
        assertEquals(name, UserLoginInfodao.getInstance(register).getUserInfoLast().username);

        LoginControl.clearLogin();
        tap(register, "手机注册");
        // 13800138000 belongs to an existing account, so sending it a code is refused.
        type(register, R.id.et_phone, "13800138000");
        click(register, R.id.tv_phone_send_code);
        waitToast("该手机号已注册");
        // A phone no account has, built from the name: u10000005 gives 13510000005, eleven digits.
        String phone = "135" + name.substring(1);
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_phone_pwd, "abc123");
        click(register, R.id.btn_submit);
        waitToast("请先输入验证码");
        click(register, R.id.tv_phone_send_code);
        // The leading 0 makes the code wrong, so the register fails and nobody is logged in.
        type(register, R.id.et_phone_code, "0" + code(phone));
        click(register, R.id.btn_submit);
        waitToast("注册失败，请稍后重试");
        assertFalse(LoginControl.isLogin());
        // a code sent to a phone no account has leads to no reset
        ForgetPwdInputAccountActivity none = open(ForgetPwdInputAccountActivity.class,
                new Intent().putExtra("mobile", "135****").putExtra("realMobile", phone));
        type(none, R.id.et_phone_code, code(phone));
        tap(none, "下一步");
        waitToast("用户不存在");
        // On a refusal the new password fields stay hidden.
        assertFalse(none.findViewById(R.id.ll_root_input_pwd).isShown());

        // The reset screen gets the masked number to show and the real one to send codes to.
        Intent forgot = new Intent().putExtra("mobile", "138****8000").putExtra("realMobile", "13800138000");
        ForgetPwdInputAccountActivity reset = open(ForgetPwdInputAccountActivity.class, forgot);
        tap(reset, "获取验证码");
        // The same 0 prefix gives a wrong code for a phone that does have an account, refused as a
        // wrong code.
        type(reset, R.id.et_phone_code, "0" + code("13800138000"));
        tap(reset, "下一步");
        waitToast("验证码错误");
        assertFalse(reset.findViewById(R.id.ll_root_input_pwd).isShown());
        // the right code (used up, as other tests may send to this phone) leads on
        type(reset, R.id.et_phone_code, code("13800138000"));
        tap(reset, "下一步");
        waitUntil("the new password fields", () -> reset.findViewById(R.id.ll_root_input_pwd).isShown());
    }

    @Test
    public void tokenSentAnd1002ClearsLoginAndOpensLogin() {
        login("demo01", "123456");
        Activity screen = open(FeedbackActivity.class);
        // While the token is valid, getUserInfo answers the logged-in user's data.
        assertEquals("demo01", ((UserInfoResultBean) call(NetworkApi.getInstance().getUserInfo(), screen)).getUsername());
        // the platform forgets the token (logged out elsewhere); the app still holds it
        call(NetworkApi.getInstance().logout(), null);
        assertTrue(LoginControl.isLogin());
        // call turns a refusal into "code message"; given a context, the callback clears the login
        // on 1002 and starts the login screen, as the next lines check.
        assertEquals("1002 请先登录", call(NetworkApi.getInstance().getUserInfo(), screen));
        assertFalse(LoginControl.isLogin());
        nextIntent(LoginActivity.class);
    }

    @Test
    public void passwordPhoneAndFeedbackFieldChecks() {
        login("demo01", "123456");
        // With type 3 the register screen handles a password change, as its toasts show; its name
        // field holds the old password here, which the server refuses.
        RegisterActivity password = open(RegisterActivity.class, new Intent().putExtra("type", 3));
        click(password, R.id.btn_submit);
        waitToast("密码不能为空");
        type(password, R.id.et_user_name, "000000");
        type(password, R.id.et_user_pwd, "abc123");
        type(password, R.id.et_user_re_pwd, "abc124");
        click(password, R.id.btn_submit);
        waitToast("两次输入密码不一致");
        type(password, R.id.et_user_re_pwd, "abc123");
        click(password, R.id.btn_submit);
        waitToast("原密码错误");
        BindPhoneNumberActivity bind = open(BindPhoneNumberActivity.class);
        // A five-digit number fails the phone check, both for sending a code and on submit.
        type(bind, R.id.et_phone, "12345");
        click(bind, R.id.tv_phone_send_code);
        waitToast("请输入正确的手机号");
        click(bind, R.id.btn_submit);
        // Submit neither binds nor closes the screen; the same refusal shows again, since
        // waitToast cleared the earlier toast.
        assertFalse(ShadowToast.showedToast("绑定成功") || bind.isFinishing());
        waitToast("请输入正确的手机号");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        click(feedback, R.id.btn_submit);
        waitToast("反馈内容不能为空");
    }

    /**
     * The current text of the TextView with this id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
