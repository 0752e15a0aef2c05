package com.quasanex.game.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.MessageBean;
import com.quasanex.game.binder.MessageViewBinder;
import com.quasanex.game.event.MessageDelEvent;
import com.quasanex.game.viewmodel.mine.MessageViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class MessageActivity extends BaseCommonActivity<MessageViewModel> {

    // 1: activity messages, 2: system messages
    private int type = 2;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle params = intent.getExtras();
            type = params.getInt("messageType");
        }

        setTitle(1 == type ? "活动消息" : "系统消息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refresh(1, type);
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(MessageBean.class, new MessageViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.refresh(page, type);
    }

    @Subscribe
    public void msgDelEvent(MessageDelEvent event) {
        if (event.getMessage() != null) {
            viewModel.deleteMsg(event.getMessage(), type);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
