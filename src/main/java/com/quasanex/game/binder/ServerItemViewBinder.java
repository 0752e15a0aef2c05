/*
 * Binds a server-opening entry (ServerBean.ListBean) and sets the action button label from the
 * item's classify value. When the binder's type is 3, it also marks the first ten adapter
 * positions with a numbered, colored rank tag. A tap on either the row or the button opens the
 * same game detail screen.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.ServerBean;
import com.quasanex.game.databinding.ItemGameServerBinding;
import com.quasanex.game.view.widget.HotTag;

import me.drakeet.multitype.ItemViewBinder;

public class ServerItemViewBinder extends ItemViewBinder<ServerBean.ListBean, BaseViewHolder<ItemGameServerBinding>> {
    // 3 时前 10 项显示排名标签
    private int type;

    public ServerItemViewBinder(){}
    public ServerItemViewBinder(int type){
        this.type = type;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemGameServerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGameServerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_game_server, parent, false);
        return new BaseViewHolder<ItemGameServerBinding>(binding);
    }


    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemGameServerBinding> holder, @NonNull ServerBean.ListBean item) {
        holder.getBinding().setListBean(item);
        holder.getBinding().executePendingBindings();

        HotTag hotTag = holder.getBinding().hotTag;
        // This is the zero-based position in the whole adapter, so any other item types placed
        // before these rows shift the ranks.
        int position = holder.getAdapterPosition();
        if(type != 3 || position >= 10){
            hotTag.setVisibility(View.GONE);
        } else {
            hotTag.setVisibility(View.VISIBLE);
            // The tag shows the rank counting from one, so position 0 shows "1" and position 9
            // shows "10".
            hotTag.setText(String.format("%s", position + 1));
            // Positions 0, 1 and 2 each get their own background with white text, and positions 3
            // to 9 share grey with dark text. Every shown tag gets both colors set, so a recycled
            // tag never keeps the previous row's colors.
            if(position == 0){
                hotTag.setBgColor("#F09C12");
                hotTag.setTextColor("#FFFFFF");
            }else if(1 == position){
                hotTag.setBgColor("#1B8DBE");
                hotTag.setTextColor("#FFFFFF");
            }else if(2 == position) {
                hotTag.setBgColor("#9C752F");
                hotTag.setTextColor("#FFFFFF");
            }else {
                hotTag.setBgColor("#D6D6D6");
                hotTag.setTextColor("#666666");
            }
        }
        // The label is set in both branches, so a recycled row always gets the text matching its
        // own classify value.
        if(5==item.getClassify()){
            holder.getBinding().tvRemind.setText("开玩");
        }else {
            holder.getBinding().tvRemind.setText("下载");
        }

        holder.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGoGameDetails(holder.getContext(), item.getGame_id()+"");
            }
        });
        // The button goes to the same destination as the row, passing the game id as a string.
        holder.getBinding().tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGoGameDetails(holder.getContext(), item.getGame_id()+"");
            }
        });
    }
}
