/*
 * Holds the views of a sign-in row layout that has no bound variables: the root FrameLayout plus a
 * status image and two text views, all public for the caller to fill. The constructor maps them
 * once and calls invalidateAll. executeBindings only reads and clears the dirty flag, because no
 * expression is evaluated. Static inflate and bind methods create instances from a LayoutInflater
 * or from an already inflated view.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.game.R;

public class ItemRvSignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_sign_status, 1);
        sViewsWithIds.put(R.id.tv_sign_day, 2);
        sViewsWithIds.put(R.id.tv_show_score, 3);
    }

    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ImageView ivSignStatus;
    @NonNull
    public final TextView tvShowScore;
    @NonNull
    public final TextView tvSignDay;
    /**
     * Starts with every bit set; invalidateAll narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemRvSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots; index 0 is the root, which is also exposed as flRoot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flRoot = (FrameLayout) bindings[0];
        // Only the root's tag is cleared here, since the other three views are located by id.
        this.flRoot.setTag(null);
        this.ivSignStatus = (ImageView) bindings[1];
        this.tvSignDay = (TextView) bindings[2];
        this.tvShowScore = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks that a pass is pending; no view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable belongs to this layout; the method returns true for any id without storing
        // the value.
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
        // Clearing the flag under the lock makes hasPendingBindings report false once the pass has
        // run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRvSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvSignBinding>inflate(inflater, R.layout.item_rv_sign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rv_sign, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag string is rejected with a
        // RuntimeException before the constructor casts its children.
        if (!"layout/item_rv_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvSignBinding(bindingComponent, view);
    }
}
