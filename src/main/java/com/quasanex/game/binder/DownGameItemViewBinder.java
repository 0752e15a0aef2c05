/*
 * Binds one row of the download manager list. The row's custom download view and the data-binding
 * layout both receive the same TasksManagerModel. The delete control asks TasksManager to delete
 * that model's task, then tells the owner through ITaskListener so it can refresh the list; the
 * binder itself never removes the row.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.databinding.ItemRvGameDownloadBinding;
import com.quasanex.game.down.TasksManager;
import com.quasanex.game.down.TasksManagerModel;

import me.drakeet.multitype.ItemViewBinder;

public class DownGameItemViewBinder extends ItemViewBinder<TasksManagerModel, BaseViewHolder<ItemRvGameDownloadBinding>> {

    /**
     * Callback to the screen that owns the list, invoked after a delete that TasksManager reports
     * as successful.
     */
    public interface ITaskListener{
        void delSuccess();
    }


    private ITaskListener listener;

    public DownGameItemViewBinder(ITaskListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvGameDownloadBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                           @NonNull ViewGroup parent) {
        ItemRvGameDownloadBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_game_download, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemRvGameDownloadBinding> holder,
                                    @NonNull final TasksManagerModel item) {


        holder.getBinding().tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOk = TasksManager.getImpl().deleteTaskByModel(item);
                // No callback fires when no listener was given or deleteTaskByModel returned
                // false, so a failed delete leaves the row as it is.
                if(listener!=null && isOk){
                    listener.delSuccess();
                }
            }
        });


        holder.getBinding().gameDownView.setDownGameBean(item);
        holder.getBinding().setGame(item);
        holder.getBinding().executePendingBindings();
    }
}
