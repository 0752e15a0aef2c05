/*
 * Shows the sort label of a DealSaleSortTitleBean in the tvChangeType TextView of the
 * include_deal_lately_sale layout. setSortBean stores the bean, registers it as observable field
 * 0, raises dirty bit 0x1 and requests a rebind. A matching property change on the bean reaches
 * onFieldChange and raises the same bit. executeBindings snapshots and clears the flags, then
 * copies getSort() into the TextView whenever bit 0x1 or the full-rebind bit 0x2 was set.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.DealSaleSortTitleBean;

public class IncludeDealLatelySaleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because neither view is located by id; mapBindings finds both through their layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvChangeType;
    /**
     * The last bean passed to setSortBean. When it is null, the label is set to null text on the
     * next rebind.
     */
    @Nullable
    private DealSaleSortTitleBean mSortBean;
    private long mDirtyFlags = -1L;

    public IncludeDealLatelySaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observable fields this binding tracks: slot 0, used for mSortBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeType = (TextView) bindings[1];
        // Both views have their tags cleared once mapBindings has used those tags to locate them.
        this.tvChangeType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full rebind and bit 0x1 is reserved for bean changes, so either one
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 57 is the only variable id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (57 == variableId) {
            setSortBean((DealSaleSortTitleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSortBean(@Nullable DealSaleSortTitleBean SortBean) {
        // Moves the change listener from any previous bean to this one, or removes it when the
        // bean is null. Later changes inside the bean then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, SortBean);
        this.mSortBean = SortBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 57 changed. This is separate from the
        // view update, which waits for the rebind requested next.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public DealSaleSortTitleBean getSortBean() {
        return mSortBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and only field ids 0 or 56 mark the binding dirty. Any other
        // property change on the bean returns false and causes no rebind.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 56)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealSaleSortTitleBean sortBean = mSortBean;
        String sortBeanSort = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the label is
        // bound. After setSortBean they become 0x1, which also passes. A value of 0 means nothing
        // is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sortBean != null) {
                sortBeanSort = sortBean.getSort();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // sortBeanSort stays null when no bean is set, so the TextView receives null text.
            TextViewBindingAdapter.setText(this.tvChangeType, sortBeanSort);
        }
    }

    @NonNull
    public static IncludeDealLatelySaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLatelySaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (IncludeDealLatelySaleBinding) DataBindingUtil.<IncludeDealLatelySaleBinding>inflate(inflater, R.layout.include_deal_lately_sale, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeDealLatelySaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLatelySaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_deal_lately_sale, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeDealLatelySaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLatelySaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_deal_lately_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDealLatelySaleBinding(bindingComponent, view);
    }
}
