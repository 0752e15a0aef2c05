/*
 * Gives typed access to the views of R.layout.item_h5_game_hor without binding any data to them.
 * The constructor maps the root and three child views, and callers fill the public fields
 * themselves. There is no bean or other variable, so the dirty flag only records that the initial
 * pass is pending, and executeBindings just clears it. The static inflate and bind methods create
 * the binding after checking the root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class ItemH5GameHorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_icon, 1);
        sViewsWithIds.put(R.id.tv_game_name, 2);
        sViewsWithIds.put(R.id.tv_types, 3);
    }

    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final LinearLayout llGameItem;
    /**
     * Only bit 0x1 is used, set by invalidateAll, since there is no variable to give its own bit.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvTypes;

    public ItemH5GameHorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits start set, and invalidateAll at the end of the constructor reduces them to 0x1
        // until the first executeBindings pass.
        this.mDirtyFlags = -1;
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivGameIcon = (ImageView) bindings[1];
        this.llGameItem = (LinearLayout) bindings[0];
        this.llGameItem.setTag(null);
        this.tvGameName = (TextView) bindings[2];
        this.tvTypes = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough: it makes hasPendingBindings true until executeBindings
            // clears it.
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
        // No variable is stored; the method returns true for any id and does not keep the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending flag under the lock; no view is written, because nothing is bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemH5GameHorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GameHorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_h5_game_hor through DataBindingUtil with the given component and
        // casts the result.
        return (ItemH5GameHorBinding) DataBindingUtil.<ItemH5GameHorBinding>inflate(inflater, R.layout.item_h5_game_hor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemH5GameHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GameHorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_h5_game_hor, null, false), bindingComponent);
    }

    @NonNull
    public static ItemH5GameHorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GameHorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/item_h5_game_hor_0", including one with no tag, makes this
        // throw.
        if (!"layout/item_h5_game_hor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemH5GameHorBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields and no variables, there is never anything to handle here, and
        // false is returned.
        return false;
    }
}
