/*
 * Robolectric tests of a user's account jobs reached from the mine tab: login and logout, password
 * reset, profile and binding changes, messages and settings. The tests move between screens by
 * taps and typed text through inherited helpers, claim each started activity with next, and type
 * the codes that code(...) returns for a phone or mail address. State carries across the steps of
 * a test: the user created by registerByPhone, the login token in LoginControl, and the switches
 * in SPUtils. The settings test publishes a new version on the server, then resets it and removes
 * the sticky update event in finally.
 */
package com.quasanex.game.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quasanex.game.MainActivity;
import com.quasanex.game.R;
import com.quasanex.game.SdkConstant;
import com.quasanex.game.bean.MessageCount;
import com.quasanex.game.bean.StartupResultBean;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.service.ZenroTorService;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.ui.mine.AccountManagerActivity;
import com.quasanex.game.ui.mine.AccountSaveActivity;
import com.quasanex.game.ui.mine.BindEmailActivity;
import com.quasanex.game.ui.mine.BindPhoneNumberActivity;
import com.quasanex.game.ui.mine.FeedbackActivity;
import com.quasanex.game.ui.mine.ForgetPwdGetMobileAccountActivity;
import com.quasanex.game.ui.mine.ForgetPwdInputAccountActivity;
import com.quasanex.game.ui.mine.MessageActivity;
import com.quasanex.game.ui.mine.MessageTypeActivity;
import com.quasanex.game.ui.mine.RegisterActivity;
import com.quasanex.game.ui.mine.ServiceActivity;
import com.quasanex.game.ui.mine.SettingActivity;
import com.quasanex.game.ui.mine.UpdateEmailActivity;
import com.quasanex.game.ui.mine.UpdateMobileActivity;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's jobs from the fifth tab, against the platform's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserJobsTest extends UserTestBase {

    @Test
    public void loginFromMineTabShowsTheUser() {
        MainActivity main = mineTab();
        waitUntil("logged out mine", () -> visibleTexts(main).contains("登录/注册"));
        // While logged out, the account row leads to LoginActivity.
        click(main, R.id.rl_account_manage);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_account, "demo01");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_submit);
        // The login screen finishes on success, so isFinishing marks the request as done before
        // the mine tab is checked.
        waitUntil("login", login::isFinishing);
        waitUntil("mine shows the user", () -> visibleTexts(main).contains("演示玩家"));
        // The account line ends with a space after the name and is matched exactly as shown.
        assertTrue(visibleTexts(main).contains("账号：demo01 "));
    }

    @Test
    public void logoutShowsLoggedOutAndLoginIsAskedAgain() {
        login("demo01", "123456");
        MainActivity main = mineTab();
        waitUntil("mine shows the user", () -> visibleTexts(main).contains("演示玩家"));
        tap(main, "设置");
        SettingActivity setting = next(SettingActivity.class);
        tap(setting, "账号管理");
        AccountManagerActivity account = next(AccountManagerActivity.class);
        tap(account, "退出");
        waitUntil("logged out", account::isFinishing);
        waitUntil("logged out mine", () -> visibleTexts(main).contains("登录/注册"));
        assertFalse(LoginControl.isLogin());
        // Logout leaves the token as the empty string, not null.
        assertEquals("", LoginControl.getUserToken());
        click(main, R.id.rl_account_manage);
        nextIntent(LoginActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        String phone = registerByPhone();
        LoginActivity login = open(LoginActivity.class);
        tap(login, "忘记密码？");
        ForgetPwdGetMobileAccountActivity account = next(ForgetPwdGetMobileAccountActivity.class);
        type(account, R.id.et_user_name, phone);
        tap(account, "下一步");
        waitUntil("the phone found", account::isFinishing);
        ForgetPwdInputAccountActivity reset = next(ForgetPwdInputAccountActivity.class);
        // The found phone is shown as a masked hint: of an 11-digit number, the first three and
        // last four digits are kept and four asterisks replace the middle.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) reset.findViewById(R.id.et_user_name)).getHint().toString());
        tap(reset, "获取验证码");
        type(reset, R.id.et_phone_code, code(phone));
        tap(reset, "下一步");
        waitUntil("the new password fields", () -> visibleTexts(reset).contains("重置密码"));
        type(reset, R.id.et_user_new_pwd, "new45");
        type(reset, R.id.et_user_new_re_pwd, "new45");
        tap(reset, "下一步");
        // new45 has five characters, one under the six-character minimum, so the form refuses it
        // with this toast.
        waitToast("密码为6到16位字母或数字");
        type(reset, R.id.et_user_new_pwd, "new456");
        type(reset, R.id.et_user_new_re_pwd, "new456");
        tap(reset, "下一步");
        waitToast("修改成功");
        // Logging in with new456 proves the reset reached the server.
        login(phone, "new456");
    }

    @Test
    public void profileChangesShowAfterReload() throws Exception {
        // The new phone keeps the registered number's last eight digits behind a 136 prefix, and
        // the mail address is built from the phone.
        String phone = registerByPhone(), newPhone = "136" + phone.substring(3), email = phone + "@quasanex.test";
        MainActivity main = mineTab();
        waitUntil("mine shows the user", () -> visibleTexts(main).contains(phone));
        click(main, R.id.rl_account_manage);
        AccountManagerActivity account = next(AccountManagerActivity.class);
        waitUntil("the profile", () -> visibleTexts(account).contains(phone));
        assertFalse(visibleTexts(account).contains("绑定邮箱"));
        click(account, R.id.ll_updateName);
        // The nickname dialog is the latest shown; keeping a reference to it lets the picture step
        // below wait for a different dialog.
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.et_content)).setText("新昵称");
        name.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the nickname saved", () -> !name.isShowing());

        click(account, R.id.rc_iv_header);
        waitUntil("the picture dialog", () -> ShadowDialog.getLatestDialog() != name);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // peekNextStartedActivity waits for the picker without taking it off the queue, so it is
        // claimed on the next line.
        waitUntil("the picker", () -> shadowOf(account).peekNextStartedActivity() != null);
        Intent picker = shadowOf(account).getNextStartedActivity();
        // A 40x40 PNG is written to the cache directory and handed back as the picked image
        // through a file Uri.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(account).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitToast("修改头像成功");

        click(account, R.id.ll_bind_phone);
        // Changing the bound phone takes two screens: the old phone's code on UpdateMobileActivity
        // leads to BindPhoneNumberActivity for the new number.
        UpdateMobileActivity unbindPhone = next(UpdateMobileActivity.class);
        click(unbindPhone, R.id.tv_getAuthCode);
        type(unbindPhone, R.id.et_authCode, code(phone));
        click(unbindPhone, R.id.btn_submit);
        BindPhoneNumberActivity bindPhone = next(BindPhoneNumberActivity.class);
        type(bindPhone, R.id.et_phone, newPhone);
        click(bindPhone, R.id.tv_phone_send_code);
        type(bindPhone, R.id.et_phone_code, code(newPhone));
        click(bindPhone, R.id.btn_submit);
        waitToast("绑定成功");

        click(account, R.id.ll_updatePwd);
        RegisterActivity password = next(RegisterActivity.class);
        // et_user_name receives abc123 and both password fields receive xyz789, the password the
        // final login uses.
        type(password, R.id.et_user_name, "abc123");
        type(password, R.id.et_user_pwd, "xyz789");
        type(password, R.id.et_user_re_pwd, "xyz789");
        click(password, R.id.btn_submit);
        waitToast("修改成功");

        tap(main, "账户中心");
        AccountSaveActivity security = next(AccountSaveActivity.class);
        // openMail is polled because the mail row does nothing until the bindings load; each poll
        // clicks again until an activity is queued.
        waitUntil("the bindings", () -> openMail(security));
        BindEmailActivity bindMail = next(BindEmailActivity.class);
        type(bindMail, R.id.et_email, email);
        click(bindMail, R.id.tv_send_code);
        type(bindMail, R.id.et_code, code(email));
        click(bindMail, R.id.btn_submit);
        waitToast("绑定成功");
        assertTrue(bindMail.isFinishing());

        // A fresh AccountManagerActivity loads from the server, so the nickname and the masked new
        // phone prove the earlier changes were saved.
        AccountManagerActivity reloaded = open(AccountManagerActivity.class);
        waitUntil("the reloaded profile", () -> visibleTexts(reloaded).containsAll(Arrays.asList("新昵称",
                newPhone.substring(0, 3) + "****" + newPhone.substring(7))));
        AccountSaveActivity security2 = open(AccountSaveActivity.class);
        waitUntil("the bindings", () -> openMail(security2));
        UpdateEmailActivity unbindMail = next(UpdateEmailActivity.class);
        // The bound mail is shown masked as 1****, then the phone's last digit (charAt(10) of the
        // 11-digit number), then the domain.
        waitUntil("the bound mail", () -> visibleTexts(unbindMail).contains("当前已绑定邮箱：1****" + phone.charAt(10) + "@quasanex.test"));
        tap(unbindMail, "获取验证码");
        type(unbindMail, R.id.et_authCode, code(email));
        tap(unbindMail, "下一步");
        waitUntil("the mail unbound", unbindMail::isFinishing);
        // Unbinding finishes the screen and starts BindEmailActivity.
        nextIntent(BindEmailActivity.class);
        // call returns the response of the user-info request; the uploaded avatar must be stored
        // under the server's upload/ path.
        UserInfoResultBean user = (UserInfoResultBean) call(NetworkApi.getInstance().getUserInfo(), null);
        assertTrue(user.getAvatar().startsWith(server.baseUrl() + "upload/"));
        login(phone, "xyz789");
    }

    /** Taps the mail row of the account security screen: it opens once the bindings are loaded. */
    private static boolean openMail(AccountSaveActivity security) {
        // peekNextStartedActivity leaves the intent queued so that next can claim it after the
        // wait.
        click(security, R.id.ll_mail);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    @Test
    public void messagesUnreadReadAndDeleted() throws Exception {
        registerByPhone();
        MessageTypeActivity types = open(MessageTypeActivity.class);
        waitUntil("the unread mark", () -> types.findViewById(R.id.tv_system_red).isShown());
        assertFalse(types.findViewById(R.id.tv_activity_red).isShown());
        tap(types, "系统消息");
        MessageActivity list = next(MessageActivity.class);
        waitUntil("the welcome message", () -> visibleTexts(list).contains("欢迎来到游戏盒子"));
        // unread(2) asks the server for the count of message type 2; opening the message must drop
        // it from 1 to 0.
        assertEquals(1, unread(2));
        tap(list, "欢迎来到游戏盒子");
        assertTrue(page(next(WebViewActivity.class)).contains("注册成功"));
        assertEquals(0, unread(2));
        tap(list, "删除");
        waitUntil("the list empty", () -> !visibleTexts(list).contains("欢迎来到游戏盒子"));
    }

    private static int unread(int type) {
        return ((MessageCount) call(NetworkApi.getInstance().getMsgCount(type), null)).getCount();
    }

    @Test
    public void settingsVersionFeedbackAndService() {
        // The server now reports version 2 with notes and an apk path; finally sets it back to 0
        // and clears the sticky event so later tests start without an update dialog.
        server.publishVersion("2", "1.1版：修复若干问题", "/apk/1.apk");
        try {
            // Handling one intent in ZenroTorService runs the start-up request, whose result must
            // post UpdateInfo as a sticky EventBus event before the mine tab is opened.
            Robolectric.buildIntentService(ZenroTorService.class, new Intent()).create().handleIntent();
            waitUntil("app init", () -> EventBus.getDefault().getStickyEvent(StartupResultBean.UpdateInfo.class) != null);
            MainActivity main = mineTab();
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(visibleTexts(update.getWindow().getDecorView()).containsAll(Arrays.asList("发现新版本", "1.1版：修复若干问题")));
            tap(update.getWindow().getDecorView(), "取消");
            waitUntil("the dialog closed", () -> !update.isShowing());

            tap(main, "设置");
            SettingActivity setting = next(SettingActivity.class);
            CompoundButton g4 = setting.findViewById(R.id.sbtn_wifi_down);
            CompoundButton del = setting.findViewById(R.id.sbtn_installDel);
            // g4 starts unchecked and is switched on; del starts checked and ends unchecked after
            // one click, and SP_INSTALL_DEL reads false despite a default of true, so the click
            // stored false.
            assertFalse(g4.isChecked());
            g4.performClick();
            del.performClick();
            assertFalse(del.isChecked());
            assertFalse(SPUtils.getBoolean(SdkConstant.SP_INSTALL_DEL, true));
            // A second SettingActivity reads both switches from saved settings, showing they
            // persist beyond the screen that changed them.
            SettingActivity reopened = open(SettingActivity.class);
            assertTrue(((CompoundButton) reopened.findViewById(R.id.sbtn_wifi_down)).isChecked());
            assertFalse(((CompoundButton) reopened.findViewById(R.id.sbtn_installDel)).isChecked());
            tap(setting, "清除缓存");
            waitToast("清理成功");
            // After clearing, the size label reads 没有缓存 instead of a size.
            assertEquals("没有缓存", ((TextView) setting.findViewById(R.id.tv_size)).getText().toString());
            tap(setting, "意见反馈");
            FeedbackActivity feedback = next(FeedbackActivity.class);
            type(feedback, R.id.et_feedback_content, "希望多些休闲游戏");
            tap(feedback, "提交");
            waitToast("反馈成功");
            assertTrue(feedback.isFinishing());
            tap(main, "客服中心");
            ServiceActivity service = next(ServiceActivity.class);
            assertTrue(visibleTexts(service).containsAll(Arrays.asList("客服QQ：800100200", "客服电话：400-820-0000")));
        } finally {
            server.publishVersion("0", "", "");
            EventBus.getDefault().removeStickyEvent(StartupResultBean.UpdateInfo.class);
        }
    }
}
