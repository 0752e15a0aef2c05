/*
 * Exposes the twelve views with ids from the include_deal_login layout as fields. A not-logged-in
 * block holds a login text. A logged-in block holds a user-info area with name and bind-mobile
 * texts, plus three LinearLayouts, each followed by a TextView. Callers get the binding from
 * inflate or bind, which validates the root tag before the constructor maps every view by slot.
 * The binding has no variables, so any showing, hiding or filling of these views is done through
 * the fields; the rebind cycle only clears mDirtyFlags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class IncludeDealLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 12 follow the order of this list. The constructor's casts read the same
        // slots, so reordering one side without the other would hand a field the wrong view.
        sViewsWithIds.put(R.id.ll_not_login, 1);
        sViewsWithIds.put(R.id.tv_login, 2);
        sViewsWithIds.put(R.id.ll_has_login, 3);
        sViewsWithIds.put(R.id.ll_user_info, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_bind_mobile, 6);
        sViewsWithIds.put(R.id.ll_collect, 7);
        sViewsWithIds.put(R.id.tv_favorite, 8);
        sViewsWithIds.put(R.id.ll_sellout, 9);
        sViewsWithIds.put(R.id.tv_count_sale_out, 10);
        sViewsWithIds.put(R.id.ll_buy, 11);
        sViewsWithIds.put(R.id.tv_count_buy, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout llNotLogin;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final LinearLayout llHasLogin;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvBindMobile;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final TextView tvFavorite;
    @NonNull
    public final LinearLayout llSellout;
    @NonNull
    public final TextView tvCountSaleOut;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final TextView tvCountBuy;
    /**
     * -1L keeps the binding pending until the invalidateAll call during construction reduces it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public IncludeDealLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root at 0 and the twelve ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.llNotLogin = (LinearLayout) bindings[1];
        this.tvLogin = (TextView) bindings[2];
        this.llHasLogin = (LinearLayout) bindings[3];
        this.llUserInfo = (LinearLayout) bindings[4];
        this.tvName = (TextView) bindings[5];
        this.tvBindMobile = (TextView) bindings[6];
        this.llCollect = (LinearLayout) bindings[7];
        this.tvFavorite = (TextView) bindings[8];
        this.llSellout = (LinearLayout) bindings[9];
        this.tvCountSaleOut = (TextView) bindings[10];
        this.llBuy = (LinearLayout) bindings[11];
        this.tvCountBuy = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-rebind bit and asks for executeBindings to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that invalidateAll and executeBindings also hold.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout defines no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under one lock keeps a concurrent
            // invalidateAll from being lost. Its flag is either taken here or left for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeDealLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, adding the view to root
        // only when attachToRoot is true.
        return (IncludeDealLoginBinding) DataBindingUtil.<IncludeDealLoginBinding>inflate(inflater, R.layout.include_deal_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeDealLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.include_deal_login, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeDealLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDealLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout throws a RuntimeException with the
        // actual tag in the message.
        if (!"layout/include_deal_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDealLoginBinding(bindingComponent, view);
    }
}
