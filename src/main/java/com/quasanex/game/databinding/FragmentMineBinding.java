/*
 * Binds the fragment_mine layout to typed fields. The layout has a header area, an account row, a
 * RoundImageView, several text views and a RecyclerView. mapBindings fills a ten-slot array from
 * the id table, and the constructor assigns each field from its slot. With no includes and no
 * variables, the only shared state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears under the object's lock.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.view.widget.RoundImageView;

public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.rl_account_manage, 2);
        sViewsWithIds.put(R.id.rc_iv_header, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.tv_bind_mobile, 6);
        sViewsWithIds.put(R.id.ll_show_platform_money, 7);
        sViewsWithIds.put(R.id.tv_coin_balance, 8);
        sViewsWithIds.put(R.id.rv_mine, 9);
    }

    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout llShowPlatformMoney;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RoundImageView rcIvHeader;
    @NonNull
    public final RelativeLayout rlAccountManage;
    @NonNull
    public final RecyclerView rvMine;
    @NonNull
    public final TextView tvBindMobile;
    @NonNull
    public final TextView tvCoinBalance;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvUserName;
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus nine ids. For example, R.id.tv_coin_balance maps to 8, so
        // bindings[8] becomes tvCoinBalance.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutTop = (LinearLayout) bindings[1];
        this.llShowPlatformMoney = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view at R.id.rc_iv_header must be a RoundImageView for this cast to succeed.
        this.rcIvHeader = (RoundImageView) bindings[3];
        this.rlAccountManage = (RelativeLayout) bindings[2];
        this.rvMine = (RecyclerView) bindings[9];
        this.tvBindMobile = (TextView) bindings[6];
        this.tvCoinBalance = (TextView) bindings[8];
        this.tvNickName = (TextView) bindings[5];
        this.tvUserName = (TextView) bindings[4];
        setRootTag(root);
        // Invalidating last schedules the first pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass runs later, when the scheduled rebind fires, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass, since no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // A non-null parent supplies the layout parameters, and attachToRoot decides whether the
        // root is also added to it.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root goes straight to bind, so the tag check also applies to views built
        // this way.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects null and mismatched tags alike, and the exception text includes the tag that was
        // found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
