/*
 * Binds a game entry to a full list card showing name, icon, recent-player avatars, and like and
 * share counts, with buttons for sharing, liking, playing and opening details. Share and play need
 * a logged-in user and otherwise open the login screen, while the details row does not. Like and
 * share results are written back into the bound item itself, so the shown counts survive
 * rebinding. A successful like also refreshes the whole adapter, so this card is rebound from the
 * changed item.
 */
package com.quasanex.game.binder.index;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.LikeResult;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.bean.index.H5SpecialGame;
import com.quasanex.game.bean.index.PlayBean;
import com.quasanex.game.databinding.ItemH5GamePlayBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.view.dialog.ShareDialog;
import com.quasanex.game.view.widget.RoundImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Index H5游戏列表数据
 */

public class H5ItemGameViewBinder extends ItemViewBinder<H5SpecialGame, BaseViewHolder<ItemH5GamePlayBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemH5GamePlayBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemH5GamePlayBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_h5_game_play, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemH5GamePlayBinding> holder, @NonNull final H5SpecialGame item) {
        holder.getBinding().tvGameName.setText(item.getGamename());
        String iconUrl = item.getIcon();
        if (!TextUtils.isEmpty(iconUrl)) {
            if (!iconUrl.startsWith("https")) {
                iconUrl = "https:" + iconUrl;
            }
        }
        Glide.with(holder.getContext()).load(iconUrl).into(holder.getBinding().ivGameIcon);
        // The count is the size of the last-player list, or 0 when that list or its holder is
        // null, so a card with two listed players reads "2人在玩".
        int playerCount = item.getLast_player() != null && item.getLast_player().getList() != null
                ? item.getLast_player().getList().size() : 0;
        holder.getBinding().tvPeopleCount.setText(String.format("%s人在玩", playerCount));
        holder.getBinding().tvZan.setText("" + item.getLike_cnt());
        holder.getBinding().tvShare.setText("" + item.getShare_cnt());
        holder.getBinding().ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDetail detail = new ShareDetail();
                detail.setTargetId(item.getGame_id() + "");
                detail.setShareType("game");
                // Sharing needs a FragmentActivity to host the dialog; from any other context the
                // click does nothing.
                if (holder.getContext() instanceof FragmentActivity) {
                    if (LoginControl.isLogin()) {
                        ShareDialog.newInstance(detail, new ShareDialog.IShareResultListener() {
                            @Override
                            public void shareResult(int code) {
                                // A code of 0 leaves the count untouched. Any other code is stored
                                // as the new share count and shown at once, without an adapter
                                // refresh.
                                if (code == 0) {
                                    return;
                                }
                                if (item != null) {
                                    item.setShare_cnt(code);
                                    holder.getBinding().tvShare.setText("" + item.getShare_cnt());
                                }
                            }
                        })
                                .show(((FragmentActivity) holder.getContext()).getSupportFragmentManager(), "");

                    } else {
                        AppManager.readyGo(holder.getContext(), LoginActivity.class);
                    }
                }
            }
        });
        RoundImageView head1 = holder.getBinding().rivHead01;
        RoundImageView head2 = holder.getBinding().rivHead02;
        RoundImageView head3 = holder.getBinding().rivHead03;

        // Up to three avatars are shown: list index 0 in head1, 1 in head2 and 2 in head3. Further
        // players are ignored, and unused slots are set GONE so recycled cards don't keep old
        // faces. Failed loads show the default header image.
        if (item.getLast_player() != null && item.getLast_player().getList() != null && item.getLast_player().getList().size() > 0) {
            List<PlayBean> playBeanList = item.getLast_player().getList();
            if (playBeanList.size() >= 3) {
                head3.setVisibility(View.VISIBLE);
                Glide.with(holder.getContext()).load(item.getLast_player().getList().get(2).getMem_avatar()).error(R.mipmap.ic_header).into(head3);
                head2.setVisibility(View.VISIBLE);
                Glide.with(holder.getContext()).load(item.getLast_player().getList().get(1).getMem_avatar()).error(R.mipmap.ic_header).into(head2);
                head1.setVisibility(View.VISIBLE);
                Glide.with(holder.getContext()).load(item.getLast_player().getList().get(0).getMem_avatar()).error(R.mipmap.ic_header).into(head1);
            } else if (playBeanList.size() >= 2) {
                head3.setVisibility(View.GONE);
                head2.setVisibility(View.VISIBLE);
                Glide.with(holder.getContext()).load(item.getLast_player().getList().get(1).getMem_avatar()).error(R.mipmap.ic_header).into(head2);
                head1.setVisibility(View.VISIBLE);
                Glide.with(holder.getContext()).load(item.getLast_player().getList().get(0).getMem_avatar()).error(R.mipmap.ic_header).into(head1);
            } else if (playBeanList.size() >= 1) {
                head3.setVisibility(View.GONE);
                head2.setVisibility(View.GONE);
                head1.setVisibility(View.VISIBLE);
                Glide.with(holder.getContext()).load(item.getLast_player().getList().get(0).getMem_avatar()).error(R.mipmap.ic_header).into(head1);
            } else {
                head3.setVisibility(View.GONE);
                head2.setVisibility(View.GONE);
                head1.setVisibility(View.GONE);
            }
        } else {
            head1.setVisibility(View.GONE);
            head2.setVisibility(View.GONE);
            head3.setVisibility(View.GONE);
        }
        holder.getBinding().llGameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGoGameDetails(holder.getContext(), item.getGame_id() + "");
            }
        });
        // Unlike the details row, playing requires login before the download URL is opened.
        holder.getBinding().tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginControl.isLogin()) {
                    AppManager.openDetail(holder.getContext(), item.getDown_url());
                } else {
                    AppManager.readyGo(holder.getContext(), LoginActivity.class);
                }
            }
        });

        // isZan is true whenever is_like is not 1, e.g. is_like 2 or 0 gives true and the selected
        // icon. It is final, so the click listener and the callback below read the value captured
        // at bind time.
        final boolean isZan;
        if (item.getIs_like() == 1) {
            isZan = false;
        } else {
            isZan = true;
        }
        holder.getBinding().ivZan.setImageResource(isZan ? R.mipmap.icon_smalldianzan_selected : R.mipmap.icon_smalldianzan_normal);
        holder.getBinding().ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends 1 when isZan is true and 2 otherwise, e.g. is_like 2 sends 1.
                // On success is_like takes that same value, so after the rebind triggered below
                // both the icon and the next request flip.
                NetworkApi.getInstance().h5LikeResult(item.getGame_id() + "", isZan ? 1 : 2)
                        .subscribe(new HttpResultCallBack<LikeResult>(holder.getContext()) {
                            @Override
                            public void onSuccess(LikeResult result) {
                                item.setIs_like(isZan ? 1 : 2);
                                item.setLike_cnt(result.like_cnt);
                                // Rebinding all cards picks up the new is_like and like_cnt, which
                                // recomputes isZan and reattaches this listener.
                                getAdapter().notifyDataSetChanged();
                            }

                            // On failure the item and icon stay as they were, so a later click
                            // repeats the same request.
                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
            }
        });

    }
}
