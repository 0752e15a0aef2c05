/*
 * Gives typed access to a tab layout, a more icon and a view pager inside the
 * item_game_bt_viewpager layout, leaving their setup to the caller. The factories inflate or take
 * a view, bind confirms its root tag, and the constructor maps the four views. No variables exist,
 * so a binding run only clears the flags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.quasanex.game.R;
import com.quasanex.game.view.SViewPager;

public class ItemGameBtViewpagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.s_vp, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final SViewPager sVp;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1; executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemGameBtViewpagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 4 covers the root plus the three id-mapped slots. A type mismatch at any slot
        // fails the cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping. The id-mapped children are left as they are.
        this.mboundView0.setTag(null);
        this.tabLayout = (CommonTabLayout) bindings[1];
        this.ivMore = (ImageView) bindings[2];
        this.sVp = (SViewPager) bindings[3];
        // Registers the binding on the root view, then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags under the lock, so a concurrent invalidateAll either lands before
            // and is cleared or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGameBtViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameBtViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemGameBtViewpagerBinding) DataBindingUtil.<ItemGameBtViewpagerBinding>inflate(inflater, R.layout.item_game_bt_viewpager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGameBtViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameBtViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false, then checked by bind.
        return bind(inflater.inflate(R.layout.item_game_bt_viewpager, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGameBtViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameBtViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's root tag. Otherwise, or when there is no tag, a
        // RuntimeException carrying the tag is thrown.
        if (!"layout/item_game_bt_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameBtViewpagerBinding(bindingComponent, view);
    }
}
