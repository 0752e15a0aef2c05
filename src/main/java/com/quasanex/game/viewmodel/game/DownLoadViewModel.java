/*
 * Builds a list of download tasks filtered by status and hands it to the inherited refresh layout
 * in one batch, with 1 as the page argument.
 */
package com.quasanex.game.viewmodel.game;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.down.TasksManager;
import com.quasanex.game.down.TasksManagerModel;

import java.util.ArrayList;
import java.util.List;

public class DownLoadViewModel extends BaseRefreshRvViewModel {

    /**
     *
     * @param type 1 下载完毕  0 下载中的
     */
    public void refresh(int type) {
        List<TasksManagerModel> list = new ArrayList<>();
        for (TasksManagerModel tasksManagerModel:TasksManager.getImpl().getAllTasks()) {
            // Status is looked up by game id rather than read from the model; tasks are split on
            // status 105, and a type other than 0 or 1 yields an empty list.
            int status = TasksManager.getImpl().getStatus(tasksManagerModel.getGameId());
            if (type == 1) {
                if (status == 105) {
                    list.add(tasksManagerModel);
                }
            } else if (type == 0) {
                if (status != 105) {
                    list.add(tasksManagerModel);
                }
            }
        }
        baseRefreshLayout.resultLoadData(items, list, 1);
    }

}
