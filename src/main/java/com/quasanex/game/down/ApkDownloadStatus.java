package com.quasanex.game.down;

public class ApkDownloadStatus {
	public static final int INITIAL = 100;// 初始状态
	public static final int WAIT = 101;// 等待
	public static final int DOWNLOADING = 102;// 下载中
	public static final int PAUSE = 103;// 暂停
	public static final int INSTALL = 104;// 安装
	public static final int OPEN = 105;// 打开
	public static final int RETRY = 106;// 重试

}
