/*
 * Gives typed access to the message-type screen: two LinearLayout rows, each paired with a text
 * view. mapBindings fills a 5-slot array from the inflated tree using the id table, and the
 * constructor casts each slot into a public field. No variables are declared, so the dirty flag
 * only records a requested pass, which executeBindings clears without writing any view. The static
 * inflate and bind methods create instances, and bind rejects a root whose tag names another
 * layout.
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

public class ActivityMessageTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the four view ids to slots 1 to 4. Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_activity_message, 1);
        sViewsWithIds.put(R.id.tv_activity_red, 2);
        sViewsWithIds.put(R.id.ll_system_message, 3);
        sViewsWithIds.put(R.id.tv_system_red, 4);
    }

    @NonNull
    public final LinearLayout llActivityMessage;
    @NonNull
    public final LinearLayout llSystemMessage;
    @NonNull
    public final TextView tvActivityRed;
    @NonNull
    public final TextView tvSystemRed;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit dirty, until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMessageTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A 5-slot array; the casts below depend on each slot holding the expected view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llActivityMessage = (LinearLayout) bindings[1];
        this.llSystemMessage = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout-name tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        this.tvActivityRed = (TextView) bindings[2];
        this.tvSystemRed = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Taken under the same lock as executeBindings, so the mark is not lost to a
            // concurrent reset.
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
        // Any variable id is ignored, and true is reported.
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
            // Consumes the pending flag under the lock. There are no bound views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMessageTypeBinding>inflate(inflater, R.layout.activity_message_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the new root to bind, where its tag is checked.
        return bind(inflater.inflate(R.layout.activity_message_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or names another layout is rejected before any cast runs.
        if (!"layout/activity_message_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageTypeBinding(bindingComponent, view);
    }
}
