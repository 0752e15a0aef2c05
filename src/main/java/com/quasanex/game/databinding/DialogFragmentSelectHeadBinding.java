/*
 * Gives typed access to the dialog_fragment_select_head layout: take-photo, album and cancel texts
 * under a LinearLayout root. The constructor maps the views once through the static id table and
 * then calls invalidateAll. hasPendingBindings and executeBindings read and clear the same dirty
 * flags under the instance lock. Nothing is bound to the views, so each rebind only resets the
 * flags.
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

public class DialogFragmentSelectHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Take-photo maps to slot 1, album to 2 and cancel to 3.
        sViewsWithIds.put(R.id.tv_take_photo, 1);
        sViewsWithIds.put(R.id.tv_album, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTakePhoto;
    /**
     * All bits are set at first; the constructor narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentSelectHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root plus three ids; the casts below depend on those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has matched it.
        this.mboundView0.setTag(null);
        this.tvAlbum = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[3];
        this.tvTakePhoto = (TextView) bindings[1];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set, so plain assignment suffices.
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
        // Every id is reported as set, though the layout defines no variables.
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
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogFragmentSelectHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentSelectHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional root, attaching only when attachToRoot is true, and returns
        // the binding for the inflated layout.
        return DataBindingUtil.<DialogFragmentSelectHeadBinding>inflate(inflater, R.layout.dialog_fragment_select_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentSelectHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_fragment_select_head, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFragmentSelectHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentSelectHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the tag against this layout's marker; a mismatch or null tag throws a
        // RuntimeException naming the tag.
        if (!"layout/dialog_fragment_select_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentSelectHeadBinding(bindingComponent, view);
    }
}
