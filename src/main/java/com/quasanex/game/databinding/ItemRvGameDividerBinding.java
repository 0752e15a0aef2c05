/*
 * Shows a single string in a divider row. setContent stores the text, sets dirty bit 0 and asks
 * for a rebind, and executeBindings later copies the stored text into the row's only TextView. The
 * constructor maps the two tagged views and calls invalidateAll, so the first pass writes the
 * current content, which is null at that point, even if the setter is never called. mDirtyFlags is
 * read and written only under the instance lock, and the static inflate and bind helpers build
 * instances for the item_rv_game_divider layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class ItemRvGameDividerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final TextView boundView1;
    @Nullable
    private String mContent;
    // bit 0: content changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    public ItemRvGameDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the TextView that shows the content.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the text even before setContent is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone passes the 0x3 test in executeBindings, so overwriting a pending bit 0
            // loses nothing.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled here; other ids return false, and an object for id 6 that
        // is not a String fails the cast.
        if (6 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the same id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a concurrent setContent sets a new bit
            // instead of being cleared without being applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {
            // The stored text goes to the view unchanged, with no formatting, and a null value is
            // passed on as well.
            TextViewBindingAdapter.setText(this.boundView1, content);
        }
    }

    @NonNull
    public static ItemRvGameDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGameDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvGameDividerBinding)DataBindingUtil.<ItemRvGameDividerBinding>inflate(inflater, R.layout.item_rv_game_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvGameDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGameDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rv_game_divider, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRvGameDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGameDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's binding tag throws a RuntimeException, and
        // the message includes the tag that was found.
        if (!"layout/item_rv_game_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvGameDividerBinding(bindingComponent, view);
    }
}
