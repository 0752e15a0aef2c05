/*
 * Gives typed access to the single HuoWebView that forms the root of activity_exchange_rule. No
 * variables are bound. The constructor maps that one view, clears its tag and marks the binding
 * dirty. executeBindings only clears the flags because there are no expressions to apply, and
 * callers work with the web view through the public huoWebView field after inflate or bind.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.zenrotor.sdkweb.view.HuoWebView;

public class ActivityExchangeRuleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final HuoWebView huoWebView;
    private long mDirtyFlags = -1;

    public ActivityExchangeRuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With one slot and no id map, slot 0 is the root itself, so huoWebView and the root view
        // are the same object.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.huoWebView = (HuoWebView) bindings[0];
        // Clearing the tag removes the binding marker from the web view, leaving the tag free for
        // other use.
        this.huoWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses. Setting it makes hasPendingBindings true
            // until the next executeBindings.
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The only effect of a pass is resetting the flags under the lock, which turns
        // hasPendingBindings false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityExchangeRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // The root is attached to the given parent only when attachToRoot is true.
        return DataBindingUtil.<ActivityExchangeRuleBinding>inflate(inflater, R.layout.activity_exchange_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExchangeRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_exchange_rule, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExchangeRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this exact string, including a null tag, causes a
        // RuntimeException naming the tag found.
        if (!"layout/activity_exchange_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeRuleBinding(bindingComponent, view);
    }
}
