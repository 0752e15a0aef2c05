/*
 * Binds one row layout that shows a sub-account. The account's nickname goes into one text view,
 * and its member id, after a fixed label prefix, goes into a second; tvState is only exposed for
 * the caller to set. setAccount stores the bean, marks dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later reads and clears the bits under the lock and
 * writes both texts when either bit is set. Every static inflate and bind path ends in the
 * constructor, which maps the views once.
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
import com.quasanex.game.bean.GameSubAccountBean;

public class ItemRvSaleSubAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_state is located through its resource id and stored in slot 3 of the array built by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_state, 3);
    }

    @NonNull
    public final TextView tvState;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private GameSubAccountBean mAccount;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, so the
     * first pass writes every bound view.
     */
    private long mDirtyFlags = -1L;

    public ItemRvSaleSubAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots: 0 is the root, 1 and 2 are the two bound text views, and 3 is
        // tvState from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        // The tag used to find the view is cleared once the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvState = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already falls inside the mask 0x3 that
            // executeBindings tests, so any pending 0x1 adds nothing.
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
        // Only BR.account is accepted, and the cast throws ClassCastException for a value of
        // another type; any other id returns false.
        if (BR.account == variableId) {
            setAccount((GameSubAccountBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccount(@Nullable GameSubAccountBean Account) {
        this.mAccount = Account;
        synchronized (this) {
            // Example: after a pass the flags are 0; this makes them 0x1, hasPendingBindings turns
            // true, and the next pass rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Nullable
    public GameSubAccountBean getAccount() {
        return mAccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountNickname = null;
        String memIdText = null;
        GameSubAccountBean account = mAccount;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null account both strings stay null, so both text views are cleared.
            if (account != null) {
                accountNickname = account.getNickname();
                memIdText = "小号ID：" + account.getMg_mem_id();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, accountNickname);
            TextViewBindingAdapter.setText(this.mboundView2, memIdText);
        }
    }

    @NonNull
    public static ItemRvSaleSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSaleSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvSaleSubAccountBinding>inflate(inflater, R.layout.item_rv_sale_sub_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvSaleSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSaleSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rv_sale_sub_account, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvSaleSubAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSaleSubAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string, so a view from another layout, or an
        // untagged view, throws here before any child is cast.
        if (!"layout/item_rv_sale_sub_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvSaleSubAccountBinding(bindingComponent, view);
    }
}
