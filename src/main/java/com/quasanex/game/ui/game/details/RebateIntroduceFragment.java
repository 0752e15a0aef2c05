/*
 * Shows a game's rebate and VIP descriptions in expandable text, a four-column grid of liked
 * games, and a rebate-apply entry. Nothing is loaded here. The host pushes data in through
 * setGameBean and setLikeGames, which use the views and adapter that initView assigns, so both
 * calls must come after init. Tapping the apply icon or its text opens RebateApplyActivity for the
 * stored game.
 */
package com.quasanex.game.ui.game.details;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.TjHomeLikeItemViewBinder;
import com.quasanex.game.databinding.FragmentRebateIntroduceBinding;
import com.quasanex.game.ui.deal.RebateApplyActivity;
import com.quasanex.game.view.widget.TextViewExpandableAnimation;
import com.game.sdk.db.impl.UserLoginInfodao;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class RebateIntroduceFragment extends BaseFragment<FragmentRebateIntroduceBinding>
        implements View.OnClickListener
{

    private LinearLayout llRebateIntroduce;
    private TextView tvRebateApply;
    private TextViewExpandableAnimation expendRebate;
    private LinearLayout llVip;
    private TextViewExpandableAnimation expendVip;

    public static RebateIntroduceFragment newInstance()
    {
        Bundle args = new Bundle();
        RebateIntroduceFragment fragment = new RebateIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_rebate_introduce;
    }

    @Override
    protected void loadData() {}

    @Override
    protected void init() {

        initView();
    }

    /**
     * Caches the bound views, routes both apply controls to onClick, and builds the liked-games
     * grid with its adapter.
     */
    private void initView() {
        llRebateIntroduce = bindingView.llRebateIntroduce;
        tvRebateApply = bindingView.tvRebateApply;
        expendRebate = bindingView.expendRebate;
        llVip = bindingView.llVip;
        expendVip = bindingView.expendVip;

        bindingView.ivRebateApply.setOnClickListener(this);
        bindingView.tvRebateApply.setOnClickListener(this);
        RecyclerView rvLike = bindingView.rvLike;
        // Focus goes to the grid and touch-mode focus is then turned off; with nested scrolling
        // disabled, scroll gestures are left to an enclosing scrolling view.
        rvLike.requestFocus();
        rvLike.setFocusableInTouchMode(false);
        rvLike.setNestedScrollingEnabled(false);
        rvLike.setLayoutManager(new GridLayoutManager(context,4));
        // Items passed to setLikeGames are expected to be GameBean, the only type registered on
        // this adapter.
        likeAdapter = new MultiTypeAdapter();
        likeAdapter.register(GameBean.class,new TjHomeLikeItemViewBinder());
        rvLike.setAdapter(likeAdapter);
    }
    private GameBean gameBean;
    /**
     * Stores the game for onClick and fills each description only when it is non-empty; an empty
     * or null description leaves whatever text that view already had.
     */
    public void setGameBean(GameBean gameBean)
    {
        this.gameBean = gameBean;
        if(!TextUtils.isEmpty(gameBean.getRebate_description()))
        {
            expendRebate.setText(gameBean.getRebate_description());
        }
        if(!TextUtils.isEmpty(gameBean.getVip_description()))
        {
            expendVip.setText(gameBean.getVip_description());
        }
    }
    private MultiTypeAdapter likeAdapter;
    /**
     * Replaces the grid's items with the given list and redraws every row; an empty list clears
     * the grid.
     */
    public void setLikeGames(List<GameBean> data)
    {
        likeAdapter.setItems(data);
        likeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if ((id == R.id.iv_rebate_apply)||(id == R.id.tv_rebate_apply)){
            // 点击返利申请
            if (gameBean != null)
            {
                // Reached only after setGameBean; the bundle carries the game id and name plus the
                // username of the last stored login, which is read fresh on each tap.
                Bundle bundle = new Bundle();
                bundle.putString("gameid", gameBean.getGameid());
                bundle.putString("gamename", gameBean.getGamename());
                String username = UserLoginInfodao.getInstance(getContext()).getUserInfoLast().username;
                bundle.putString("account",username);
                AppManager.readyGo(getContext(),RebateApplyActivity.class,bundle);
            }
        }
    }
}
