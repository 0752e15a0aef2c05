/*
 * Shows one download button for one game and keeps its label in step with that game's download
 * task. A game is bound either from a GameBean or from a stored TasksManagerModel. Binding sets
 * the label from TasksManager and registers this view as that game's download listener, and
 * attaching to or detaching from the window registers or removes it again. A click asks for
 * storage permission and then passes the game id and this view to DownloadHelper. When prepareDown
 * gets no existing task, it builds a model, fetches a download URL and only then starts the
 * download, while the progress, pause, completion and error callbacks rewrite the label.
 */
package com.quasanex.game.down;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GameDownResult;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.LoadingDialog;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.yanzhenjie.permission.AndPermission;

public class GameDownView extends BaseDownView implements View.OnClickListener {
    /**
     * Values of the first GameDownView styleable attribute; each one selects one of the three
     * layouts inflated in initView.
     */
    private static final int LAYOUT_TYPE_ITEM = 1;
    private static final int LAYOUT_TYPE_DETAILS = 2;
    private static final int LAYOUT_TYPE_LIKE = 0;//做为我喜欢的内容item布局

    private TextView textView;
    private int layoutResId ;
    /**
     * Bound game; it is null until setGameBean or setDownGameBean runs, and the attach, detach and
     * click handlers return early while it is null.
     */
    private GameBean gameBean;

    public GameDownView(Context context) {
        this(context, null);
    }

    public GameDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.GameDownView, defStyleAttr, 0);
        // Index 0 is the first attribute of the GameDownView styleable; when that attribute is
        // absent, the like-item layout (0) is used.
        int layoutType = a.getInt(0, LAYOUT_TYPE_LIKE);
        if (layoutType == LAYOUT_TYPE_ITEM){
            layoutResId = R.layout.item_view_game_down;
        }else if (layoutType == LAYOUT_TYPE_LIKE){
            layoutResId = R.layout.item_view_like_down;
        }else if (layoutType == LAYOUT_TYPE_DETAILS){
            layoutResId = R.layout.item_view_details_down;
        }
        a.recycle();
        // Inflates into this view with attachToRoot set to true, so the returned view is this
        // container and the text view is looked up inside it.
        View view = LayoutInflater.from(context).inflate(layoutResId, this, true);
        textView = view.findViewById(R.id.id_game_down_text);
        textView.setOnClickListener(this);
    }


    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        // Games whose classify is 5 are not downloaded: the label is fixed to start, and no
        // download listener is registered here.
        if (5 == gameBean.getClassify()){
            textView.setText("开始");
        }else {
            textView.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
            TasksManager.getImpl().addDownloadListenerById(gameBean.getGameid(),this);
        }
    }

    /**
     * Builds a minimal GameBean (id, name, icon, size) from a stored task so the same button can
     * be bound to an existing download; classify, type and downlink are left unset.
     */
    public void setDownGameBean(TasksManagerModel tasksManagerModel){
        GameBean bean = new GameBean();
        bean.setGameid(tasksManagerModel.getGameId());
        bean.setGamename(tasksManagerModel.getGameName());
        bean.setIcon(tasksManagerModel.getGameIcon());
        bean.setSize(tasksManagerModel.getGameSize());
        this.gameBean = bean;
        textView.setText(TasksManager.getImpl().getStatusText(bean.getGameid()));
        TasksManager.getImpl().addDownloadListenerById(tasksManagerModel.getGameId(),this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (gameBean == null) {
            return;
        }
        // Registers again on reattach because detaching removes the listener.
        TasksManager.getImpl().addDownloadListenerById(gameBean.getGameid(),this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (gameBean == null) {
            return;
        }
        // Removing the listener stops TasksManager from updating this view's label after it leaves
        // the window.
        TasksManager.getImpl().removeDownloadListenerById(gameBean.getGameid(),this);
    }

    @Override
    public void progress(TasksManagerModel data, int soFarBytes, int totalBytes) {
        // The percentage is asked of TasksManager by the task's numeric id; it is not computed
        // from the byte counts passed in.
        textView.setText(TasksManager.getImpl().getProgress(data.getId())+"%");
    }

    @Override
    public void completed(TasksManagerModel data) {
        textView.setText("安装");
    }

    @Override
    public void paused(TasksManagerModel data, int soFarBytes, int totalBytes) {
        textView.setText("继续");
    }

    @Override
    public void error(TasksManagerModel data, Throwable throwable) {
        // Uses whatever status text TasksManager now reports for this game instead of a fixed
        // label.
        textView.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
    }

    @Override
    public void prepareDown(TasksManagerModel data,boolean bool) {
        // A null model means this game has no task yet, so one is built from the bound bean and
        // needs a download URL before it can start; otherwise the existing task is started as it
        // is.
        if (data == null) {
            TasksManagerModel tasksManagerModel = new TasksManagerModel();
            tasksManagerModel.setGameId(gameBean.getGameid());
            tasksManagerModel.setGameIcon(gameBean.getIcon());
            tasksManagerModel.setGameName(gameBean.getGamename());
            // The Wi-Fi-only flag is stored as 1 or 0.
            tasksManagerModel.setOnlyWifi(bool ? 1:0);
            tasksManagerModel.setGameType(gameBean.getOneword());
            tasksManagerModel.setGameSize(gameBean.getSize());
            // This branch replaces the game type set from getOneword above: it is an empty string
            // when the bean has no type list, and otherwise the list's first entry.
            if (gameBean.getType() == null ||  gameBean.getType().size() == 0) {
                tasksManagerModel.setGameType("");
            } else {
                tasksManagerModel.setGameType((String) gameBean.getType().get(0));
            }
            getDownUrl(tasksManagerModel);
        } else {
            DownloadHelper.start(data, getContext());
        }
    }


    @Override
    public void pending(TasksManagerModel data, int soFarBytes, int totalBytes) {

    }

    private void getDownUrl(final TasksManagerModel tasksManagerModel) {
        // The dialog is shown before the request and dismissed in both the success and error
        // callbacks, each checking isShowing first.
        LoadingDialog loadingDialog = new LoadingDialog(getContext(), "加载中...");
        loadingDialog.show();
        NetworkApi.getInstance()
                .getDownUrl(tasksManagerModel.getGameId())
                .subscribe(new HttpResultCallBack<GameDownResult>() {
                    @Override
                    public void onSuccess(GameDownResult gameDownResult) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (gameDownResult != null) {
                            // A null result and an empty URL both end with the same
                            // no-download-address toast, and no task is started.
                            if (!TextUtils.isEmpty(gameDownResult.getDown_url())) {
                                tasksManagerModel.setUrl(gameDownResult.getDown_url());
                                // The download count is stored as a string through concatenation,
                                // e.g. 1200 becomes "1200".
                                tasksManagerModel.setDowncnt("" + gameDownResult.getDown_cnt());
                                // The save path is FileDownloader's default path derived from the
                                // URL, so the same URL always yields the same path.
                                tasksManagerModel.setPath(FileDownloadUtils.getDefaultSaveFilePath(gameDownResult.getDown_url()));
                                // The start happens only after the URL, count and path are on the
                                // model, since this model is what gets started.
                                DownloadHelper.start(tasksManagerModel, getContext());
                            } else {
                                T.s(getContext(),"暂无下载地址");
                            }
                        } else {
                            T.s(getContext(),"暂无下载地址");
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        T.s(getContext(),"获取下载地址失败");
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_game_down_text){
            if (gameBean == null){
                return;
            }
            if (5 == gameBean.getClassify()){
              // A classify 5 game with a download link opens that link's detail page when the user
              // is logged in, and the login screen otherwise; without a link the click does
              // nothing.
              if (!TextUtils.isEmpty(gameBean.getDownlink())){
                  //已登录时打开详情，否则跳转登录
                  if (LoginControl.isLogin()) {
                      AppManager.openDetail(getContext(), gameBean.getDownlink());
                  } else {
                      AppManager.readyGo(getContext(), LoginActivity.class);
                  }
              }
            }else {
                // The download path runs only after storage write permission is granted; a denial
                // just shows a toast asking for it.
                AndPermission.with(getContext()).permission("android.permission.WRITE_EXTERNAL_STORAGE").onGranted(permissions -> {
                    // This view is passed along with the game id as the listener argument.
                    DownloadHelper.onClick(gameBean.getGameid(),this);
                }).onDenied(permissions -> T.s(getContext(),"下载需要打开此权限")).start();

            }

        }
    }
}
