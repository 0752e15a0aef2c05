/*
 * Holds the views of the item_tj_module_textad row layout, a MarqueeView and a rank text view,
 * with no bound variables, so the caller drives both through the public fields. The constructor
 * maps the views once and calls invalidateAll, and executeBindings only takes and clears the dirty
 * flag. The static inflate overloads inflate that layout, and bind checks the root's tag before
 * constructing.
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
import com.quasanex.game.view.widget.MarqueeView;

public class ItemTjModuleTextadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views are located by resource id: the marquee in slot 1 and the rank text in slot
        // 2.
        sViewsWithIds.put(R.id.marquee, 1);
        sViewsWithIds.put(R.id.tv_rank, 2);
    }

    @NonNull
    public final MarqueeView marquee;
    @NonNull
    public final TextView tvRank;
    /**
     * Starts with every bit set; invalidateAll narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemTjModuleTextadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 3 slots; index 0 is the root, which is not kept in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.marquee = (MarqueeView) bindings[1];
        this.tvRank = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable belongs to this layout; true is returned for any id without storing the
        // value.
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
            // Clearing the flag under the lock makes hasPendingBindings report false once the pass
            // has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTjModuleTextadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjModuleTextadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTjModuleTextadBinding>inflate(inflater, R.layout.item_tj_module_textad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTjModuleTextadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjModuleTextadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_tj_module_textad, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTjModuleTextadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjModuleTextadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag string is rejected with a
        // RuntimeException that includes the actual tag.
        if (!"layout/item_tj_module_textad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTjModuleTextadBinding(bindingComponent, view);
    }
}
