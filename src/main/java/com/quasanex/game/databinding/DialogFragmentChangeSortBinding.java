/*
 * Gives typed access to a dialog layout of four texts, three sort choices and a cancel, under a
 * LinearLayout root. The static table drives mapBindings in the constructor, which ends with
 * invalidateAll so a rebind is scheduled at once. The bind overloads check the root's tag before
 * constructing.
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
import android.widget.TextView;

import com.quasanex.game.R;

public class DialogFragmentChangeSortBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Sort texts take slots 1 to 3 and cancel takes slot 4, matching the indexes read in the
        // constructor.
        sViewsWithIds.put(R.id.tv_sort_new, 1);
        sViewsWithIds.put(R.id.tv_sort_high, 2);
        sViewsWithIds.put(R.id.tv_sort_low, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSortHigh;
    @NonNull
    public final TextView tvSortLow;
    @NonNull
    public final TextView tvSortNew;
    /**
     * Starts with every bit set; invalidateAll later leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentChangeSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root at slot 0 plus the four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvSortHigh = (TextView) bindings[2];
        this.tvSortLow = (TextView) bindings[3];
        this.tvSortNew = (TextView) bindings[1];
        setRootTag(root);
        // Runs last so the fields are assigned before any rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean the queued rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables here; every id is reported as accepted and nothing is kept.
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
            // Clearing the flags under the lock is what makes hasPendingBindings turn false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogFragmentChangeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentChangeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFragmentChangeSortBinding>inflate(inflater, R.layout.dialog_fragment_change_sort, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentChangeSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentChangeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_fragment_change_sort, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFragmentChangeSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentChangeSortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails the equals check and throws, quoting the
        // tag.
        if (!"layout/dialog_fragment_change_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentChangeSortBinding(bindingComponent, view);
    }
}
