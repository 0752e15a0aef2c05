package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.MineItemBean;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.binder.MineViewBinder;
import com.quasanex.game.databinding.FragmentMineBinding;
import com.quasanex.game.event.LoginEvent;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.view.widget.RecyDecoration;
import com.quasanex.game.view.widget.RoundImageView;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    private boolean is_sign = false;
    private RecyclerView rvMine;
    private LinearLayout llTop;

    private TextView tvUserName;
    private TextView tvNickName;
    private RoundImageView rcIvHeader;
    private List<MineItemBean> mineItemBeans = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private int statusBarHeight;
    private String myScore;
    private UserInfoViewModel viewModel;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    @Override
    protected void init() {
        initView();
    }

    private void updateOption() {
        mineItemBeans.clear();
        mineItemBeans.add(new MineItemBean(R.mipmap.mine_icon_jifen, "我的积分", 6, myScore));
        mineItemBeans.add(new MineItemBean(R.mipmap.xiazai, "下载管理", 0));
        mineItemBeans.add(new MineItemBean(R.mipmap.mine_icon_wodelibao, "我的礼包", 2));
        mineItemBeans.add(new MineItemBean(R.mipmap.mine_icon_renwu, "任务中心", 7));
        mineItemBeans.add(new MineItemBean(R.mipmap.mine_service, "客服中心", 3));
        mineItemBeans.add(new MineItemBean(R.mipmap.icon_anquan, "账户中心", 4));
        mineItemBeans.add(new MineItemBean(R.mipmap.icon_set, "设置", 5));

        adapter.notifyDataSetChanged();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarHeight = DimensionUtil.getStatusBarHeight(context);
        }
        llTop = bindingView.layoutTop;
        ViewGroup.LayoutParams layoutParams = llTop.getLayoutParams();
        layoutParams.height = DimensionUtil.dip2px(context, 50) + statusBarHeight;
        llTop.setPadding(0, statusBarHeight, 0, 0);
        tvUserName = bindingView.tvUserName;
        tvNickName = bindingView.tvNickName;
        rcIvHeader = bindingView.rcIvHeader;
        bindingView.rlAccountManage.setOnClickListener(this);
        bindingView.llShowPlatformMoney.setOnClickListener(this);

        rvMine = bindingView.rvMine;
        rvMine.setLayoutManager(new LinearLayoutManager(context));
        rvMine.addItemDecoration(new RecyDecoration(R.drawable.divider_hor));
        adapter = new MultiTypeAdapter(mineItemBeans);
        adapter.register(MineItemBean.class, new MineViewBinder());
        rvMine.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        getUserData();
    }

    @Override
    protected void onUserVisible() {
        getUserData();
    }

    private void getUserData() {
        viewModel.getUserInfo().observe(this, userInfoResultBean -> {
            if (userInfoResultBean == null) {
                notLogin();
            } else {
                setUserInfo(userInfoResultBean);

                is_sign = userInfoResultBean.getHas_sign() == 2;
            }
        });
    }

    /**
     * 未登录状态
     *
     */
    private void notLogin() {
        LoginControl.clearLogin();
        tvUserName.setText("登录/注册");
        tvNickName.setVisibility(View.GONE);
        bindingView.tvBindMobile.setVisibility(View.GONE);
        Glide.with(context)
                .load(R.mipmap.ic_header)
                .into(rcIvHeader);
        bindingView.tvCoinBalance.setText("0.00");
        myScore = "";
        updateOption();
    }

    private void setUserInfo(UserInfoResultBean data) {
        tvNickName.setVisibility(View.VISIBLE);
        tvNickName.setText(String.format("账号：%s ", data.getUsername()));
        tvUserName.setText(String.format("%s", data.getNickname()));
        bindingView.tvCoinBalance.setText("" + data.getPtb_cnt());
        ImageUtil.load(rcIvHeader, data.getAvatar(), R.mipmap.ic_header);
        bindingView.tvBindMobile.setVisibility(2 != data.getHas_bind_mobile() ? View.GONE : View.VISIBLE);
        myScore = data.getMy_integral() + "";
        updateOption();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe
    public void loginEvent(LoginEvent event) {
        if (event.isLogin) {
            getUserData();
        } else {
            notLogin();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_account_manage:
                readyGo(AccountManagerActivity.class);
                break;

            case R.id.ll_show_platform_money://我的钱包
                readyGo(MyWalletActivity.class);
                break;
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_mine;
    }

}
