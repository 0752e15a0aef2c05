/*
 * Turns a RechargeRecordBean into five lines of text: order id, status, amount, coins obtained and
 * creation time. Each line is built from a fixed label prefix, and StringUtil formats the status
 * and the time. setRecordBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2 instead, and the constructor calls it. executeBindings snapshots and
 * clears the flags under the lock and builds all five strings whenever a bit in 0x3 is set. Some
 * strings are built only when a bean is present, while the others are always built from default
 * values. The static factories reach the constructor only after bind has checked the root tag.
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
import com.quasanex.game.bean.RechargeRecordBean;
import com.quasanex.game.util.StringUtil;

public class ItemRvPtbRechargeRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
    private RechargeRecordBean mRecordBean;
    /**
     * All ones at first, then overwritten with 0x2 by the constructor. Afterwards, 0x1 marks a new
     * bean, 0x2 a full refresh, and 0 nothing pending.
     */
    private long mDirtyFlags = -1L;

    public ItemRvPtbRechargeRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are mapped, but only the text views at indexes 1 to 5 are kept. The root at
        // index 0 is not stored as a field.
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
            // Replaces any pending 0x1 with 0x2. Both bits pass the 0x3 test, so a full rebuild
            // follows either way.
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
        // Matches only BR.recordBean. A value of another type for that id throws
        // ClassCastException at the cast. Any other id returns false.
        if (BR.recordBean == variableId) {
            setRecordBean((RechargeRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the bean first and marks it dirty second, so the bind requested below sees it. Null
     * is accepted.
     */
    public void setRecordBean(@Nullable RechargeRecordBean RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Nullable
    public RechargeRecordBean getRecordBean() {
        return mRecordBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 in the constructor's super call), so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one lock means a change made during the bind stays
            // marked and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordBeanOrderId = null;
        // These defaults of 0 are what StringUtil receives when there is no bean.
        int recordBeanStatus = 0;
        String amountText = null;
        String ptbCntText = null;
        long recordBeanCreateTime = 0;
        String orderIdText = null;
        String statusText = null;
        String createTimeText = null;
        RechargeRecordBean recordBean = mRecordBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if (recordBean != null) {
                recordBeanOrderId = recordBean.getOrder_id();
                recordBeanStatus = recordBean.getStatus();
                // Concatenates the label, the amount and a unit suffix. For example, if getAmount
                // returned 30, the text would be the prefix, then "30", then the suffix. Without a
                // bean, amountText and ptbCntText stay null and their views are set to null.
                amountText = "充值金额：" + recordBean.getAmount() + "元";
                ptbCntText = "获得平台币：" + recordBean.getPtb_cnt();
                recordBeanCreateTime = recordBean.getCreate_time();
            }
            // Built outside the null check. A null bean, or a null order id, therefore gives the
            // prefix followed by the word "null".
            orderIdText = "订单号：" + recordBeanOrderId;
            // With no bean, getOrderStatus is called with 0, and formatTime2 below is called with
            // 0 as well.
            statusText = StringUtil.getOrderStatus(recordBeanStatus);
            createTimeText = "充值时间：" + StringUtil.formatTime2(recordBeanCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written in every pass, in the same order as the variables are
            // computed above.
            TextViewBindingAdapter.setText(this.mboundView1, orderIdText);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            TextViewBindingAdapter.setText(this.mboundView3, amountText);
            TextViewBindingAdapter.setText(this.mboundView4, ptbCntText);
            TextViewBindingAdapter.setText(this.mboundView5, createTimeText);
        }
    }

    @NonNull
    public static ItemRvPtbRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvPtbRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvPtbRechargeRecordBinding>inflate(inflater, R.layout.item_rv_ptb_recharge_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvPtbRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvPtbRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then routed through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_rv_ptb_recharge_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvPtbRechargeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvPtbRechargeRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name item_rv_ptb_recharge_record, or whose tag is null, throws
        // RuntimeException here.
        if (!"layout/item_rv_ptb_recharge_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvPtbRechargeRecordBinding(bindingComponent, view);
    }
}
