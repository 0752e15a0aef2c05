/*
 * Binds a String title to the item_home_task_title layout, whose root is the TextView that shows
 * it. setTitle or setVariable stores the value, sets a dirty bit and asks for a rebind;
 * executeBindings later copies the title into the TextView. Bit 0x1 means the title changed and
 * 0x2 means a full invalidation, and either one triggers the text update.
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

import com.quasanex.game.R;

public class ItemHomeTaskTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which index 0 already holds, so no child ids are
     * needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;
    @Nullable
    private String mTitle;
    /**
     * -1 sets both bits, so a new binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeTaskTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, kept separate from the title bit 0x1.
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
        // Only id 59 is recognized. The cast means a non-String value throws ClassCastException
        // rather than returning false.
        if (59 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the title, marks bit 0x1, notifies listeners of id 59 and schedules a rebind. The
     * TextView changes only when executeBindings runs.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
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
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Masking with 0x3 covers both bits. After setTitle alone the flags are 0x1, and 0x1 & 0x3
        // is 1, so the text is set; with flags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }

    @NonNull
    public static ItemHomeTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeTaskTitleBinding) DataBindingUtil.<ItemHomeTaskTitleBinding>inflate(inflater, R.layout.item_home_task_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_home_task_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeTaskTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag or this throws, naming the tag it found.
        if (!"layout/item_home_task_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTaskTitleBinding(bindingComponent, view);
    }
}
