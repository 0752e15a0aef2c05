/*
 * Binds a single String to a layout whose root is itself a TextView. setContent stores the text,
 * sets dirty bit 0x1 and requests a rebind. The constructor calls invalidateAll, which sets bit
 * 0x2 and so forces the first bind. executeBindings takes and clears the flags under the lock, and
 * writes the stored text whenever a bit in 0x3 is set. The static inflate and bind methods all
 * check the root tag before building the binding.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.BR;
import com.quasanex.game.R;

public class ItemRvRoleServerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;
    @Nullable
    private String mContent;
    /**
     * Starts at all ones, but becomes 0x2 inside the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRvRoleServerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root TextView at index 0 is the only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. Either bit satisfies the 0x3 check in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.content is accepted. A non-String value for that id throws ClassCastException at
        // the cast. Other ids return false.
        if (BR.content == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the text before flagging it dirty, so the bind queued by requestRebind shows the new
     * value. Null clears the view on that bind.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 in the super call), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset share one lock, so a setContent during binding keeps its 0x1
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for both a content change and a full refresh. A null content is passed straight
            // to setText.
            TextViewBindingAdapter.setText(this.mboundView0, content);
        }
    }

    @NonNull
    public static ItemRvRoleServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvRoleServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvRoleServerBinding>inflate(inflater, R.layout.item_rv_role_server, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvRoleServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvRoleServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.item_rv_role_server, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvRoleServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvRoleServerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_rv_role_server, or one carrying a null tag, throws
        // RuntimeException here.
        if (!"layout/item_rv_role_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvRoleServerBinding(bindingComponent, view);
    }
}
