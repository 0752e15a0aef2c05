/*
 * An invite screen that shows share details and lets the user share an invite or view rewards.
 * loadData observes ShareInfoViewModel and stores each non-null detail both in shareInfo and in
 * the data binding. A tap on the invite area opens ShareDialog with that detail. The base title
 * bar is turned off, so the layout's own back button ends the activity.
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.databinding.ActivityInviteBinding;
import com.quasanex.game.view.dialog.ShareDialog;
import com.quasanex.game.viewmodel.game.ShareInfoViewModel;

public class InviteFriendActivity extends BaseActivity<ActivityInviteBinding> implements View.OnClickListener {
    private TextView tvPtb, tvFriendCount;
    private FrameLayout flInvite;
    private TextView tvLookAward;
    private ShareInfoViewModel viewModel;
    private ShareDetail shareInfo;
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        initView();
    }

    @Override
    protected boolean showTitleLayout() {
        // This hides the shared title bar; ib_back2 in onClick takes its place as the way back.
        return false;
    }

    private void initView() {
        tvPtb = bindingView.tvPtb;
        tvFriendCount = bindingView.tvFriendCount;
        flInvite = bindingView.flInvite;
        tvLookAward = bindingView.tvLookAward;
        viewModel = ViewModelProviders.of(this).get(ShareInfoViewModel.class);
        bindingView.flInvite.setOnClickListener(this);
        bindingView.tvLookAward.setOnClickListener(this);
        bindingView.ibBack2.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        viewModel.getShareInfoForApp().observe(this, (ShareDetail detail) -> {
            if (detail != null) {
                setShareInfo(detail);
            }
        });
    }

    private void setShareInfo(ShareDetail shareInfo) {
        // The detail is kept so onClick can build the share dialog from the latest one.
        this.shareInfo = shareInfo;
        // data binding variable id of the share info
        bindingView.setVariable(54, shareInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back2:
                finish();
                break;
            case R.id.fl_invite:
                // If the detail has not arrived yet, shareInfo is still null, and the dialog
                // receives that null.
                shareDialog = ShareDialog.newInstance(shareInfo, null);
                shareDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_look_award:
                readyGo(InviteRewardListActivity.class);
                break;
            default:
                break;
        }
    }
}
