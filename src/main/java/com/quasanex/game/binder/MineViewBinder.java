/*
 * Renders one entry of the personal-center menu from a MineItemBean. The icon, title and
 * description come straight from the bean's public fields, and the whole row is clickable. The
 * bean's type code picks which screen AppManager.readyGo opens: codes 0 to 7 each map to one
 * activity. Only the platform-currency record screen also receives a bundle, with type 1. Any
 * other code makes the tap do nothing.
 */
package com.quasanex.game.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.MineItemBean;
import com.quasanex.game.databinding.ItemMineLayoutBinding;
import com.quasanex.game.ui.game.DownLoadManagerActivity;
import com.quasanex.game.ui.game.HomeTaskActivity;
import com.quasanex.game.ui.mine.AccountSaveActivity;
import com.quasanex.game.ui.mine.MyGiftActivity;
import com.quasanex.game.ui.mine.MyScoreActivity;
import com.quasanex.game.ui.mine.PtbRecordActivity;
import com.quasanex.game.ui.mine.ServiceActivity;
import com.quasanex.game.ui.mine.SettingActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 个人中心
 */
public class MineViewBinder extends ItemViewBinder<MineItemBean, BaseViewHolder<ItemMineLayoutBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemMineLayoutBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMineLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemMineLayoutBinding> holder, @NonNull final MineItemBean item) {
        // The fields are set directly on the views rather than through data binding, so no
        // executePendingBindings call is needed.
        holder.getBinding().ivLeft.setImageResource(item.resId);
        holder.getBinding().tvTitle.setText(item.title);
        holder.getBinding().tvDesc.setText(item.desc);
        // The context is captured once per bind and reused by the click listener below.
        final Context context = holder.getContext();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read at click time from the bound item; a value outside 0 to 7
                // matches no case and the tap is ignored.
                switch (item.type) {
                    case 0://游戏下载管理
                        AppManager.readyGo(context, DownLoadManagerActivity.class);
                        break;
                    case 1: //平台币记录
                        // Only this case passes extras: PtbRecordActivity receives type 1 in its
                        // bundle.
                        Bundle bundle=new Bundle();
                        bundle.putInt("type",1);
                        AppManager.readyGo(context,PtbRecordActivity.class,bundle);
                        break;
                    case 2://我的礼包
                        AppManager.readyGo(context, MyGiftActivity.class);
                        break;
                    case 3: //客服
                        AppManager.readyGo(context, ServiceActivity.class);
                        break;
                    case 4: //帐号管理
                        AppManager.readyGo(context, AccountSaveActivity.class);
                        break;
                    case 5://设置
                        AppManager.readyGo(context, SettingActivity.class);
                        break;
                    case 6: //积分
                        AppManager.readyGo(context, MyScoreActivity.class);
                        break;
                    case 7: //任务中心
                        AppManager.readyGo(context, HomeTaskActivity.class);
                        break;
                }
            }
        });
    }
}
