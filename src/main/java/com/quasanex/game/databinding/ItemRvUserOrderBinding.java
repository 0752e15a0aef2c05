/*
 * Binds one order row from a UserOrderListBean by building five labelled strings and writing them
 * into five text views. The strings are the order number, a status text from
 * StringUtil.getOrderStatus, the game name, the amount, and a creation time formatted by
 * StringUtil.formatTime2. setBean sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under the lock, then rewrites all five views when either bit is
 * set. All static inflate and bind methods end in the constructor, which maps the views and
 * schedules the first pass.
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

import com.quasanex.game.BR;
import com.quasanex.game.R;
import com.quasanex.game.bean.UserOrderListBean;
import com.quasanex.game.util.StringUtil;

public class ItemRvUserOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is located by resource id; all five views come from the bound slots 1
     * to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private UserOrderListBean mBean;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRvUserOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 6 slots: 0 is the root, which is not kept in a field, and 1 to 5 are the
        // text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the mask 0x3, so a full invalidation rewrites every view.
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
        // Only BR.bean is accepted, and the cast throws ClassCastException for a value of another
        // type; any other id returns false.
        if (BR.bean == variableId) {
            setBean((UserOrderListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable UserOrderListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Example: idle flags of 0 become 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // rebuilds all five strings from the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public UserOrderListBean getBean() {
        return mBean;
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
        String beanOrderId = null;
        int beanStatus = 0;
        String beanGamename = null;
        String amountText = null;
        // When the bean is null these defaults remain: status 0 and create time 0 are still passed
        // to the StringUtil helpers.
        long beanCreateTime = 0;
        String orderIdText = null;
        String statusText = null;
        String gamenameText = null;
        String createTimeText = null;
        UserOrderListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanOrderId = bean.getOrder_id();
                beanStatus = bean.getStatus();
                beanGamename = bean.getGamename();
                // The amount text is built only inside the null check, so with a null bean it
                // stays null and its view is cleared.
                amountText = "金额：" + bean.getAmount() + "元";
                beanCreateTime = bean.getCreate_time();
            }
            // These labels are built even when the bean is null; Java concatenation then places
            // the word null after the prefix for the order and game views.
            orderIdText = "订单号：" + beanOrderId;
            statusText = StringUtil.getOrderStatus(beanStatus);
            gamenameText = "游戏：" + beanGamename;
            // A null bean leaves the time at 0, so that view shows whatever formatTime2 returns
            // for zero.
            createTimeText = "时间：" + StringUtil.formatTime2(beanCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderIdText);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            TextViewBindingAdapter.setText(this.mboundView3, gamenameText);
            TextViewBindingAdapter.setText(this.mboundView4, amountText);
            TextViewBindingAdapter.setText(this.mboundView5, createTimeText);
        }
    }

    @NonNull
    public static ItemRvUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvUserOrderBinding>inflate(inflater, R.layout.item_rv_user_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rv_user_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvUserOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvUserOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag string throws a RuntimeException naming
        // the actual tag.
        if (!"layout/item_rv_user_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvUserOrderBinding(bindingComponent, view);
    }
}
