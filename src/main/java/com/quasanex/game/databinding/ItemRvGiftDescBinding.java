/*
 * Binds one ItemGiftDesc to a row made of a LinearLayout holding two TextViews: the title goes in
 * the first and the content in the second. The constructor finds the views once through
 * mapBindings. After that, setData stores the item, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind. The framework later calls executeBindings, which reads and clears the flags under the
 * object lock and then writes both texts. invalidateAll uses bit 0x2 to force a full refresh, and
 * the constructor calls it so the row is bound once even if no item is ever set. Every static
 * inflate and bind path ends in the constructor, but only after bind has checked the view's layout
 * tag.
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
import com.quasanex.game.bean.ItemGiftDesc;

public class ItemRvGiftDescBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private ItemGiftDesc mData;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any other call. Bit 0x1 means the item changed, 0x2 means a full refresh is due, and 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemRvGiftDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the LinearLayout root at index 0 and the two text views at 1 and 2.
        // The tags used to find the views are cleared right after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings tests the mask
            // 0x3, so bit 0x2 alone still rewrites both texts.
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
        // Only variable id 9 is handled. Any other id leaves the binding untouched and returns
        // false, which tells the caller this layout has no such variable.
        if (9 == variableId) {
            setData((ItemGiftDesc) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item before setting the dirty bit, so the bind scheduled by requestRebind reads
     * the new value. Null is accepted and clears both texts on the next bind.
     */
    public void setData(@Nullable ItemGiftDesc Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ItemGiftDesc getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change ever triggers a
        // rebind here. Only setData and invalidateAll schedule one.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setData that arrives while binding is
        // running sets 0x1 again and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemGiftDesc data = mData;
        String dataTitle = null;
        String dataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, title and content stay null, and both text views receive null.
            if (data != null) {
                dataTitle = data.getTitle();
                dataContent = data.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataContent);
        }
    }

    @NonNull
    public static ItemRvGiftDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvGiftDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvGiftDescBinding) DataBindingUtil.<ItemRvGiftDescBinding>inflate(inflater, R.layout.item_rv_gift_desc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvGiftDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvGiftDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_rv_gift_desc, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvGiftDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvGiftDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one whose tag is null, fails here. For example,
        // a null tag gives the message "view tag isn't correct on view:null".
        if (!"layout/item_rv_gift_desc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvGiftDescBinding(bindingComponent, view);
    }
}
