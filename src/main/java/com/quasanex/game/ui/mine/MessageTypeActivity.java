package com.quasanex.game.ui.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityMessageTypeBinding;
import com.quasanex.game.viewmodel.mine.MessageViewModel;

public class MessageTypeActivity extends BaseActivity<ActivityMessageTypeBinding> {

    private MessageViewModel viewModel;
    private LinearLayout llActivity;
    private LinearLayout llSystem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_type);

        setTitle("消息");

        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 1: activity messages, 2: system messages
        viewModel.getMsgCount(1);
        viewModel.getMsgCount(2);
    }

    private void initView() {
        llActivity = bindingView.llActivityMessage;
        llSystem = bindingView.llSystemMessage;
        llSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putInt("messageType", 2);
                readyGo(MessageActivity.class, params);
            }
        });
        llActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putInt("messageType", 1);
                readyGo(MessageActivity.class, params);
            }
        });
        viewModel.activityMsgCount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String unread) {
                bindingView.tvActivityRed.setVisibility(View.VISIBLE);

            }
        });
        viewModel.systemMsgCount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String unread) {
                bindingView.tvSystemRed.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
