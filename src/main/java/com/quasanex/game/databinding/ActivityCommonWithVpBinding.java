/*
 * Binds the activity_common_with_vp layout: a root LinearLayout that includes include_common_vp,
 * exposed as includeCommonLayout. The layout declares no variables of its own. Its work is keeping
 * one dirty bit and passing invalidation, pending checks and binding runs down to the included
 * binding. bind wraps a view only when its tag is this layout's tag. The inflate overloads end
 * either in DataBindingUtil.inflate or in bind.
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
import android.widget.LinearLayout;

import com.quasanex.game.R;

public class ActivityCommonWithVpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Two slots: index 0 is the root and index 1 the include, matching the count of 2 passed
        // to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the root at index 0 and is bound into slot 1 using the
        // include_common_vp layout.
        sIncludes.setIncludes(0, new String[]{"include_common_vp"}, new int[]{1}, new int[]{R.layout.include_common_vp});
    }

    @NonNull
    public final IncludeCommonVpBinding includeCommonLayout;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as dirty until invalidateAll sets the exact flag.
     */
    private long mDirtyFlags = -1;

    public ActivityCommonWithVpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and returns the views by slot index. The count of 2 must equal the
        // slots set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.includeCommonLayout = (IncludeCommonVpBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeCommonLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the whole layout, including the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only local flag. The included binding keeps its own flags, which is why
            // it is invalidated separately below.
            mDirtyFlags = 0x1L;
        }
        includeCommonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local changes, the binding still reports work pending while the included
        // layout has unbound changes.
        return includeCommonLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included binding has anything to run. The local flags are cleared but not
        // otherwise used.
        executeBindingsOn(includeCommonLayout);
    }

    @NonNull
    public static ActivityCommonWithVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWithVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommonWithVpBinding>inflate(inflater, R.layout.activity_common_with_vp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommonWithVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWithVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_common_with_vp, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommonWithVpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWithVpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's tag throws, and so does null. Calling equals on the
        // literal means a null tag does not cause a NullPointerException.
        if (!"layout/activity_common_with_vp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommonWithVpBinding(bindingComponent, view);
    }
}
