/*
 * Wraps one TasksManagerModel reference, given to the constructor and held in a public field.
 */
package com.quasanex.game.event;

import com.quasanex.game.down.TasksManagerModel;

/**
 * 安装成功
 */

public class DownInstallSuccessEvent {
    /**
     * The same model object the constructor received, so a reader sees any later change made to
     * it.
     */
    public TasksManagerModel tasksManagerModel ;


    public DownInstallSuccessEvent(TasksManagerModel model ){
        this.tasksManagerModel = model ;
    }
}
