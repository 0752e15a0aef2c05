/*
 * Holds a root LinearLayout and four LinearLayout sections of a layout, exposing the sections as
 * public fields for callers to reach, and pushes no value into any view. A TjBannerTop can be
 * stored through setTjAdTop or through setVariable with id 60, but the bind pass never reads it,
 * so storing one triggers no update. The dirty bits only make hasPendingBindings report true until
 * the first executeBindings pass clears them.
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
import com.quasanex.game.bean.TjBannerTop;

public class ItemTjModuleOptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four sections are found by id and land in slots 1 to 4 of the mapped array, with
        // slot 0 holding the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_game_center, 1);
        sViewsWithIds.put(R.id.ll_news, 2);
        sViewsWithIds.put(R.id.ll_make_money, 3);
        sViewsWithIds.put(R.id.ll_rebate, 4);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llGameCenter;
    @NonNull
    public final LinearLayout llMakeMoney;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final LinearLayout llRebate;
    // variables
    @Nullable
    private TjBannerTop mTjAdTop;

    /**
     * Starts with every bit set, so the binding counts as pending until a bind pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTjModuleOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4, and only the root has its tag cleared below, since the sections are
        // located by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llGameCenter = (LinearLayout) bindings[1];
        this.llMakeMoney = (LinearLayout) bindings[3];
        this.llNews = (LinearLayout) bindings[2];
        this.llRebate = (LinearLayout) bindings[4];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so hasPendingBindings stays true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than OR-ed, and only whether it is nonzero
                // matters here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the generated id of the tjAdTop variable
        if (60 == variableId) {
            // A value that is not a TjBannerTop makes the cast throw ClassCastException, while
            // null is accepted.
            setTjAdTop((TjBannerTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTjAdTop(@Nullable TjBannerTop TjAdTop) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read the field.
        this.mTjAdTop = TjAdTop;
    }
    @Nullable
    public TjBannerTop getTjAdTop() {
        return mTjAdTop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing inside TjBannerTop can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized(this) {
            // Clearing the flags is the whole effect of this pass, which turns hasPendingBindings
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTjModuleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjModuleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTjModuleOptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_tj_module_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTjModuleOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjModuleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // container, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_tj_module_option, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTjModuleOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjModuleOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here before any cast in the
        // constructor can fail.
        if (!"layout/item_tj_module_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTjModuleOptionBinding(bindingComponent, view);
    }
}
