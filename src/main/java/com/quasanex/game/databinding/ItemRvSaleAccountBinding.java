/*
 * Binds a GameAccountListBean to a row showing the game's icon in an ImageView and its name in a
 * TextView. setSaleGame stores the bean, sets bit 0x1 and requests a rebind. invalidateAll uses
 * 0x2, and the constructor calls it to make sure there is one initial bind. executeBindings reads
 * and clears the flags under the lock, reads the icon and name only when a bit in 0x3 is set, and
 * then updates both views. The static factories inflate the layout or wrap a view, and check the
 * root tag before building the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.BR;
import com.quasanex.game.R;
import com.quasanex.game.bean.GameAccountListBean;
import com.quasanex.game.util.ImageUtil;

public class ItemRvSaleAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private GameAccountListBean mSaleGame;
    /**
     * All bits set until the constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRvSaleAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped, but only the image at index 1 and the text at index 2 are
        // stored. The root at index 0 has no field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending 0x1 is replaced by 0x2. Both bits fall inside the 0x3 mask, so nothing
            // is skipped.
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
        // Matches only BR.saleGame. A value that is not a GameAccountListBean throws
        // ClassCastException at the cast. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.saleGame == variableId) {
            setSaleGame((GameAccountListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns first and marks dirty second, so the bind requested below reads the new bean. Null
     * is accepted.
     */
    public void setSaleGame(@Nullable GameAccountListBean SaleGame) {
        this.mSaleGame = SaleGame;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.saleGame);
        super.requestRebind();
    }

    @Nullable
    public GameAccountListBean getSaleGame() {
        return mSaleGame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 passed to super), so field events never reach a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under one lock. A setSaleGame during the bind sets
            // 0x1 again and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        String saleGameIcon = null;
        String saleGameGamename = null;
        GameAccountListBean saleGame = mSaleGame;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, both values stay null, and ImageUtil.showImg and setText receive
            // null.
            if (saleGame != null) {
                saleGameIcon = saleGame.getIcon();
                saleGameGamename = saleGame.getGamename();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten on every qualifying pass, even if only the icon or only the
            // name differs from the last bind.
            ImageUtil.showImg(this.mboundView1, saleGameIcon);
            TextViewBindingAdapter.setText(this.mboundView2, saleGameGamename);
        }
    }

    @NonNull
    public static ItemRvSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvSaleAccountBinding>inflate(inflater, R.layout.item_rv_sale_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvSaleAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then routes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_rv_sale_account, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvSaleAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSaleAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/item_rv_sale_account_0", including a null tag, throws
        // RuntimeException with that tag in the message.
        if (!"layout/item_rv_sale_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvSaleAccountBinding(bindingComponent, view);
    }
}
