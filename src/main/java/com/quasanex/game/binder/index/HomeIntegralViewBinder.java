/*
 * Renders one points-task row in a MultiType list. onCreateViewHolder inflates item_task into a
 * data-binding holder. onBindViewHolder sets the bean, styles the status button from the finish
 * flag, and wires two click listeners that branch on the task's code string. Share and invite rows
 * need a ShareDetail passed in through setShareInfo before they are tapped, and that one field
 * serves every row this binder renders.
 */
package com.quasanex.game.binder.index;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.bean.task.IntegralTask;
import com.quasanex.game.databinding.ItemTaskBinding;
import com.quasanex.game.event.SignEvent;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.mine.AccountManagerActivity;
import com.quasanex.game.ui.mine.BindPhoneNumberActivity;
import com.quasanex.game.ui.webview.PayWebViewActivity;
import com.quasanex.game.view.dialog.ShareDialog;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class HomeIntegralViewBinder extends ItemViewBinder<IntegralTask, BaseViewHolder<ItemTaskBinding>> {
    /**
     * Share payload used by every share and invite row; it stays null until setShareInfo is
     * called, and while it is null those taps do nothing.
     */
    private ShareDetail shareInfo;

    public ShareDetail getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareDetail shareInfo) {
        this.shareInfo = shareInfo;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemTaskBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the view itself once the holder is
        // returned.
        ItemTaskBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_task, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemTaskBinding> holder, @NonNull final IntegralTask item) {
        // The bean feeds the layout's binding expressions; the status button is then styled in
        // code below, based on the finish flag.
        holder.getBinding().setBean(item);
        TextView tvStatus = holder.getBinding().tvStatus;
        // finish_flag 2 means the task is already completed
        tvStatus.setEnabled(2 != item.getFinish_flag());
        // The int cast truncates, so an unfinished task worth 10.7 points shows "+10" plus the
        // points label. A finished task (flag 2) shows the fixed label, is disabled and takes the
        // gray shape.
        tvStatus.setText(2 == item.getFinish_flag() ? "已完成" : "+" + ((int) item.getIntegral()) + "积分");
        tvStatus.setBackgroundResource(2 == item.getFinish_flag() ? R.drawable.shape_task_status_gray :
                R.drawable.shape_task_status);
        // Both listeners are replaced on each bind, so a recycled holder always acts on the item
        // currently bound to it.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes not listed here fall through and do nothing; "sign" posts a SignEvent on
                // the default EventBus for its subscribers rather than opening a screen.
                switch (item.getIa_code()) {
                    case "sign":
                        EventBus.getDefault().post(new SignEvent());
                        break;
                    case "bind_mobile":
                        // A phone-binding task that is already finished returns before the bind
                        // screen can open.
                        if (item.getFinish_flag() == 2) {
                            return;
                        }
                        AppManager.readyGo(holder.getContext(), BindPhoneNumberActivity.class);
                        break;
                    case "invite_1":
                    case "invite_3":
                    case "share":
                    case "app_share":
                        // The dialog needs a support FragmentManager, so it only opens when the
                        // holder's context is a FragmentActivity and share data is present; it is
                        // shown with an empty tag.
                        if (shareInfo != null && holder.getContext() instanceof FragmentActivity) {
                            ShareDialog fragment = ShareDialog.newInstance(shareInfo, null);
                            fragment.show(((FragmentActivity) holder.getContext()).getSupportFragmentManager(), "");
                        }
                        break;
                    case "update_nickname":
                        AppManager.readyGo(holder.getContext(), AccountManagerActivity.class);
                        break;
                    case "upload_portrait":
                        Bundle bundle = new Bundle();
                        // Goes to the same screen as update_nickname, but with the CHANGEHEAD
                        // extra set to true.
                        bundle.putBoolean("CHANGEHEAD", true);
                        AppManager.readyGo(holder.getContext(), AccountManagerActivity.class, bundle);
                        break;
                    case "identify":
                        Bundle bundle_identify = new Bundle();
                        // Opens the web screen at NetworkApi.identifyIndex with showTitle set to
                        // false.
                        bundle_identify.putString("url", NetworkApi.identifyIndex);
                        bundle_identify.putBoolean("showTitle", false);
                        AppManager.readyGo(holder.getContext(), PayWebViewActivity.class, bundle_identify);
                        break;

                }
            }
        });
        // A tap on the whole row handles the sign, share/invite, nickname and portrait codes the
        // same way the status button does. bind_mobile and identify are not handled here, so for
        // those tasks only the status button acts.
        holder.getBinding().clTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getIa_code()) {
                    case "sign":
                        EventBus.getDefault().post(new SignEvent());
                        break;
                    case "invite_1":
                    case "invite_3":
                    case "share":
                    case "app_share":
                        if (shareInfo != null && holder.getContext() instanceof FragmentActivity) {
                            ShareDialog fragment = ShareDialog.newInstance(shareInfo, null);
                            fragment.show(((FragmentActivity) holder.getContext()).getSupportFragmentManager(), "");
                        }
                        break;
                    case "update_nickname":
                        AppManager.readyGo(holder.getContext(), AccountManagerActivity.class);
                        break;
                    case "upload_portrait":
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("CHANGEHEAD", true);
                        AppManager.readyGo(holder.getContext(), AccountManagerActivity.class, bundle);
                        break;

                }
            }
        });
    }
}
