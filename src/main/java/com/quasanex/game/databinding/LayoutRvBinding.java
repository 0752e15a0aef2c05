/*
 * Exposes a titled list block: a header row holding a title TextView and a "more" FrameLayout,
 * with a RecyclerView below. The constructor resolves all four views once from the id map and does
 * not keep the root. No variables are declared, so the dirty flag cycle in invalidateAll and
 * executeBindings carries no data. Callers set the title, the more click and the adapter through
 * the public fields.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class LayoutRvBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Header views take slots 1 to 3 and the list slot 4; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_text_root, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_more, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    @NonNull
    public final FrameLayout flMore;
    @NonNull
    public final LinearLayout llTextRoot;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags = -1L;

    public LayoutRvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, one more than the highest mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llTextRoot = (LinearLayout) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.flMore = (FrameLayout) bindings[3];
        this.rv = (RecyclerView) bindings[4];
        setRootTag(root);
        // Schedules the first pass right away even though no view is bound to data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because no variables exist.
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
        // Every id is ignored and true is returned.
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
            dirtyFlags = mDirtyFlags;
            // Only clears the pending flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRvBinding>inflate(inflater, R.layout.layout_rv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the root's parent-dependent layout parameters are not
        // applied.
        return bind(inflater.inflate(R.layout.layout_rv, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout the view was inflated from; a mismatch throws instead of
        // binding the wrong views.
        if (!"layout/layout_rv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRvBinding(bindingComponent, view);
    }
}
