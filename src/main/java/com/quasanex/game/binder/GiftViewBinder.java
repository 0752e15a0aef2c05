/*
 * Binds a GiftBean to a gift row whose action button works in one of two modes. A gift that
 * already has a code shows that code and its expiry, and the button shows the code in
 * GetTipDialog. Otherwise the row shows the remaining and total counts, and the button opens the
 * gift details. A tap anywhere else on the row opens GiftDetailsActivity with the gift id.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.databinding.ItemRvGiftBinding;
import com.quasanex.game.ui.mine.GiftDetailsActivity;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.dialog.GetTipDialog;

import me.drakeet.multitype.ItemViewBinder;

public class GiftViewBinder extends ItemViewBinder<GiftBean, BaseViewHolder<ItemRvGiftBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemRvGiftBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvGiftBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_gift, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemRvGiftBinding> holder, @NonNull final GiftBean item) {
        holder.getBinding().setGift(item);
        holder.getBinding().executePendingBindings();
        // A non-empty gift code selects copy mode, and it is captured here so the click handler
        // below keeps the mode from this bind.
        final boolean copy = !TextUtils.isEmpty(item.getGift_code());
        // A positive condition shows how many points the gift needs; zero or below hides the line.
        if (item.getCondition() > 0) {
            holder.getBinding().tvCondition.setVisibility(View.VISIBLE);
            holder.getBinding().tvCondition.setText("该礼包需要" + item.getCondition() + "积分");
        } else {
            holder.getBinding().tvCondition.setVisibility(View.GONE);
        }
        // The button reads 复制 in copy mode and 领取 otherwise.
        holder.getBinding().tvLook.setText(copy ? "复制" : "领取");
        ImageView ivGameIcon = holder.getBinding().ivGameIcon;

        if (copy) {
            holder.getBinding().tvTitle.setText(item.getGift_name());
            // Highlights the 兑换码 text with the code inside a two-line string that holds the code
            // and the end time formatted by formatTime3.
            holder.getBinding().tvContent.setText(StringUtil.highLightKeyWord("兑换码：" + item.getGift_code(), R.color.text_gray, R.color.blue, String.format("礼包码：%s\n期限： %s", "兑换码：" + item.getGift_code(), StringUtil.formatTime3(item.getEnd_time()))));
            ImageUtil.load(ivGameIcon, item.getIcon());
        } else {
            // The title is "name (remaining/total)", for example "name (12/50)", with the
            // remaining count passed as the keyword to highlight; the icon is a fixed gift image.
            holder.getBinding().tvTitle.setText(StringUtil.highLightKeyWord("" + item.getRemain_cnt(), R.color.text_black, R.color.blue, String.format("%s (%s/%s)", item.getGift_name(), item.getRemain_cnt(), item.getTotal_cnt())));
            holder.getBinding().tvContent.setText(item.getContent());
            ivGameIcon.setImageResource(R.mipmap.youxixiangqing_icon_libao);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is passed as a string under the gift_id key.
                bundle.putString("gift_id", item.getGift_id() + "");
                AppManager.readyGo(holder.getContext(), GiftDetailsActivity.class, bundle);
            }
        });
        holder.getBinding().tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (copy) {
                    // In copy mode the button shows the code in a dialog and does not open the
                    // details screen.
                    GetTipDialog.show(holder.getContext(), item.getGift_code());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("gift_id", item.getGift_id() + "");
                    AppManager.readyGo(holder.getContext(), GiftDetailsActivity.class, bundle);
                }
            }
        });
    }


}
