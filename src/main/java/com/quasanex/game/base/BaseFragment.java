/*
 * Base fragment that places each subclass layout inside a shared outer layout and loads data only
 * once the fragment is both laid out and visible. onViewCreated runs init, marks the view prepared
 * and tries to load. setUserVisibleHint tries again whenever the fragment becomes visible.
 * lazyLoad calls loadData on the first visible pass and onUserVisible on later ones. onDestroyView
 * resets both flags, so a rebuilt view loads afresh. Subclasses can opt in to EventBus
 * registration between onCreate and onDestroy.
 */
package com.quasanex.game.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quasanex.game.R;
import com.quasanex.game.databinding.FragmentBaseBinding;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.Items;

/**
 * Fragment基类，可见时才加载数据
 */

public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {

    protected Context context;
    protected SV bindingView;
    protected Items items = new Items();

    /**
     * True only between onViewCreated and onDestroyView; lazyLoad does nothing while it is false.
     */
    private boolean isPrepared;
    /**
     * Chooses whether lazyLoad calls loadData (first time) or onUserVisible (every later time).
     */
    private boolean isFirstVisible = true;

    /**
     * 绑定EventBus
     */
    protected boolean isBindEventBusHere() {
        // Read in both onCreate and onDestroy, so the result must not change over the fragment's
        // life, or register and unregister will not pair up.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBaseBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // Inflated with no parent and added by hand into the base layout's container, so it takes
        // the MATCH_PARENT params set next.
        bindingView = DataBindingUtil.inflate(inflater, getContentViewLayoutId(), null, false);
        bindingView.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        baseBinding.container.addView(bindingView.getRoot());
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before isPrepared is set, so views are ready by the time lazyLoad may call
        // loadData.
        init();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // This can arrive before the view exists; lazyLoad then returns early and
            // onViewCreated tries again.
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Both conditions are needed. A pager page created off-screen has isPrepared true but its
        // hint false, so nothing loads until the user swipes to it.
        if (!isPrepared || !getUserVisibleHint()) {
            return;
        }
        if (isFirstVisible) {
            isFirstVisible = false;
            loadData();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //视图重建后重新加载
        isPrepared = false;
        isFirstVisible = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract int getContentViewLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void init();

    /**
     * 第一次可见时加载数据
     */
    protected abstract void loadData();

    /**
     * 再次可见
     */
    protected void onUserVisible() {
    }

    protected void readyGo(Class<? extends Activity> cls) {
        AppManager.readyGo(context, cls);
    }

    protected void readyGo(Class<? extends Activity> cls, Bundle bundle) {
        AppManager.readyGo(context, cls, bundle);
    }
}
