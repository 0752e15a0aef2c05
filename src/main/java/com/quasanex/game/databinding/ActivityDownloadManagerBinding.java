/*
 * Binds the activity_download_manager layout, which has no variables. It only maps the root
 * LinearLayout, a SlidingTabLayout and an SViewPager, so callers can reach the tab bar and pager
 * through public fields. Dirty tracking is one bit that invalidateAll sets and executeBindings
 * clears, with nothing to push into views. Instances come from the inflate overloads or from bind,
 * which accepts only a root carrying this layout's tag.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanex.game.R;
import com.quasanex.game.view.SViewPager;

public class ActivityDownloadManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both views are reached only by id, at slots 1 and 2, after the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final SViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 leaves the binding dirty until the constructor's invalidateAll sets the single bit.
     */
    private long mDirtyFlags = -1;

    public ActivityDownloadManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 3 must cover the root plus the two id slots above, because the casts below
        // read those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the two id-mapped views are left untouched.
        this.mboundView0.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[1];
        this.viewPager = (SViewPager) bindings[2];
        setRootTag(root);
        // Schedules a first pass even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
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
        // There is no included binding, so only the local flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing, since the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDownloadManagerBinding>inflate(inflater, R.layout.activity_download_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the view through bind, so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_download_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDownloadManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, null included. Calling equals on
        // the literal first avoids a NullPointerException.
        if (!"layout/activity_download_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDownloadManagerBinding(bindingComponent, view);
    }
}
