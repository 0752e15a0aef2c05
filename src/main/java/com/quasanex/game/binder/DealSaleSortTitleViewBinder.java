/*
 * Binds the header row that shows the current sort of a sale list and lets the user change it. A
 * tap on the change control creates a ChangeSortDialog seeded with the item's current type. The
 * dialog's callback posts a SortEvent on the default EventBus rather than touching the list, so
 * whatever subscribes must re-sort or reload the data and supply a new title bean.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.DealSaleSortTitleBean;
import com.quasanex.game.databinding.IncludeDealLatelySaleBinding;
import com.quasanex.game.event.SortEvent;
import com.quasanex.game.view.dialog.ChangeSortDialog;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DealSaleSortTitleViewBinder extends ItemViewBinder<DealSaleSortTitleBean, BaseViewHolder<IncludeDealLatelySaleBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<IncludeDealLatelySaleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                              @NonNull ViewGroup parent) {
        IncludeDealLatelySaleBinding binding = DataBindingUtil.inflate(inflater, R.layout.include_deal_lately_sale, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<IncludeDealLatelySaleBinding> holder, @NonNull final DealSaleSortTitleBean item) {

        holder.getBinding().setSortBean(item);
        holder.getBinding().executePendingBindings();
        holder.getBinding().tvChangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ChangeSortDialog changeSortDialog = ChangeSortDialog.newInstance(item.getType());
                changeSortDialog.setIChangeSortListener(new ChangeSortDialog.IChangeSortListener() {
                    @Override
                    public void change(int type, String typeName) {
                        // Only the numeric type is forwarded; the display name passed by the
                        // dialog is dropped here.
                        EventBus.getDefault().post(new SortEvent(type));
                    }
                });
                // The cast requires the row's context to be a FragmentActivity, because the dialog
                // is shown through its support fragment manager.
                changeSortDialog.show(((FragmentActivity)holder.getContext()).getSupportFragmentManager(), "");
            }
        });
    }
}
