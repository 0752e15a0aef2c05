/*
 * Shows a modal dialog for entering an SMS verification code sent to a given phone number, with
 * the middle digits of an 11-digit number masked in the title. Opening the dialog immediately
 * requests a code through NetworkApi and starts a 60-second countdown on the resend button, which
 * stays unclickable until the countdown ends. The dialog views, the stored number and the single
 * CountDownTimer are instance fields shared by the click handlers, setVerify and startCodeTime.
 * The OK button passes the non-empty code to the listener and closes the dialog.
 */
package com.quasanex.game.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.T;

/**
 * 发送验证码dialog
 **/
public class SendVerifyDialogUtil {
    /**
     * Number that setVerify requests codes for; it is overwritten on every showExchangeDialog
     * call, so resends target the number of the latest dialog.
     */
    private String mobile;
    private Dialog dialog;
    private Context context;
    private TextView tvSendVerify;
    private EditText etContent;
    /**
     * Only one countdown exists at a time, because startCodeTime cancels the previous timer before
     * it creates a new one.
     */
    private CountDownTimer countDownTimer;

    /**
     * 显示验证码输入框
     */
    public void showExchangeDialog(final Context context, String mobile, final UpdateTextDialogListener listener) {
        //关闭之前的dialog
        dismiss();
        this.mobile = mobile;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_send_verify_text, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvCancel = view.findViewById(R.id.dialog_cancel);
        TextView tvOk = view.findViewById(R.id.dialog_ok);
        tvSendVerify = view.findViewById(R.id.tv_verify);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        etContent = view.findViewById(R.id.et_content);
        String mobileEd = mobile;
        // Only 11-digit numbers are masked: "13800138000" has substring(3, 7) = "0013", which is
        // replaced to give "138****8000". Any other length is shown unchanged.
        if (mobile.length() == 11) {
            mobileEd = mobile.replace(mobile.substring(3, 7), "****");
        }
        // A code is requested as soon as the dialog opens, before the user taps anything.
        setVerify();
        tvTitle.setText(String.format("已经已向你手机号：%s发送验证码", mobileEd));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                }
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty entry only shows a toast, and the dialog stays open.
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    T.s(context,"请输入验证码");
                    return;
                }
                // With a null listener, OK does nothing and the dialog stays open.
                if (listener != null) {
                    listener.ok(etContent.getText().toString());
                    dismiss();
                }
            }
        });

        tvSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVerify();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is the full screen width minus 70dp, so 35dp of margin remains on each side
        // when it is centred.
        lp.width = DimensionUtil.getWidth(context) - DimensionUtil.dip2px(context, 70);
        // 高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        // This overrides the earlier setCanceledOnTouchOutside(false), so a tap outside does
        // cancel the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 获取验证码
     */
    private void setVerify() {
        // The countdown starts before the request is sent, which blocks repeat taps at once. A
        // successful reply restarts the countdown at 60 seconds, measured from the response.
        startCodeTime(60);
        NetworkApi.getInstance().sendSms(mobile, "4").subscribe(new HttpResultCallBack<StatusBean>() {
            @Override
            public void onSuccess(StatusBean bean) {
                if (bean != null) {
                    startCodeTime(60);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the countdown already started keeps running, so the user must wait
                // for it to finish before resending.
                T.s(context, msg);
            }
        });
    }

    /**
     * 开始验证码倒计时
     *
     * @param time 时间
     */
    private void startCodeTime(int time) {
        // 先停止正在运行的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // time is in seconds and is converted to milliseconds, with one tick per second.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendVerify.setClickable(false);
                // Integer division truncates, so 4,500 ms remaining is shown as "4秒".
                tvSendVerify.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                tvSendVerify.setText("获取验证码");
                tvSendVerify.setClickable(true);
            }
        }.start();
    }

    /**
     * Closes only the dialog. The countdown is stopped by the cancel button or replaced by the
     * next startCodeTime.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 点击确定后按钮回调接口
     */
    public interface UpdateTextDialogListener {
        /**
         * Receives the entered code, which is never empty; the dialog closes right after this
         * returns.
         */
        void ok(String content);

        void cancel();
    }
}
