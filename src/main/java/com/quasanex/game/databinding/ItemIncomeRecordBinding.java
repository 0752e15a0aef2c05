/*
 * Shows an InviteRewardBean as one row of the item_income_record layout. Four TextViews receive
 * the username, the game name, the amount with a leading plus sign, and the creation time
 * formatted by StringUtil.formatTime2. setData or setVariable stores the bean, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies the fields out and
 * writes all four texts whenever either bit is set.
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
import com.quasanex.game.bean.InviteRewardBean;
import com.quasanex.game.util.StringUtil;

public class ItemIncomeRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the five views is found by id; all are taken by index in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private InviteRewardBean mData;
    /**
     * -1 covers both bits, so a new binding writes all four texts on its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemIncomeRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root LinearLayout and its four TextViews, each of whose tags is cleared
        // below once placed.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x2, leaving 0x1 to mean that the data object was replaced.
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
        // Only id 9 is handled. Other ids return false, and a value that is not an
        // InviteRewardBean throws on the cast.
        if (9 == variableId) {
            setData((InviteRewardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies id 9 and requests a rebind; the views update in executeBindings.
     */
    public void setData(@Nullable InviteRewardBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public InviteRewardBean getData() {
        return mData;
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
        InviteRewardBean data = mData;
        String dataUsername = null;
        String dataGamename = null;
        // These defaults apply when data is null: null strings, an amount of 0 and a time of 0.
        float dataAmount = 0;
        long dataCreate_time = 0;
        String dataTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataUsername = data.getUsername();
                dataGamename = data.getGamename();
                dataAmount = data.getAmount();
                dataCreate_time = data.getCreate_time();
            }
            // Runs even for a null bean, in which case it formats a time of 0.
            dataTime = StringUtil.formatTime2(dataCreate_time);
        }
        // Both checks use the 0x3 mask, so after setData (flags 0x1) or invalidateAll (0x2), all
        // four views are written together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataUsername);
            TextViewBindingAdapter.setText(this.mboundView2, dataGamename);
            // Float concatenation: an amount of 12.5 shows as +12.5, a whole amount of 3 as +3.0,
            // and a null bean as +0.0.
            TextViewBindingAdapter.setText(this.mboundView3, "+" + dataAmount);
            TextViewBindingAdapter.setText(this.mboundView4, dataTime);
        }
    }

    @NonNull
    public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemIncomeRecordBinding) DataBindingUtil.<ItemIncomeRecordBinding>inflate(inflater, R.layout.item_income_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_income_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIncomeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIncomeRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, throws with the tag in the message.
        if (!"layout/item_income_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomeRecordBinding(bindingComponent, view);
    }
}
