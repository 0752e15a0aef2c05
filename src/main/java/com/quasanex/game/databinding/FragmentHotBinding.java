/*
 * Binds the fragment_hot layout to typed fields, including the binding of an included
 * include_common_vp layout. mapBindings builds the included binding together with the views into a
 * six-slot array, and the constructor takes both out. Rebinding flows through both bindings:
 * invalidateAll flags this one and the child, and hasPendingBindings reports true if either is
 * flagged. executeBindings clears this binding's flag before running the child's pass.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class FragmentHotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 names the root as the included layout's parent, and the 1 is the slot its
        // binding takes.
        sIncludes.setIncludes(0, new String[] {"include_common_vp"}, new int[] {1}, new int[] {R.layout.include_common_vp});
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.ib_down_manager, 3);
        sViewsWithIds.put(R.id.tv_game_search, 4);
        sViewsWithIds.put(R.id.ib_goto_msg, 5);
    }

    @NonNull
    public final ImageButton ibDownManager;
    @NonNull
    public final ImageButton ibGotoMsg;
    @NonNull
    public final IncludeCommonVpBinding includeCommonLayout;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvGameSearch;
    private long mDirtyFlags = -1L;

    public FragmentHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ibDownManager = (ImageButton) bindings[3];
        this.ibGotoMsg = (ImageButton) bindings[5];
        // This holds the include's binding, not its root view; the include's own views are reached
        // through it.
        this.includeCommonLayout = (IncludeCommonVpBinding) bindings[1];
        this.llRoot = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Leaving the marker tag on the root would let bind accept the same view again; clearing
        // it makes that call throw.
        this.mboundView0.setTag(null);
        this.tvGameSearch = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating only this binding would leave the child's flag as it was.
        includeCommonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear; the child may still have work
        // queued.
        if (includeCommonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass.
        executeBindingsOn(includeCommonLayout);
    }

    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Handing the parent to DataBindingUtil lets it use the parent for layout parameters. When
        // attachToRoot is true, the new root is also attached there.
        return DataBindingUtil.<FragmentHotBinding>inflate(inflater, R.layout.fragment_hot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_hot, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the fragment_hot root marker, such as a view inflated from
        // another layout, is rejected with its tag in the message.
        if (!"layout/fragment_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHotBinding(bindingComponent, view);
    }
}
