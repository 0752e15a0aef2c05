/*
 * Wraps the item_special_title layout: a root LinearLayout holding a title TextView and a "more"
 * FrameLayout, all exposed as public fields. No data variables exist, so executeBindings only
 * clears the dirty flags, and callers fill in the title and click handling themselves. The static
 * inflate and bind methods create or verify the tree before the constructor maps it.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class ItemSpecialTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_title has no expression, so it is found by id and placed in slot 1.
        sViewsWithIds.put(R.id.tv_title, 1);
        // fl_more is found the same way and placed in slot 2.
        sViewsWithIds.put(R.id.fl_more, 2);
    }

    @NonNull
    public final FrameLayout flMore;
    @NonNull
    public final LinearLayout llTextRoot;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only bit 0x1, the full refresh, is used. The field starts with all bits set until
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecialTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps 3 slots: 0 is the root row, 1 is the title and 2 is the more container.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flMore = (FrameLayout) bindings[2];
        this.llTextRoot = (LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; the two views found by id keep whatever tag the
        // layout gives them.
        this.llTextRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a full refresh is the only dirty state.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all this pass does, so hasPendingBindings becomes false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSpecialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemSpecialTitleBinding) DataBindingUtil.<ItemSpecialTitleBinding>inflate(inflater, com.quasanex.game.R.layout.item_special_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpecialTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind's tag check.
        return bind(inflater.inflate(com.quasanex.game.R.layout.item_special_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpecialTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialTitleBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag names item_special_title is accepted; any other view throws.
        if (!"layout/item_special_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecialTitleBinding(bindingComponent, view);
    }
}
