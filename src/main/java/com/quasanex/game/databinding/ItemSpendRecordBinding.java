/*
 * Binds one ChargeRecordBean to the item_spend_record row, showing amount, status text, payway,
 * order id and formatted creation time in five text views. Every view is found through binding
 * markers, so sViewsWithIds is null. setRecord stores the record and sets dirty bit 0x1.
 * executeBindings takes and clears the bits under the lock and rewrites all five texts when bit
 * 0x1 or 0x2 is set. A null record gives amount "0.0", the status text for 0, the formatted time
 * 0, and null order id and payway.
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

import com.quasanex.game.bean.ChargeRecordBean;
import com.quasanex.game.util.StringUtil;

public class ItemSpendRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view carries a binding marker, so none has to be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCostYuan;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvOrderState;
    @NonNull
    public final TextView tvOrderid;
    @NonNull
    public final TextView tvTime;
    /**
     * Bit 0x1 means the record changed and bit 0x2 means a full refresh. The field starts with all
     * bits set until invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ChargeRecordBean mRecord;

    public ItemSpendRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 6 slots: 0 root, 1 amount, 2 status, 3 tvGameName, 4 order id, 5 time. The casts
        // below must follow this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCostYuan = (TextView) bindings[1];
        this.tvCostYuan.setTag(null);
        this.tvGameName = (TextView) bindings[3];
        this.tvGameName.setTag(null);
        this.tvOrderState = (TextView) bindings[2];
        this.tvOrderState.setTag(null);
        this.tvOrderid = (TextView) bindings[4];
        this.tvOrderid.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set here, and the 0x3 mask still rewrites all five
            // texts.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is this layout's id for the record variable. Other ids return false, and a value of
        // another type throws ClassCastException.
        if (43 == variableId) {
            setRecord((ChargeRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable ChargeRecordBean Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 43, then asks for a rebind. The texts change only when
        // executeBindings runs.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public ChargeRecordBean getRecord() {
        return mRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps a concurrent setRecord from being
            // lost; it marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderStatusRecordStatus = null;
        String stringFormatTime2RecordCreateTime = null;
        String recordOrderId = null;
        java.lang.String stringJavaLangStringRecordAmount = null;
        long recordCreateTime = 0;
        ChargeRecordBean record = mRecord;
        String recordPayway = null;
        // Stays 0f for a null record, so the amount text becomes "0.0".
        float recordAmount = 0f;
        int recordStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (record != null) {
                    // read record.order_id
                    recordOrderId = record.getOrder_id();
                    // read record.amount
                    recordAmount = record.getAmount();
                    // read record.status
                    recordStatus = record.getStatus();
                    // read record.create_time
                    recordCreateTime = record.getCreate_time();
                    // read record.payway
                    recordPayway = record.getPayway();
                }


                // read ("" + record.amount)
                stringJavaLangStringRecordAmount = ("" + recordAmount);


                // read StringUtil.getOrderStatus(record.status)
                orderStatusRecordStatus = StringUtil.getOrderStatus(recordStatus);


                // read StringUtil.formatTime2(record.create_time)
                stringFormatTime2RecordCreateTime = StringUtil.formatTime2(recordCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCostYuan, stringJavaLangStringRecordAmount);
            // tvGameName is given the record's payway, not a game name.
            TextViewBindingAdapter.setText(this.tvGameName, recordPayway);
            TextViewBindingAdapter.setText(this.tvOrderState, orderStatusRecordStatus);
            TextViewBindingAdapter.setText(this.tvOrderid, recordOrderId);
            TextViewBindingAdapter.setText(this.tvTime, stringFormatTime2RecordCreateTime);
        }
    }

    @NonNull
    public static ItemSpendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return (ItemSpendRecordBinding) DataBindingUtil.<ItemSpendRecordBinding>inflate(inflater, com.quasanex.game.R.layout.item_spend_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpendRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpendRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.quasanex.game.R.layout.item_spend_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpendRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpendRecordBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag names item_spend_record, and throws for any other
        // view before the casts run.
        if (!"layout/item_spend_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpendRecordBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
