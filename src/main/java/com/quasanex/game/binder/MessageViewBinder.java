/*
 * Binds one message row. Data binding fills the fields, the icon is chosen by message type, and
 * the content is rendered as HTML. Tapping the row opens the message detail page in a web
 * activity, passing the message id as its only parameter. Tapping delete posts a MessageDelEvent
 * carrying the item on the default EventBus, and removing the row is left to whoever subscribes to
 * that event.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.MessageBean;
import com.quasanex.game.databinding.ItemRvMessageBinding;
import com.quasanex.game.event.MessageDelEvent;
import com.quasanex.game.http.NetworkApi;

import java.util.HashMap;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class MessageViewBinder extends ItemViewBinder<MessageBean, BaseViewHolder<ItemRvMessageBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvMessageBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_message, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemRvMessageBinding> holder, @NonNull final MessageBean item) {
        holder.getBinding().setMessage(item);
        holder.getBinding().executePendingBindings();
        ImageView ivIconType = holder.getBinding().ivIconType;
        // Calling equals on the literal works even when the type is null: type "2" gets the
        // system-message icon, and anything else, null included, gets the other icon.
        if("2".equals(item.getType())) {
            ivIconType.setImageResource(R.mipmap.xiaoxi_xitongxiaoxi);
        } else {
            ivIconType.setImageResource(R.mipmap.xiaoxi_zixun);
        }
        // Html.fromHtml turns markup in the content into styled text; it is set after the binding
        // pass, so for this bind it is the last value written to tvContent.
        holder.getBinding().tvContent.setText(Html.fromHtml(item.getContent()));
        holder.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map holds only the message id, which is sent with NetworkApi.msgDetail and
                // the message title to open the detail page.
                HashMap<String, String> map = new HashMap<>();
                map.put("id", item.getId());
                AppManager.readyGoWebActivity(holder.getContext(), item.getTitle(),
                        NetworkApi.msgDetail, map);
            }
        });
        holder.getBinding().tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole MessageBean is posted rather than its id, so a subscriber can find the
                // exact item to remove.
                EventBus.getDefault().post(new MessageDelEvent(item));
            }
        });
    }
}
