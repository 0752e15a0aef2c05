/*
 * Wraps activity_game_webview, whose root is a SwipeRefreshLayout holding a HuoWebView. Both are
 * exposed as public fields and no data is bound. The root fills slot 0 through its binding tag,
 * and the web view fills slot 1 through its id in sViewsWithIds. After the constructor maps them
 * and marks the binding dirty, executeBindings only clears the flags.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.zenrotor.sdkweb.view.HuoWebView;

public class ActivityGameWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the web view's id to slot 1, the index the constructor casts to HuoWebView.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final HuoWebView webView;
    private long mDirtyFlags = -1;

    public ActivityGameWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the SwipeRefreshLayout root at 0 and the web view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // Only the root's tag is cleared. The web view, found by id, keeps its tag.
        this.swipeRefresh.setTag(null);
        this.webView = (HuoWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. It is set so hasPendingBindings reports true until a pass
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, as there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags under the lock, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // The root is attached to the given parent only when attachToRoot is true.
        return DataBindingUtil.<ActivityGameWebviewBinding>inflate(inflater, R.layout.activity_game_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_game_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGameWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other value, or null, causes a
        // RuntimeException that names the tag found.
        if (!"layout/activity_game_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameWebviewBinding(bindingComponent, view);
    }
}
