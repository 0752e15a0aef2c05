/*
 * Holds the view references of a gift row and binds no data into them. The five child views are
 * found by id and exposed as public fields, so code that holds the binding fills them itself.
 * setGift only stores the GiftBean for getGift to return; it sets no dirty bit and asks for no
 * rebind, and executeBindings only takes and clears the flags. The constructor still calls
 * invalidateAll, so one empty binding pass is scheduled after creation, and the static inflate and
 * bind helpers build instances for the item_rv_gift layout.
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
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.GiftBean;

public class ItemRvGiftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    public final TextView tvCondition;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private GiftBean mGift;
    // bit 1: full rebind
    private long mDirtyFlags = -1;

    static {
        // These ids fill slots 1 to 5, and slot 0 is the tagged root, for six slots in all.
        sViewsWithIds.put(R.id.iv_game_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_condition, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_look, 5);
    }

    public ItemRvGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivGameIcon = (ImageView) bindings[1];
        this.boundView0 = (LinearLayout) bindings[0];
        // Only the root has a binding tag to clear; the views found by id are not touched.
        this.boundView0.setTag(null);
        this.tvCondition = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[4];
        this.tvLook = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the single pass that clears the flags, because no setter here ever sets them
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only bit this class ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between creation or invalidateAll and the next executeBindings;
            // setGift never makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is handled here; other ids return false, and an object for id 17
        // that is not a GiftBean fails the cast.
        if (17 == variableId) {
            setGift((GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable GiftBean Gift) {
        // A plain field write outside the lock, with no notification and no rebind, so the views
        // do not react to it.
        this.mGift = Gift;
    }
    @Nullable
    public GiftBean getGift() {
        return mGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken only to reset the flags; no view is updated, and afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRvGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvGiftBinding)DataBindingUtil.<ItemRvGiftBinding>inflate(inflater, R.layout.item_rv_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rv_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRvGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's binding tag throws a RuntimeException, and
        // the message includes the tag that was found.
        if (!"layout/item_rv_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvGiftBinding(bindingComponent, view);
    }
}
