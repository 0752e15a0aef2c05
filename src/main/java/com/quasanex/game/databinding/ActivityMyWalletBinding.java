/*
 * Ties the wallet layout to a UserInfoResultBean so that the balance text follows the bean's
 * getPtb_cnt value. The constructor resolves five views once. setUserInfo stores and observes the
 * bean, and executeBindings writes the balance into tvPtbBalance. Setters and change callbacks
 * raise bits in mDirtyFlags under synchronized (this), and executeBindings reads and clears those
 * bits in one step. The exchange, record and recharge views are only exposed as fields for the
 * screen to wire up. Instances come from the static inflate and bind factories, which end in the
 * constructor.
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
import com.quasanex.game.bean.UserInfoResultBean;

public class ActivityMyWalletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with an id and no bound expression are listed here. The value is the slot
        // each view takes in the array mapBindings returns, so slots 2 to 4 must match the casts
        // in the constructor.
        sViewsWithIds.put(R.id.tv_exchange, 2);
        sViewsWithIds.put(R.id.tv_ptb_record, 3);
        sViewsWithIds.put(R.id.tv_recharge, 4);
    }

    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final TextView tvPtbBalance;
    @NonNull
    public final TextView tvPtbRecord;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private UserInfoResultBean mUserInfo;
    /**
     * The bits mean: 0x1, the bean was replaced or reported field 0; 0x2, it reported field 40;
     * 0x4, a full invalidation. Starting at -1 sets every bit, so the binding reads as pending
     * until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityMyWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that one object is observed; it occupies local field slot 0,
        // which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1);
        // Slot 0 is the root and slot 1 the balance text, both found through their binding tags;
        // slots 2 to 4 come from sViewsWithIds. The 5 must exceed the highest slot used.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExchange = (TextView) bindings[2];
        this.tvPtbBalance = (TextView) bindings[1];
        this.tvPtbBalance.setTag(null);
        this.tvPtbRecord = (TextView) bindings[3];
        this.tvRecharge = (TextView) bindings[4];
        setRootTag(root);
        // Forces a first bind, so the balance view is written even if setUserInfo is never called;
        // with no bean it gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because executeBindings tests all three bits together and
            // 0x4 alone triggers the full rewrite.
            mDirtyFlags = 0x4L;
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
        if (64 == variableId) {
            setUserInfo((UserInfoResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfoResultBean UserInfo) {
        // Moves observation from any earlier bean to this one, so changes to the earlier bean stop
        // reaching onFieldChange.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public UserInfoResultBean getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the bean registered in setUserInfo; no other slot is registered, so
                // any other slot reports no change.
                return onChangeUserInfo((UserInfoResultBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInfo(UserInfoResultBean UserInfo, int fieldId) {
        // Returning true asks the base class to schedule a rebind. Field ids other than 0 and 40
        // return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during the bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoResultBean userInfo = mUserInfo;
        String text = null;
        // Mask 0x7 covers all three dirty bits. Example: after invalidateAll the flags are 0x4,
        // and 0x4 & 0x7 = 4, so a bean whose count is 12 shows "12".
        if ((dirtyFlags & 0x7L) != 0) {
            if (userInfo != null) {
                text = String.valueOf(userInfo.getPtb_cnt());
            }
            // This runs even when userInfo is null, which writes null text and empties the view
            // instead of leaving a stale balance.
            TextViewBindingAdapter.setText(this.tvPtbBalance, text);
        }
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyWalletBinding>inflate(inflater, R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then bind checks that the result is
        // this layout's root.
        return bind(inflater.inflate(R.layout.activity_my_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_my_wallet carries this tag. A child view or a view from
        // another layout throws here, before the constructor casts the slots.
        if (!"layout/activity_my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWalletBinding(bindingComponent, view);
    }
}
