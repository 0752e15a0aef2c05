/*
 * Wraps the item_special_image layout: a root ConstraintLayout and a banner ImageView exposed as
 * public fields. The layout declares no data variables, so executeBindings only clears the dirty
 * flags, and callers set the banner's content directly through ivBanner. The static inflate and
 * bind methods create or verify the view tree before the constructor maps it.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.game.R;

public class ItemSpecialImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_banner has no expression, so it is found by id and placed in slot 1.
        sViewsWithIds.put(R.id.iv_banner, 1);
    }

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivBanner;
    /**
     * Only bit 0x1, the full-refresh bit, is used. The field starts with all bits set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecialImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps 2 slots: 0 is the root layout and 1 is the banner from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivBanner = (ImageView) bindings[1];
        // The banner keeps its tag because it was found by id, not by a binding marker.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is no variable bit, so a full refresh is the only dirty state.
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
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSpecialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemSpecialImageBinding) DataBindingUtil.<ItemSpecialImageBinding>inflate(inflater, com.quasanex.game.R.layout.item_special_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpecialImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.quasanex.game.R.layout.item_special_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpecialImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialImageBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag names item_special_image is accepted; any other view throws.
        if (!"layout/item_special_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecialImageBinding(bindingComponent, view);
    }
}
