/*
 * Binds the fragment_coin_record layout, which includes layout_common_list as a nested binding
 * beside three title texts. The static include table tells mapBindings to create the nested
 * binding at slot 1. This binding then forwards its lifecycle: invalidateAll invalidates the
 * nested one too, and hasPendingBindings reports pending if either has work. executeBindings runs
 * the nested binding's pending work after clearing its own flags.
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
import android.widget.TextView;

import com.quasanex.game.R;

public class FragmentCoinRecordBinding extends ViewDataBinding {
    /**
     * Five slots; the include entry says the root at slot 0 contains layout_common_list, whose
     * binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_common_list"}, new int[] {1}, new int[] {R.layout.layout_common_list});
        // Titles take slots 2 to 4, after the included layout's slot.
        sViewsWithIds.put(R.id.tv_title1, 2);
        sViewsWithIds.put(R.id.tv_title2, 3);
        sViewsWithIds.put(R.id.tv_title3, 4);
    }

    @NonNull
    public final LayoutCommonListBinding layoutContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    private long mDirtyFlags = -1L;

    public FragmentCoinRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 1 holds a binding object, not a view, because of the include entry above.
        this.layoutContent = (LayoutCommonListBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle1 = (TextView) bindings[2];
        this.tvTitle2 = (TextView) bindings[3];
        this.tvTitle3 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Passes the invalidation down so the included list layout is also refreshed on the next
        // rebind.
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the nested binding alone
        // still reports true.
        if (layoutContent.hasPendingBindings()) {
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
            // Own flags are cleared before the nested binding runs.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(layoutContent);
    }

    @NonNull
    public static FragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCoinRecordBinding>inflate(inflater, R.layout.fragment_coin_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_coin_record, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCoinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoinRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, quoting the tag found.
        if (!"layout/fragment_coin_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCoinRecordBinding(bindingComponent, view);
    }
}
