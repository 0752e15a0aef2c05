/*
 * Shows a play-together detail looked up by the "id" intent extra and binds it to the layout. Once
 * a bean arrives, the join button opens its QQ group and the download button opens its game's
 * detail page.
 */
package com.quasanex.game.ui.game.details;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityPlaytogetherDetailBinding;
import com.quasanex.game.util.BaseAppUtil;
import com.quasanex.game.viewmodel.game.PlayTogetherViewModel;

/**
 * 一起玩详情，id 为一起玩的 gq_id
 */
public class PlayTogetherDetialActivity extends BaseActivity<ActivityPlaytogetherDetailBinding> {

    private PlayTogetherViewModel viewModel;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playtogether_detail);
        setTitle("一起玩");
        // The extra is passed to getPlayDetail as it stands, so it is null when the caller did not
        // supply it.
        id = getIntent().getStringExtra("id");
        viewModel = ViewModelProviders.of(this).get(PlayTogetherViewModel.class);
    }

    @Override
    protected void loadData() {
        viewModel.getPlayDetail(id).observe(this, bean -> {
            bindingView.setData(bean);
            // A null result is still bound, but listeners are only attached for a non-null bean.
            if (bean != null) {
                // Type "2" makes openQq open the group profile card rather than a one-to-one chat.
                bindingView.tvJoin.setOnClickListener(v -> BaseAppUtil.openQq("2", mContext, bean.getQq_group()));
                bindingView.tvDownload.setOnClickListener(v -> AppManager.readyGoGameDetails(mContext, bean.getGame_id()));
            }
        });
    }
}
