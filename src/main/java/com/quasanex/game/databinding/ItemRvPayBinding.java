/*
 * Binds one payment-type row. The DataBean's icon is loaded into an ImageView through ImageUtil,
 * and its name is set on a TextView. setPayType and invalidateAll only mark mDirtyFlags and
 * request a rebind. executeBindings later clears the flags and refreshes both views together. The
 * bean is held but not observed, so changes inside it appear only after setPayType runs again or
 * the binding is invalidated.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.PayTypeResult;
import com.quasanex.game.util.ImageUtil;

public class ItemRvPayBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1;
    @Nullable
    private PayTypeResult.DataBean mPayType;

    public ItemRvPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, one per tagged view. No view is mapped by id alone.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 1 so the first pass runs even before any pay type is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the variable id for payType. Any other id returns false and leaves the binding
        // unchanged.
        if (38 == variableId) {
            setPayType((PayTypeResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayType(@Nullable PayTypeResult.DataBean PayType) {
        // The bean is not registered for change events, so later edits to its fields go unnoticed
        // until the next set.
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public PayTypeResult.DataBean getPayType() {
        return mPayType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so there is no change event to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a set made during this pass schedule a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.quasanex.game.bean.PayTypeResult.DataBean payType = mPayType;
        java.lang.String payTypeName = null;
        java.lang.String payTypeIcon = null;

        if ((dirtyFlags & 0x3l) != 0) {


                // A null pay type leaves both name and icon null, so the text is cleared and
                // showImg receives null.
                if (payType != null) {
                    // read payType.name
                    payTypeName = payType.getName();
                    // read payType.icon
                    payTypeIcon = payType.getIcon();
                }
        }
        // Runs when flag 0 or flag 1 is set, that is, on a new pay type or a full invalidate.
        if ((dirtyFlags & 0x3l) != 0) {
            ImageUtil.showImg(this.mboundView1, payTypeIcon);
            TextViewBindingAdapter.setText(this.mboundView2, payTypeName);
        }
    }
    public static ItemRvPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRvPayBinding)DataBindingUtil.inflate(inflater, R.layout.item_rv_pay, root, attachToRoot, bindingComponent);
    }
    public static ItemRvPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_rv_pay, null, false), bindingComponent);
    }
    public static ItemRvPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails the tag check with a RuntimeException.
        if (!"layout/item_rv_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): payType
        flag 1 (0x2l): null
    flag mapping end*/
}
