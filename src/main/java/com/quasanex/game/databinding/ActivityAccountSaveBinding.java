/*
 * Holds direct references to the phone, mail and password rows and the root layout of the account
 * save screen, and binds no data. With no variables or observed fields, the dirty flag only tracks
 * whether an initial pass is pending, and executeBindings just clears it. The static helpers
 * inflate or wrap a view and check its layout tag before constructing the binding.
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

public class ActivityAccountSaveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout llMail;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityAccountSaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable objects are registered, and onFieldChange reports every change as
        // unhandled.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, whose tag is cleared, and 1 to 3 come from the id table in
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llMail = (LinearLayout) bindings[2];
        this.llPassword = (LinearLayout) bindings[3];
        this.llPhone = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit only marks that a pass is pending; executeBindings clears it without
            // touching any view.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags makes hasPendingBindings report false after the first pass.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAccountSaveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_save, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_account_save, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, or is null, makes bind throw a
        // RuntimeException.
        if ("layout/activity_account_save_0".equals(view.getTag())) {
            return new ActivityAccountSaveBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        // The slot numbers here must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone, 1);
        sViewsWithIds.put(R.id.ll_mail, 2);
        sViewsWithIds.put(R.id.ll_password, 3);
    }
}
