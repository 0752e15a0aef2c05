/*
 * Base activity that wraps each subclass layout in a shared frame with a title bar and ties the
 * activity into app-wide services. onCreate sets the translucent status bar, optionally registers
 * with EventBus and adds the activity to AppManager; onDestroy undoes the last two. The subclass
 * must call setContentView in its onCreate, because onStart posts loadData on the child root and
 * the title helpers use views created there. Navigation goes through AppManager, except the
 * ForResult variants, which skip its login check.
 */
package com.quasanex.game.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.databinding.ActivityBaseBinding;
import com.quasanex.game.util.DimensionUtil;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

/**
 * Activity基类
 */

public abstract class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Holds this activity; passed as the context for AppManager navigation.
     */
    protected Activity mContext;
    protected String TAG = null;
    /**
     * 绑定EventBus
     */
    protected boolean isBindEventBusHere() {
        // Subclasses that return true must return the same value in onCreate and onDestroy, or
        // registration and unregistration fall out of step.
        return false;
    }

    protected void showSoftInput(final EditText view) {
        // Shows the keyboard for view after a 300 ms delay.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                getInputMethodManager().showSoftInput(view, 0);
            }
        }, 300);
    }

    private InputMethodManager imm;

    private InputMethodManager getInputMethodManager() {
        if(imm == null) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        return imm;
    }

    protected enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    /**
     * 设置activity入场
     */
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    /**
     *切换statusBar沉浸模式
     */
    protected boolean toggleTransStatusBar() {
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        if (toggleTransStatusBar()) {
            StatusBarCompat.translucentStatusBar(this, true);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        if(isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        AppManager.getInstance().addActivity(this);

    }

    protected void backEvent(){

    }
    private ActivityBaseBinding baseBinding;

    protected SV bindingView;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Shell layout holding the title bar and the container that receives the subclass layout.
        baseBinding = (ActivityBaseBinding) DataBindingUtil.inflate(
                LayoutInflater.from(BaseActivity.this), R.layout.activity_base, null, false);

        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);

        baseBinding.rlTitle.setVisibility(showTitleLayout()?View.VISIBLE:View.GONE);
        tvTitle = baseBinding.tvTitle;
        tvRight = baseBinding.tvRight;

        // 使沉浸模式，标题栏上下间距
        if (showTitleLayout() && toggleTransStatusBar()) {
            // Below KITKAT statusBarHeight stays 0, so the title bar is just 50 dp tall with no
            // top padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                statusBarHeight = DimensionUtil.getStatusBarHeight(this);
            }
            // Title height grows by the status bar height and the same amount is padded on top, so
            // the title content sits below the translucent status bar, e.g. 24 px plus 50 dp.
            baseBinding.rlTitle.getLayoutParams().height = statusBarHeight + DimensionUtil.dip2px(this, 50);
            baseBinding.rlTitle.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            baseBinding.rlTitle.setPadding(0, statusBarHeight, 0, 0);
        }

        // Inflated without a parent, the child root has no layout params of its own, so it is
        // given match_parent both ways.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        ((RelativeLayout) baseBinding.getRoot().findViewById(R.id.container)).addView(bindingView.getRoot());

        super.setContentView(baseBinding.getRoot());

        initTitleEvent();
    }
    //不使用base_title 覆盖此方法,并返回false
    protected boolean showTitleLayout(){
        return true;
    }
    /**
     * 加载数据
     *
     */

    protected abstract void loadData();


    private TextView tvTitle;
    protected TextView tvRight;

    /**
     * Valid only after setContentView, which assigns tvTitle.
     */
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    protected void setTitleColor(String color){
        // Color.parseColor accepts forms such as "#RRGGBB"; an unparsable string throws, is only
        // printed, and leaves the old background.
        try {
            baseBinding.rlTitle.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setTitleVisibility(int visibile){
        // Any value other than the three View visibility constants is ignored.
        if(visibile == View.INVISIBLE || visibile == View.VISIBLE || visibile== View.GONE){
            baseBinding.rlTitle.setVisibility(visibile);
        }
    }

    protected void setRight(String title) {
        // Null or empty text leaves tvRight as it was, hidden or showing earlier text.
        if(!TextUtils.isEmpty(title)){
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(title);
        }
    }

    private int statusBarHeight;

    private void initTitleEvent() {
        // backEvent runs before finish, so subclasses can act on the title back button.
        baseBinding.ibBack.setOnClickListener(v -> {
            backEvent();
            finish();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so loadData repeats 500 ms after each time the activity becomes
        // visible again.
        bindingView.getRoot().postDelayed(() -> loadData(), 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
    }


    protected void readyGo(Class<? extends Activity> cls) {
        AppManager.readyGo(mContext,cls);
    }

    protected void readyGo(Class<? extends Activity> cls, Bundle bundle) {
        AppManager.readyGo(mContext,cls,bundle);
    }


    /**
     * Builds the Intent directly, bypassing the login gate in AppManager.readyGo.
     */
    protected void readyGoForResult(Class<? extends Activity> cls,
            int requestCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, requestCode);
    }

    protected void readyGoForResult(Class<? extends Activity> cls,
            int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected boolean toggleOverridePendingTransition() {
        return true;
    }

}
