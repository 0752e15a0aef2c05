/*
 * Binds one apply-record entry, an ApplyRecordBean, to the five text views of the
 * item_rv_apply_record layout. The factories inflate the layout or wrap an existing view after
 * checking its tag, and the constructor maps the six views and schedules a full bind.
 * setRecordBean stores the record and sets bit 0 of the dirty flags, invalidateAll sets bit 1, and
 * both request a rebind. executeBindings then takes and clears the flags under the lock, builds
 * each label from a fixed prefix plus one record field, and writes all five views in one step.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.bean.ApplyRecordBean;

public class ItemRvApplyRecordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so every slot in the bindings array belongs to a bound
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // variables
    @Nullable
    private ApplyRecordBean mRecordBean;

    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView gameNameView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView orderIdView;
    // bit 0: recordBean changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRvApplyRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the LinearLayout that is exposed as llRoot and is also a bound view, and slots
        // 1 to 5 hold the five text views, which matches the array size of 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.amountView = (android.widget.TextView) bindings[1];
        this.amountView.setTag(null);
        this.gameNameView = (android.widget.TextView) bindings[2];
        this.gameNameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.orderIdView = (android.widget.TextView) bindings[5];
        this.orderIdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending flags with bit 1, which is enough for the next pass to
                // rebuild every label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true while a record change or full rebind is queued but not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 44 is the only id accepted; a value that is not an ApplyRecordBean fails the
        // cast, and any other id returns false.
        if (44 == variableId) {
            setRecordBean((ApplyRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordBean(@Nullable ApplyRecordBean RecordBean) {
        // The record is stored before the flag is set under the lock, and it is the flag that
        // makes the next pass reread it.
        this.mRecordBean = RecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public ApplyRecordBean getRecordBean() {
        return mRecordBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so a setRecordBean made during this pass
            // queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanStatusTxt = null;
        java.lang.String javaLangStringAmountJavaLangStringRecordBeanAmount = null;
        java.lang.String javaLangStringGameJavaLangStringRecordBeanGamename = null;
        java.lang.String javaLangStringStatusJavaLangStringRecordBeanStatusTxt = null;
        java.lang.String javaLangStringOrderJavaLangStringRecordBeanOrderId = null;
        java.lang.String javaLangStringCreateJavaLangStringStringUtilFormatTime2RecordBeanCreateTime = null;
        java.lang.String stringUtilFormatTime2RecordBeanCreateTime = null;
        java.lang.String recordBeanOrderId = null;
        java.lang.String recordBeanGamename = null;
        double recordBeanAmount = 0;
        long recordBeanCreateTime = 0;
        com.quasanex.game.bean.ApplyRecordBean recordBean = mRecordBean;

        // The labels are rebuilt only when bit 0 or bit 1 is set, and all of them are rebuilt at
        // once from the current record.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record each prefixed label reads as its prefix followed by "null",
                // because Java concatenation prints a null String that way; formatTime2 receives a
                // create time of 0.
                if (recordBean != null) {
                    // read recordBean.status_txt
                    recordBeanStatusTxt = recordBean.getStatus_txt();
                    // read recordBean.order_id
                    recordBeanOrderId = recordBean.getOrder_id();
                    // read recordBean.create_time
                    recordBeanCreateTime = recordBean.getCreate_time();
                    // read recordBean.gamename
                    recordBeanGamename = recordBean.getGamename();
                    // read recordBean.amount
                    recordBeanAmount = recordBean.getAmount();
                }


                // read "状态：" + recordBean.status_txt
                javaLangStringStatusJavaLangStringRecordBeanStatusTxt = "状态：" + recordBeanStatusTxt;
                // read "订单号：" + recordBean.order_id
                javaLangStringOrderJavaLangStringRecordBeanOrderId = "订单号：" + recordBeanOrderId;
                // read StringUtil.formatTime2(recordBean.create_time)
                stringUtilFormatTime2RecordBeanCreateTime = com.quasanex.game.util.StringUtil.formatTime2(recordBeanCreateTime);
                // read "" + recordBean.amount
                javaLangStringAmountJavaLangStringRecordBeanAmount = "" + recordBeanAmount;
                // read "游戏名称：" + recordBean.gamename
                javaLangStringGameJavaLangStringRecordBeanGamename = "游戏名称：" + recordBeanGamename;
                // read "支付时间：" + StringUtil.formatTime2(recordBean.create_time)
                javaLangStringCreateJavaLangStringStringUtilFormatTime2RecordBeanCreateTime = "支付时间：" + stringUtilFormatTime2RecordBeanCreateTime;
        }
        // This uses the same mask as the block above, so labels are written in the same pass that
        // computes them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount is a double turned into text by concatenation, so 12.5 shows as "12.5"
            // and a whole 10 shows as "10.0"; no rounding or currency format is applied.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, javaLangStringAmountJavaLangStringRecordBeanAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, javaLangStringGameJavaLangStringRecordBeanGamename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, javaLangStringStatusJavaLangStringRecordBeanStatusTxt);
            // The pay-time label wraps whatever formatTime2 returns for the raw create_time value,
            // so the date format is decided there.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, javaLangStringCreateJavaLangStringStringUtilFormatTime2RecordBeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, javaLangStringOrderJavaLangStringRecordBeanOrderId);
        }
    }
    @NonNull
    public static ItemRvApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Given a parent, DataBindingUtil inflates the layout with that parent and the attach
        // choice.
        return android.databinding.DataBindingUtil.<ItemRvApplyRecordBinding>inflate(inflater, com.quasanex.game.R.layout.item_rv_apply_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and handed to bind for the tag check.
        return bind(inflater.inflate(com.quasanex.game.R.layout.item_rv_apply_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRvApplyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvApplyRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout, including one with a null tag, throws a
        // RuntimeException instead of being bound.
        if (!"layout/item_rv_apply_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvApplyRecordBinding(bindingComponent, view);
    }
}
