/*
 * Gives typed access to the five views of a layout with several text views and a count field; no
 * values are bound from data. The constructor finds the views through the id table, clears the
 * root tag and calls invalidateAll, and the resulting pass in executeBindings only resets the
 * dirty bits. Callers get instances from the static inflate or bind methods, and bind refuses any
 * root whose tag does not name this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class ActivityRechargePtbBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are filled by id; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_score, 1);
        sViewsWithIds.put(R.id.tv_ratio, 2);
        sViewsWithIds.put(R.id.et_count, 3);
        sViewsWithIds.put(R.id.tv_need_score, 4);
        sViewsWithIds.put(R.id.tv_withdraw, 5);
    }

    @NonNull
    public final EditText etCount;
    @NonNull
    public final TextView tvMyScore;
    @NonNull
    public final TextView tvNeedScore;
    @NonNull
    public final TextView tvRatio;
    @NonNull
    public final TextView tvWithdraw;
    /**
     * -1 sets every bit, so a pass is pending from the start; afterwards only 0x1 is used.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRechargePtbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so no observer slots.
        super(bindingComponent, root, 0);
        // Six slots cover index 0 plus the five ids; a slot number above 5 in sViewsWithIds would
        // need this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etCount = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag; once it is cleared, a later bind on this view fails its
        // tag check.
        this.mboundView0.setTag(null);
        this.tvMyScore = (TextView) bindings[1];
        this.tvNeedScore = (TextView) bindings[4];
        this.tvRatio = (TextView) bindings[2];
        this.tvWithdraw = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so notifications always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the only bit and requests a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables; both arguments are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing is all the pass does, so the views keep whatever the caller puts in them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRechargePtbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargePtbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters.
        return (ActivityRechargePtbBinding)DataBindingUtil.<ActivityRechargePtbBinding>inflate(inflater, com.quasanex.game.R.layout.activity_recharge_ptb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargePtbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargePtbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation, then the tag check in bind.
        return bind(inflater.inflate(com.quasanex.game.R.layout.activity_recharge_ptb, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRechargePtbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargePtbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the view's current tag when it is not this layout's tag.
        if (!"layout/activity_recharge_ptb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargePtbBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
}
