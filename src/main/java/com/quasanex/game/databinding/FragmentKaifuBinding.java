/*
 * Binds the fragment_kaifu layout to typed fields through a three-slot array. The layout is a root
 * LinearLayout with an llRoot view that has an id and an included include_common_vp layout. The
 * included binding shares this binding's rebind cycle: invalidateAll, hasPendingBindings and
 * executeBindings all act on it after handling the local dirty flag.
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
import android.widget.LinearLayout;

import com.quasanex.game.R;

public class FragmentKaifuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"include_common_vp"}, new int[] {1}, new int[] {R.layout.include_common_vp});
        // Slot 2 follows slot 1, which the include already holds.
        sViewsWithIds.put(R.id.ll_root, 2);
    }

    @NonNull
    public final IncludeCommonVpBinding includeCommonLayout;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentKaifuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the include's slot with a fully constructed child binding and the other slots with
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeCommonLayout = (IncludeCommonVpBinding) bindings[1];
        this.llRoot = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared once it has served to identify the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, marks the include dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Passes the full invalidation on to the include.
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
        // Pending work in the child alone is enough to report true.
        if (includeCommonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id, known or not, without storing anything.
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
            // The flag is zeroed before the child runs, so an invalidation raised during the
            // child's pass survives to the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCommonLayout);
    }

    @NonNull
    public static FragmentKaifuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKaifuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding of the newly inflated root; attachToRoot decides whether the root is
        // attached.
        return DataBindingUtil.<FragmentKaifuBinding>inflate(inflater, R.layout.fragment_kaifu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentKaifuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKaifuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is returned unattached.
        return bind(inflater.inflate(R.layout.fragment_kaifu, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentKaifuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKaifuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag and a foreign tag both fail this check, because equals is called on the
        // constant string.
        if (!"layout/fragment_kaifu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKaifuBinding(bindingComponent, view);
    }
}
