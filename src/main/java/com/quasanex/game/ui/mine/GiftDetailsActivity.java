/*
 * Shows one gift's details, looked up by the "gift_id" intent extra, and lets the user claim it or
 * view its code. loadData fetches the details and hands them to setData. setData fills the game
 * header, remaining-stock bar, points condition and description rows, then starts a second request
 * for the game's download view. setData stores the bean in data and the copy flag, and onClick
 * reads both, so taps before the first successful load do nothing. A successful claim calls
 * loadData again to refresh the screen.
 */
package com.quasanex.game.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GiftDetailsBean;
import com.quasanex.game.bean.ItemGiftDesc;
import com.quasanex.game.binder.ItemGiftDescViewBinder;
import com.quasanex.game.databinding.ActivityGiftDetailsBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.GetTipDialog;
import com.quasanex.game.viewmodel.game.GetGiftViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class GiftDetailsActivity extends BaseActivity<ActivityGiftDetailsBinding> implements View.OnClickListener {

    private String giftId;
    private RecyclerView rvDesc;
    private ProgressBar bar;
    private TextView tvProgress;
    private TextView tvLook;
    private ImageView ivGameIcon;
    private TextView tvGameName;
    private GetGiftViewModel giftViewModel;

    /**
     * True when the loaded gift already has a non-empty code; it picks both the button label and
     * what a tap does.
     */
    private boolean copy;
    /**
     * Stays null until the first successful load; it is replaced on each reload.
     */
    private GiftDetailsBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_details);

        setTitle("礼包详情");

        giftViewModel = ViewModelProviders.of(this).get(GetGiftViewModel.class);

        giftId = getIntent().getStringExtra("gift_id");
        initView();
    }

    private void initView() {
        ivGameIcon = bindingView.ivGameIcon;
        tvGameName = bindingView.tvGameName;
        bar = bindingView.bar;
        tvProgress = bindingView.tvProgress;
        tvLook = bindingView.tvLook;
        rvDesc = bindingView.rvDesc;
        tvLook.setOnClickListener(this);
        rvDesc.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * A null bean is ignored, so the previous contents stay on screen; an error only shows the
     * server message as a toast.
     */
    @Override
    protected void loadData() {
        NetworkApi.getInstance().getGiftDetails(giftId).subscribe(new HttpResultCallBack<GiftDetailsBean>() {
            @Override
            public void onSuccess(GiftDetailsBean data) {
                if (data != null) {
                    setData(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                T.s(mContext, msg);
            }
        });
    }

    private void setData(GiftDetailsBean data) {
        this.data = data;

        ImageUtil.load(ivGameIcon, data.getIcon());
        tvGameName.setText(data.getTitle());

        // Float division gives the remaining share as a whole percent, truncated: remain 30 of
        // total 120 gives 3000f/120 = 25.0, shown as 25. If total is 0, Java turns the resulting
        // Infinity or NaN into Integer.MAX_VALUE or 0 when cast.
        int progress = (int) (data.getRemain_cnt() * 100f / data.getTotal_cnt());
        bar.setProgress(progress);
        tvProgress.setText("剩余" + progress + "%");

        // The condition row appears only for a positive points requirement; otherwise it takes no
        // space.
        if (data.getCondition() > 0) {
            bindingView.tvCondition.setVisibility(View.VISIBLE);
            bindingView.tvCondition.setText("需要" + data.getCondition() + "积分");
        } else {
            bindingView.tvCondition.setVisibility(View.GONE);
        }

        copy = !TextUtils.isEmpty(data.getCode());

        tvLook.setText(copy ? "复制" : "领取");

        // Rows are added only for fields that are present, always in this order: period, content,
        // scope, method. The period row needs both timestamps to be positive.
        List list = new ArrayList<>();

        if (data.getStart_time() > 0 && data.getEnt_time() > 0) {
            list.add(new ItemGiftDesc("领取期限", StringUtil.formatTime2(data.getStart_time()) + "至" + StringUtil.formatTime2(data.getEnt_time())));
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            list.add(new ItemGiftDesc("礼包内容", data.getContent()));
        }
        if (!TextUtils.isEmpty(data.getScope())) {
            list.add(new ItemGiftDesc("使用范围", data.getScope()));
        }
        if (!TextUtils.isEmpty(data.getFunc())) {
            list.add(new ItemGiftDesc("使用方法", data.getFunc()));
        }

        // A fresh adapter is built on every load, so a reload replaces the old rows instead of
        // appending to them.
        MultiTypeAdapter adapter = new MultiTypeAdapter(list);
        adapter.register(ItemGiftDesc.class, new ItemGiftDescViewBinder());
        rvDesc.setAdapter(adapter);

        // The download view stays hidden until the game request succeeds with a non-null bean; an
        // error leaves it hidden.
        bindingView.gameDownView.setVisibility(View.GONE);
        setupGameDownBtn(data.getGame_id());
    }

    /**
     * 设置专属下载按钮
     *
     * @param gameId 游戏id
     */
    private void setupGameDownBtn(String gameId) {
        NetworkApi.getInstance().getGameDetails(gameId)
                .subscribe(new HttpResultCallBack<GameBean>() {
                    @Override
                    public void onSuccess(GameBean data) {
                        if (data != null) {
                            bindingView.gameDownView.setGameBean(data);
                            bindingView.gameDownView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look:

                // Ignores taps made before any details have loaded.
                if (data == null) {
                    break;
                }
                // Showing an existing code needs no login check.
                if (copy) {
                    GetTipDialog.show(mContext, data.getCode());
                } else {
                    if (LoginControl.isLogin()) {
                        // Claiming is refused locally when the stock count is exactly 0.
                        if (data.getRemain_cnt() == 0) {
                            T.s(mContext, "已领取完");
                        } else {
                            // Each value the claim emits triggers a full reload, so the new code
                            // and stock come from the server and the button switches to copy.
                            giftViewModel.getGift(data.getGift_id())
                                    .observe(this, gif->{
                                        loadData();
                                    });
                        }
                    } else {
                        // Users who are not logged in are sent to the login screen instead of
                        // claiming.
                        AppManager.readyGo(mContext, LoginActivity.class);
                    }
                }

                break;
        }
    }
}
