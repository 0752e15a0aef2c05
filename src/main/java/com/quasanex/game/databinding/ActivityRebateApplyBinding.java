/*
 * Holds typed references to the views of a form of text views, edit fields and a button so a
 * screen can read and set them directly; no data values are bound into them. The constructor
 * resolves thirteen views through the id table and the root through its tag, then invalidateAll
 * schedules a pass in which executeBindings only clears the dirty bits. Instances come from the
 * static inflate and bind methods, which all end in the tag check in bind.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class ActivityRebateApplyBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view except the root is found by id; each number is the index the constructor
        // reads from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_game_name, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_start_time, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        sViewsWithIds.put(R.id.tv_choice_server, 5);
        sViewsWithIds.put(R.id.tv_choice_role, 6);
        sViewsWithIds.put(R.id.tv_id_explain, 7);
        sViewsWithIds.put(R.id.et_role_id, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.et_remark, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etRoleId;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvChoiceRole;
    @NonNull
    public final TextView tvChoiceServer;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvIdExplain;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Starts with every bit set; after that only bit 0x1 is used, by invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRebateApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observer slots, since nothing observable is bound here.
        super(bindingComponent, root, 0);
        // Fourteen slots: 0 is the root and 1 to 13 are the id-mapped views, so the count must
        // exceed the largest number in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[13];
        this.etPhone = (EditText) bindings[10];
        this.etRemark = (EditText) bindings[12];
        this.etRoleId = (EditText) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after capture; bind checks that tag, so a second bind
        // on the same view throws.
        this.mboundView0.setTag(null);
        this.tvAccount = (TextView) bindings[2];
        this.tvChoiceRole = (TextView) bindings[6];
        this.tvChoiceServer = (TextView) bindings[5];
        this.tvEndTime = (TextView) bindings[4];
        this.tvGameName = (TextView) bindings[1];
        this.tvIdExplain = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[9];
        this.tvRemark = (TextView) bindings[11];
        this.tvStartTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh bit and asks the base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set; neither the id nor the value is read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass: no view is written, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRebateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRebateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (ActivityRebateApplyBinding)DataBindingUtil.<ActivityRebateApplyBinding>inflate(inflater, com.quasanex.game.R.layout.activity_rebate_apply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRebateApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRebateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind's tag check.
        return bind(inflater.inflate(com.quasanex.game.R.layout.activity_rebate_apply, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRebateApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRebateApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one already bound, throws here with its current
        // tag.
        if (!"layout/activity_rebate_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRebateApplyBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
}
