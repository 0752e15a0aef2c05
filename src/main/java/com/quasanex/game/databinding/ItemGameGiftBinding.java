/*
 * Shows one gift row from a GiftBean: name, content text and a remaining-count label, with a
 * get-gift button exposed for the caller to wire up. setBean or setVariable stores the bean, sets
 * flag 0x1 and schedules a rebind. Whenever bit 0x1 or the invalidate bit 0x2 is set,
 * executeBindings later copies the getters' results into the three text views. Factories inflate
 * or accept a view, bind checks the root tag, and the constructor maps each view.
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
import com.quasanex.game.bean.GiftBean;

public class ItemGameGiftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_get_gift, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvGetGift;
    /**
     * The current bean. Null is allowed and yields null texts and a count of 0.
     */
    @Nullable
    private GiftBean mBean;
    private long mDirtyFlags = -1L;

    public ItemGameGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears each bound view's mapping tag. tvGetGift at slot 4 was found by id and is not
        // cleared.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGetGift = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh. It is tested with the same 0x3 mask as a bean change, so
            // both cases write every view.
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
        // Id 4 is the one setBean passes to notifyPropertyChanged. Other ids return false and
        // change nothing.
        if (4 == variableId) {
            setBean((GiftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written first so the scheduled executeBindings sees this bean. The views change
     * on that later pass, not here.
     */
    public void setBean(@Nullable GiftBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public GiftBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means edits made inside the bean after setBean do not refresh the views;
        // only a new setBean or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftBean bean = mBean;
        String beanGift_name = null;
        String beanContent = null;
        // Defaults to 0, so a null bean shows the label with 0 rather than failing.
        int beanRemain_cnt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanGift_name = bean.getGift_name();
                beanContent = bean.getContent();
                beanRemain_cnt = bean.getRemain_cnt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanGift_name);
            TextViewBindingAdapter.setText(this.mboundView2, beanContent);
            // String concatenation turns the int into text. For example, a remaining count of 12
            // yields the fixed prefix followed by 12.
            TextViewBindingAdapter.setText(this.mboundView3, "剩余：" + beanRemain_cnt);
        }
    }

    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemGameGiftBinding) DataBindingUtil.<ItemGameGiftBinding>inflate(inflater, R.layout.item_game_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and runs the result through bind's tag check.
        return bind(inflater.inflate(R.layout.item_game_gift, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGameGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, throws before the constructor casts the views.
        if (!"layout/item_game_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameGiftBinding(bindingComponent, view);
    }
}
