/*
 * Wraps the item_tj_home_like layout, whose root is a RecyclerView exposed as rvGame. It binds no
 * variables: setVariable returns true for any id without storing it, and executeBindings only
 * takes and clears the dirty flags under the lock. The static inflate and bind methods create or
 * check the view and then construct the binding. The constructor maps the single view and requests
 * one rebind.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;

public class ItemTjHomeLikeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since the only view is the tagged root, which needs no id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RecyclerView rvGame;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * All bits are set, so hasPendingBindings is true until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemTjHomeLikeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects exactly one view, the root at index 0; its tag is cleared after capture because
        // it only served to locate it.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rvGame = (RecyclerView) bindings[0];
        this.rvGame.setTag(null);
        setRootTag(root);
        // Schedules one pass, and that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and just marks pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemTjHomeLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTjHomeLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_tj_home_like and returns the matching binding.
        return DataBindingUtil.<ItemTjHomeLikeBinding>inflate(inflater, R.layout.item_tj_home_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTjHomeLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTjHomeLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then bind checks the root tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.item_tj_home_like, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTjHomeLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTjHomeLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_tj_home_like_0" is accepted; otherwise this throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_tj_home_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTjHomeLikeBinding(bindingComponent, view);
    }
}
