/*
 * Callback contract for one game's download. Preparing, pending, progress, completion, pause and
 * error events each carry the task model, and there are also signals for network loss and
 * recovery, deletion and install success.
 */
package com.quasanex.game.down;

public interface ApklDownloadListener<T> {

	void delete();

	void prepareDown(TasksManagerModel data, boolean onlyWifi);

	void pending(TasksManagerModel data, int soFarBytes, int totalBytes);

	void progress(TasksManagerModel data, int soFarBytes, int totalBytes);

	void completed(TasksManagerModel data);

	void paused(TasksManagerModel data, int soFarBytes, int totalBytes);

	void error(TasksManagerModel data, Throwable throwable);

	/*
	 * 网络恢复
	 */
	void netRecover();
	/*
	 * 无网络状态
	 */
	void netOff();

	/**
	 * 安装成功
	 */
	void installSuccess();
}
