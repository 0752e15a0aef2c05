/*
 * Binds one homepage topic bean into a card that takes one of three layouts on each bind. A topic
 * with show_cnt 1 and exactly one game shows a featured game card with picture, icon, counts and
 * up to three player avatars. With show_cnt 4 at adapter position 1 it shows a horizontal strip,
 * and in every other case a vertical list, each fed by a fresh nested MultiTypeAdapter. Click
 * listeners open the game URL or the login screen, the game details, the topic's game list, or a
 * share dialog. The like toggle calls NetworkApi and, on success, changes the game bean and
 * refreshes the outer adapter.
 */
package com.quasanex.game.binder.index;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.LikeResult;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.bean.index.H5SpecialBean;
import com.quasanex.game.bean.index.H5SpecialGame;
import com.quasanex.game.bean.index.PlayBean;
import com.quasanex.game.databinding.ItemH5SpecialBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.game.H5GameListActivity;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.view.dialog.ShareDialog;
import com.quasanex.game.view.widget.RoundImageView;
import com.quasanex.game.view.widget.roundedimageview.RoundedImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Index H5游戏精选
 */
public class H5SpecialViewBinder extends ItemViewBinder<H5SpecialBean, BaseViewHolder<ItemH5SpecialBinding>> {

    /**
     * A quarter of the screen width, held by the binder and so shared by all its holders, and
     * passed to H5GameHorViewBinder for the horizontal strip; on a 1080px wide screen it is 270.
     */
    private int h5HorWidth;

    @NonNull
    @Override
    protected BaseViewHolder<ItemH5SpecialBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemH5SpecialBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_h5_special, parent, false);
        // Computed on each holder creation rather than once, and read later in onBindViewHolder,
        // which only runs after a holder has been created.
        h5HorWidth = ScreenUtils.getScreenWidth() / 4;
        return new BaseViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemH5SpecialBinding> holder, @NonNull final H5SpecialBean item) {
        final CardView cardView = holder.getBinding().cardView;
        final LinearLayout llTextRoot = holder.getBinding().llTextRoot;
        final RecyclerView rvGame = holder.getBinding().rvGame;

        // The inner list then takes no part in nested scrolling with its parent list.
        rvGame.setNestedScrollingEnabled(false);
        rvGame.requestFocus();
        final RoundedImageView rivPic = holder.getBinding().rivPic;
        final ImageView ivGameIcon = holder.getBinding().ivGameIcon;
        final TextView tvGameName = holder.getBinding().tvGameName;
        final TextView tvShareCount = holder.getBinding().tvShareCount;
        final TextView tvZanCount = holder.getBinding().tvZanCount;

        final RoundImageView head1 = holder.getBinding().rivHead01;
        final RoundImageView head2 = holder.getBinding().rivHead02;
        final RoundImageView head3 = holder.getBinding().rivHead03;

        final TextView tvPeopleCount = holder.getBinding().tvPeopleCount;
        TextView tvTitle0 = holder.getBinding().tvTitle0;
        TextView tvTitle = holder.getBinding().tvTitle;
        tvTitle0.setText(item.getTopic_name());
        tvTitle.setText(item.getTopic_name());

        // A new adapter is built on every bind, and which item binder it registers depends on the
        // branch taken below.
        MultiTypeAdapter adapter = new MultiTypeAdapter();

        // All three conditions must hold for the featured card; for example, show_cnt 1 with two
        // games falls through to the vertical list at the end.
        if (item.getShow_cnt() == 1 && item.getGame_list() != null && item.getGame_list().size() == 1) {
            cardView.setVisibility(View.VISIBLE);
            llTextRoot.setVisibility(View.GONE);
            rvGame.setVisibility(View.GONE);
            final H5SpecialGame h5SpecialGame = item.getGame_list().get(0);

            String picUrl = h5SpecialGame.getHot_image();
            if (!TextUtils.isEmpty(picUrl)) {
                if (!picUrl.startsWith("https")) {
                    picUrl = "https:" + picUrl;
                }
            }

            String iconUrl = h5SpecialGame.getIcon();
            if (!TextUtils.isEmpty(iconUrl)) {
                if (!iconUrl.startsWith("https")) {
                    iconUrl = "https:" + iconUrl;
                }
            }

            Glide.with(holder.getContext()).load(picUrl).into(rivPic);
            Glide.with(holder.getContext()).load(iconUrl).into(ivGameIcon);
            tvGameName.setText(h5SpecialGame.getGamename());

            tvZanCount.setText("" + h5SpecialGame.getLike_cnt());
            tvShareCount.setText("" + h5SpecialGame.getShare_cnt());

            // The player count is the size of the recent-player list, or 0 when last_player or its
            // list is null, so "3人在玩" for three entries.
            int playerCount = h5SpecialGame.getLast_player() != null && h5SpecialGame.getLast_player().getList() != null
                    ? h5SpecialGame.getLast_player().getList().size() : 0;
            tvPeopleCount.setText(String.format("%s人在玩", playerCount));

            // Avatars fill from head1 upward: three or more entries show entries 0, 1 and 2, and
            // fewer hide the unused slots from head3 down. Every branch sets all three
            // visibilities because holders are reused across items.
            if (h5SpecialGame.getLast_player() != null && h5SpecialGame.getLast_player().getList() != null) {
                List<PlayBean> playBeanList = h5SpecialGame.getLast_player().getList();
                if (playBeanList.size() >= 3) {
                    head3.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(h5SpecialGame.getLast_player().getList().get(2)
                            .getMem_avatar()).error(R.mipmap.ic_header).into(head3);
                    head2.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(h5SpecialGame.getLast_player().getList().get(1)
                            .getMem_avatar()).error(R.mipmap.ic_header).into(head2);
                    head1.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(h5SpecialGame.getLast_player().getList().get(0)
                            .getMem_avatar()).error(R.mipmap.ic_header).into(head1);
                } else if (playBeanList.size() >= 2) {
                    head3.setVisibility(View.GONE);
                    head2.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(h5SpecialGame.getLast_player().getList().get(1)
                            .getMem_avatar()).error(R.mipmap.ic_header).into(head2);
                    head1.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(h5SpecialGame.getLast_player().getList().get(0)
                            .getMem_avatar()).error(R.mipmap.ic_header).into(head1);
                } else if (playBeanList.size() >= 1) {
                    head3.setVisibility(View.GONE);
                    head2.setVisibility(View.GONE);
                    head1.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(h5SpecialGame.getLast_player().getList().get(0)
                            .getMem_avatar()).error(R.mipmap.ic_header).into(head1);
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

            // isZan is the inverse of is_like == 1. is_like 1 gives false and the normal icon,
            // while any other value gives true and the selected icon.
            final boolean isZan;
            if (h5SpecialGame.getIs_like() == 1) {
                isZan = false;
            } else {
                isZan = true;
            }
            holder.getBinding().ivZan.setImageResource(isZan ? R.mipmap.icon_smalldianzan_selected : R.mipmap.icon_smalldianzan_normal);
            holder.getBinding().llZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click sends 1 when isZan is true and 2 otherwise, then stores that same
                    // value into is_like. Starting from is_like 2, it sends 1 and stores 1, so the
                    // next bind shows the normal icon.
                    NetworkApi.getInstance().h5LikeResult(h5SpecialGame.getGame_id() + "", isZan ? 1 : 2)
                            .subscribe(new HttpResultCallBack<LikeResult>(holder.getContext()) {
                                @Override
                                public void onSuccess(LikeResult result) {
                                    h5SpecialGame.setIs_like(isZan ? 1 : 2);
                                    h5SpecialGame.setLike_cnt(result.like_cnt);
                                    // isZan is captured as final, so the icon and the listener
                                    // only change when this full refresh rebinds the item.
                                    getAdapter().notifyDataSetChanged();
                                }

                                // Errors are ignored, and the bean and views stay unchanged.
                                @Override
                                public void onError(int code, String msg) {

                                }
                            });
                }
            });
        } else if (item.getShow_cnt() == 4 && holder.getAdapterPosition() == 1) {
            // The horizontal strip depends on the holder's adapter position as well as show_cnt.
            // The same bean with show_cnt 4 at any other position gets the vertical list.
            cardView.setVisibility(View.GONE);
            llTextRoot.setVisibility(View.VISIBLE);
            rvGame.setVisibility(View.VISIBLE);
            adapter.register(H5SpecialGame.class, new H5GameHorViewBinder(h5HorWidth));
            rvGame.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter.setItems(item.getGame_list());
            rvGame.setAdapter(adapter);
        } else {
            // This fallback covers show_cnt 1 with zero or several games, and every other show_cnt
            // value.
            cardView.setVisibility(View.GONE);
            llTextRoot.setVisibility(View.VISIBLE);
            rvGame.setVisibility(View.VISIBLE);
            adapter.register(H5SpecialGame.class, new H5ItemGameViewBinder());
            rvGame.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            adapter.setItems(item.getGame_list());
            rvGame.setAdapter(adapter);
        }

        // These listeners are set on every bind in every branch. rivPic opens the topic bean's
        // game_url when logged in, and otherwise opens the login screen.
        rivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginControl.isLogin()) {
                    AppManager.openDetail(holder.getContext(), item.getGame_url());
                } else {
                    AppManager.readyGo(holder.getContext(), LoginActivity.class);
                }
            }
        });

        // Uses the game_id of the topic bean, not of the nested H5SpecialGame shown in the card.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGoGameDetails(holder.getContext(), item.getGame_id() + "");
            }
        });

        // The text header opens the topic's full game list, passing the topic id as a string along
        // with its name.
        holder.getBinding().llTextRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5GameListActivity.start(holder.getContext(), item.getTopic_id() + "", item.getTopic_name());
            }
        });

        holder.getBinding().llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDetail detail = new ShareDetail();
                detail.setTargetId(item.getGame_id() + "");
                detail.setShareType("game");
                // The share dialog needs the support fragment manager. When the context is not a
                // FragmentActivity the click does nothing, and when it is, a logged-out user is
                // sent to login.
                if (holder.getContext() instanceof FragmentActivity) {
                    if (LoginControl.isLogin()) {
                        ShareDialog.newInstance(detail, new ShareDialog.IShareResultListener() {
                            @Override
                            public void shareResult(int code) {
                                // The result is applied only when the item still matches the
                                // featured single-game layout. A code of 0 counts as one more
                                // share, so share_cnt 7 becomes 8, and any other code is taken as
                                // the new count.
                                if (item != null && item.getShow_cnt() == 1 && item.getGame_list() != null && item.getGame_list().size() == 1) {
                                    H5SpecialGame h5SpecialGame = item.getGame_list().get(0);
                                    if (h5SpecialGame != null) {
                                        if (code == 0) {
                                            code = h5SpecialGame.getShare_cnt() + 1;
                                        }
                                        tvShareCount.setText("" + code);
                                        h5SpecialGame.setShare_cnt(code);
                                    }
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
    }
}
