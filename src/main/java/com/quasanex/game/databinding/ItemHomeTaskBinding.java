/*
 * Gives typed access to the item_home_task layout: a private root LinearLayout and two
 * ConstraintLayout children found by id. The inflate and bind overloads all reach the constructor,
 * which fills the fields from mapBindings. Nothing is bound to data, so the dirty flag only
 * records a pending rebind.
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
import android.widget.LinearLayout;

import com.quasanex.game.R;

public class ItemHomeTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root, so the two ids take indices 1 and 2, matching the casts in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_task, 1);
        sViewsWithIds.put(R.id.cl_score, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ConstraintLayout clTask;
    @NonNull
    public final ConstraintLayout clScore;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the root plus the two mapped ids. This count and the table must change together
        // when views are added.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        this.clTask = (ConstraintLayout) bindings[1];
        this.clScore = (ConstraintLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id is refused.
        return false;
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
            // Cleared under the same lock that invalidateAll uses; the copy is unused because no
            // view takes data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeTaskBinding) DataBindingUtil.<ItemHomeTaskBinding>inflate(inflater, R.layout.item_home_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_home_task, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including an untagged one, makes this throw.
        if (!"layout/item_home_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTaskBinding(bindingComponent, view);
    }
}
