/*
 * Shows one list of download tasks, either in-progress or installed depending on the type given to
 * newInstance. The type travels through the fragment arguments, is read back in onCreate, and is
 * passed to the view model on every refresh. The list reloads when the base class asks for a page,
 * when a DownInstallSuccessEvent arrives on the main thread, and when an item binder reports a
 * deletion through delSuccess.
 */
package com.quasanex.game.ui.game;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.binder.DownGameItemViewBinder;
import com.quasanex.game.down.TasksManagerModel;
import com.quasanex.game.event.DownInstallSuccessEvent;
import com.quasanex.game.viewmodel.game.DownLoadViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownLoadManagerFragment extends BaseCommonFragment<DownLoadViewModel> implements DownGameItemViewBinder.ITaskListener {

    /**
     * Stays 0 (DOWNNING) if the fragment was created without arguments.
     */
    private int type;
    public static final int DOWNNING = 0;
    public static final int INSTALL = 1;

    /**
     * The type is kept in the arguments bundle, which Android restores when it recreates the
     * fragment; a plain field set here would be lost.
     */
    public static DownLoadManagerFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        DownLoadManagerFragment fragment = new DownLoadManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }



    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        // Passes this fragment as the binder's listener, so a deleted item comes back through
        // delSuccess.
        adapter.register(TasksManagerModel.class, new DownGameItemViewBinder(this));
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored: every refresh reloads the whole list for this tab's type.
        viewModel.refresh(type);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownInstallSuccessEvent(DownInstallSuccessEvent event) {
        // Page 1 is only a formality, since refresh ignores the page and reloads everything.
        refresh(1);
    }


    @Override
    protected String noDataDesc() {
        return "你还没有下载的游戏，快去下载吧";
    }

    @Override
    public void delSuccess() {
        viewModel.refresh(type);
    }


}
