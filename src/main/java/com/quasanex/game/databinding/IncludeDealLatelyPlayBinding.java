/*
 * Binds the include_deal_lately_play layout, a LinearLayout holding a TextView and a RecyclerView,
 * to typed fields. The static factories either inflate the layout or take an already inflated
 * view. They check its root tag and construct the binding, which maps the two children with ids
 * into fields. The layout declares no variables, so the dirty flag set at construction is consumed
 * by executeBindings without touching any view.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class IncludeDealLatelyPlayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 of the 3-slot bindings array. Changing these slots means changing the
        // casts in the constructor to match.
        sViewsWithIds.put(R.id.tv_all_game, 1);
        sViewsWithIds.put(R.id.rv_game, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAllGame;
    @NonNull
    public final RecyclerView rvGame;
    private long mDirtyFlags = -1L;

    public IncludeDealLatelyPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root at slot 0 plus the two mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root keeps no layout tag after this. setRootTag then attaches the binding to it.
        this.mboundView0.setTag(null);
        this.tvAllGame = (TextView) bindings[1];
        this.rvGame = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag for a full rebind. requestRebind defers the actual work to
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing can be set on this binding, so a caller passing any variable gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeDealLatelyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLatelyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for the inflated view. The view is
        // attached to root only when attachToRoot is true.
        return (IncludeDealLatelyPlayBinding) DataBindingUtil.<IncludeDealLatelyPlayBinding>inflate(inflater, R.layout.include_deal_lately_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeDealLatelyPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLatelyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_deal_lately_play, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeDealLatelyPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLatelyPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that is null or names another layout fails this check and throws a
        // RuntimeException that shows the actual tag.
        if (!"layout/include_deal_lately_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDealLatelyPlayBinding(bindingComponent, view);
    }
}
