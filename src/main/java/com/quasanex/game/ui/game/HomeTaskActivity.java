/*
 * A task screen that lists daily and newcomer tasks under section headings and reacts to sign-in
 * requests. onCreate builds the adapter over the shared items list. onResume and pull-to-refresh
 * both call refreshTask, which rebuilds items from the server reply in place. loadData hands the
 * share details to the task binder, and a SignEvent starts the sign-in call and opens the sign-in
 * web page.
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.bean.UserSignResultBean;
import com.quasanex.game.bean.task.HomeIntegralTaskData;
import com.quasanex.game.bean.task.IntegralTask;
import com.quasanex.game.binder.index.HomeIntegralViewBinder;
import com.quasanex.game.binder.index.HomeTaskTitleViewBinder;
import com.quasanex.game.databinding.ActivityTaskBinding;
import com.quasanex.game.event.SignEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.webview.PayWebViewActivity;
import com.quasanex.game.util.T;
import com.quasanex.game.viewmodel.game.ShareInfoViewModel;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class HomeTaskActivity extends BaseActivity<ActivityTaskBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private UserInfoViewModel viewModel;
    private ShareInfoViewModel shareInfoViewModel;
    private MultiTypeAdapter adapter;
    private RecyclerView rvTask;
    /**
     * This list is shared with the adapter and is only cleared and refilled, never replaced, so
     * the adapter keeps seeing the current contents.
     */
    private Items items;
    private SwipeRefreshLayout swipeRefresh;
    private HomeIntegralViewBinder homeIntegralViewBinder;

    {
        // It is created in an instance initializer so it exists before initView wraps it in the
        // adapter.
        items = new Items();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        shareInfoViewModel = ViewModelProviders.of(this).get(ShareInfoViewModel.class);
        initView();
    }

    private void initView() {
        setTitle("任务系统");
        adapter = new MultiTypeAdapter(items);
        // The binder is kept in a field because loadData later passes share details into this same
        // instance.
        homeIntegralViewBinder = new HomeIntegralViewBinder();
        // Strings render as section headings and IntegralTask objects as task rows; refreshTask
        // adds exactly these two kinds.
        adapter.register(String.class, new HomeTaskTitleViewBinder());
        adapter.register(IntegralTask.class, homeIntegralViewBinder);
        rvTask = bindingView.rvTask;
        rvTask.setLayoutManager(new LinearLayoutManager(mContext));
        rvTask.setAdapter(adapter);
        swipeRefresh = bindingView.swipeRefresh;
        swipeRefresh.setOnRefreshListener(this);
    }


    @Subscribe
    public void sign(SignEvent event) {
        // Each SignEvent starts a new sign-in request and observes its result with this activity
        // as the lifecycle owner; a null result does nothing.
        viewModel.userSign(mContext).observe(this, (UserSignResultBean  bean) -> {
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", NetworkApi.web_sign);
                bundle.putString("title", "签到");
                bundle.putBoolean("showTitle", false);
                readyGo(PayWebViewActivity.class, bundle);
            }
        });
    }

    @Override
    protected void loadData() {
        shareInfoViewModel.getShareInfoForApp().observe(this, (ShareDetail detail) -> {
            if (detail != null) {
                homeIntegralViewBinder.setShareInfo(detail);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate, so swipeRefresh is already set. Reloading on every resume
        // updates the tasks when the user comes back from pages such as the sign-in web view.
        refreshTask();
    }

    private void refreshTask() {
        NetworkApi.getInstance().getHomeIntegralTaskData()
                .subscribe(new HttpResultCallBack<HomeIntegralTaskData>() {
                    @Override
                    public void onSuccess(HomeIntegralTaskData data) {
                        // The spinner is stopped here and in onError alike, so it does not keep
                        // spinning after a reply.
                        swipeRefresh.setRefreshing(false);
                        if (data != null) {
                            // When data is null the old list stays as it was. Only groups that are
                            // non-null get a heading. Example: daily with two tasks and one null
                            // gives ["日常任务", task1, task2].
                            items.clear();
                            if (data.getDaily() != null) {
                                items.add("日常任务");
                                items.addAll(data.getDaily().getList());
                            }
                            if (data.getOne() != null) {
                                items.add("新手任务");
                                items.addAll(data.getOne().getList());
                            }
                            // A full notify is used because the whole list was rebuilt.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        swipeRefresh.setRefreshing(false);
                        // On an error the current list is left untouched.
                        T.s(mContext, msg);
                    }
                });

    }

    @Override
    public void onRefresh() {
        refreshTask();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
