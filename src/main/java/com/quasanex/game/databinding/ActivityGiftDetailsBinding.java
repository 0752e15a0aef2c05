/*
 * Holds typed references to the views of the gift-details layout, so callers can reach them
 * without looking each one up. The static id table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree, and the constructor casts each slot into a public
 * field. No data variables exist here. The dirty-flag methods only track that a pass was
 * requested, and executeBindings clears the flag without touching any view. Instances come from
 * the static inflate or bind methods, and bind refuses a root whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.down.GameDownView;

public class ActivityGiftDetailsBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its index in the bindings array. Index 0 is the root, which is why
        // numbering starts at 1 and the array size passed to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_icon, 1);
        sViewsWithIds.put(R.id.tv_game_name, 2);
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
        sViewsWithIds.put(R.id.tv_condition, 5);
        sViewsWithIds.put(R.id.tv_look, 6);
        sViewsWithIds.put(R.id.rv_desc, 7);
        sViewsWithIds.put(R.id.game_down_view, 8);
    }

    @NonNull
    public final ProgressBar bar;
    @NonNull
    public final GameDownView gameDownView;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final RecyclerView rvDesc;
    @NonNull
    public final TextView tvCondition;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityGiftDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's tree and fills 9 slots: slot 0 with the root and slots 1 to
        // 8 by the ids above. Each cast below must match the view type in its slot, or the
        // constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bar = (ProgressBar) bindings[3];
        this.gameDownView = (GameDownView) bindings[8];
        this.ivGameIcon = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which held the layout name checked in bind, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.rvDesc = (RecyclerView) bindings[7];
        this.tvCondition = (TextView) bindings[5];
        this.tvGameName = (TextView) bindings[2];
        this.tvLook = (TextView) bindings[6];
        this.tvProgress = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings uses to read and reset the flags, so a reset and
        // a new mark cannot interleave.
        synchronized (this) {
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
        // This layout declares no variables. Every id is ignored and the method still reports
        // true.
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
            // Snapshots and clears the flags under the lock. With nothing to bind, the pass only
            // consumes the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true, and otherwise
        // only uses root for layout parameters.
        return DataBindingUtil.<ActivityGiftDetailsBinding>inflate(inflater, R.layout.activity_gift_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied, then hands the new
        // root to bind.
        return bind(inflater.inflate(R.layout.activity_gift_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGiftDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag naming this layout's first variant. A view from another
        // layout, or one with no tag, is rejected here before any cast is attempted.
        if (!"layout/activity_gift_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftDetailsBinding(bindingComponent, view);
    }
}
