/*
 * Holds references to the views of a base screen frame, and binds no data. These are the root
 * FrameLayout, an inner LinearLayout, a title bar with a back button, a title and right-hand text,
 * and a container layout. Construction finds all seven views in one pass, with the root in slot 0
 * and the rest taken from the id table in the static block. The dirty flag only records that the
 * initial pass is pending and executeBindings clears it, while the static helpers inflate or wrap
 * a view after checking its layout tag.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class ActivityBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final FrameLayout rlRootRoot;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, whose tag is cleared next, and 1 to 6 follow the id table,
        // so container is slot 6 and ibBack slot 3.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[6];
        this.ibBack = (ImageButton) bindings[3];
        this.llRoot = (LinearLayout) bindings[1];
        this.rlRootRoot = (FrameLayout) bindings[0];
        this.rlRootRoot.setTag((Object) null);
        this.rlTitle = (RelativeLayout) bindings[2];
        this.tvRight = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a pending pass; no view depends on it.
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
        // Every id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, the default branch reports each change as unhandled.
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
            // Only the flags are reset, which makes hasPendingBindings false afterwards; no view
            // is written.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_base, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a mismatched or null tag throws a
        // RuntimeException.
        if ("layout/activity_base_0".equals(view.getTag())) {
            return new ActivityBaseBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        // The slot numbers here must stay in step with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
}
