/*
 * Collects feedback text and an optional contact phone, and posts both through NetworkApi.feedback
 * when submit is pressed. Empty content is rejected before any request is made. On success the
 * screen closes; on failure the server's message is shown and the typed input stays for another
 * attempt.
 */
package com.quasanex.game.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityFeedbackBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> implements View.OnClickListener {

    private EditText etContent;
    private EditText etPhone;
    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle("意见反馈");
        initView();
    }

    @Override
    protected void loadData() {
        showSoftInput(etContent);
    }

    private void initView() {
        etContent = bindingView.etFeedbackContent;
        etPhone = bindingView.etFeedbackPhone;
        btnSubmit = bindingView.btnSubmit;

        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener, so every click here is a
        // submit.
        String content = etContent.getText().toString().trim();
        // The phone is not checked and may be sent empty.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            T.s(mContext, "反馈内容不能为空");
            return;
        }
        NetworkApi.getInstance().feedback(content, phone).subscribe(new HttpResultCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                T.s(mContext, "反馈成功");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                T.s(mContext, msg);
            }
        });
    }
}
