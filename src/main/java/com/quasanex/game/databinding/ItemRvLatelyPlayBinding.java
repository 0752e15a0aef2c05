/*
 * Fills a recently played row from a SaleGame: the icon is loaded into an ImageView and the game
 * name goes into a TextView, both inside a LinearLayout root. setSaleGame stores the bean, sets
 * dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit 0x2 instead, and
 * the constructor calls it so the row binds at least once. executeBindings takes and clears the
 * flags under the lock, reads both properties only when a bit in 0x3 is set, and then updates both
 * views together. The static factories inflate the layout or wrap an existing view, and always
 * check the root tag first.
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

import com.quasanex.game.R;
import com.quasanex.game.bean.SaleGame;
import com.quasanex.game.util.ImageUtil;

public class ItemRvLatelyPlayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private SaleGame mSaleGame;
    /**
     * Begins as all ones, but the constructor's invalidateAll sets it to 0x2 straight away.
     */
    private long mDirtyFlags = -1L;

    public ItemRvLatelyPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the LinearLayout root at index 0, the image at 1 and the text at 2. Their
        // lookup tags are cleared once the views are held.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Assigning 0x2 replaces any pending 0x1. The 0x3 test in executeBindings still
            // rebinds both views.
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
        // Only id 49 maps to setSaleGame. A value that is not a SaleGame throws ClassCastException
        // at the cast. Other ids return false and change nothing.
        if (49 == variableId) {
            setSaleGame((SaleGame) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes the bean before marking it dirty, so the scheduled pass reads the new one. Null is
     * allowed.
     */
    public void setSaleGame(@Nullable SaleGame SaleGame) {
        this.mSaleGame = SaleGame;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public SaleGame getSaleGame() {
        return mSaleGame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 in the super call), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under one lock. A setSaleGame that races with binding
            // keeps its bit and causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleGame saleGame = mSaleGame;
        String saleGameIcon = null;
        String saleGameGamename = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves icon and name null, so ImageUtil.showImg receives a null URL and
            // the text view is set to null.
            if (saleGame != null) {
                saleGameIcon = saleGame.getIcon();
                saleGameGamename = saleGame.getGamename();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and text are always updated together, even when only one of the bean's values
            // differs from the last bind.
            ImageUtil.showImg(this.mboundView1, saleGameIcon);
            TextViewBindingAdapter.setText(this.mboundView2, saleGameGamename);
        }
    }

    @NonNull
    public static ItemRvLatelyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvLatelyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvLatelyPlayBinding) DataBindingUtil.<ItemRvLatelyPlayBinding>inflate(inflater, R.layout.item_rv_lately_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvLatelyPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvLatelyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent, then checked by bind like a view passed in from
        // outside.
        return bind(inflater.inflate(R.layout.item_rv_lately_play, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvLatelyPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvLatelyPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout, or with no tag, throws RuntimeException with the tag in
        // its message.
        if (!"layout/item_rv_lately_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvLatelyPlayBinding(bindingComponent, view);
    }
}
