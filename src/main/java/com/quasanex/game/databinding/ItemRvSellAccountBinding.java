/*
 * Binds one row layout for an account listed for sale. The first entry of the bean's image list
 * goes into an ImageView through ImageUtil, while the title, game name, a price prefixed with the
 * ¥ sign and a status text from StringUtil go into four text views; tvEdit and tvSoldOut are only
 * exposed to the caller. setSaleBean sets dirty bit 0x1, setType sets 0x2 and invalidateAll sets
 * 0x4. executeBindings snapshots and clears the bits, then rewrites all five views when bit 0x1 or
 * 0x4 is set.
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
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import java.util.List;

public class ItemRvSellAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_edit and tv_sold_out are located by resource id and stored in slots 6 and 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_sold_out, 7);
    }

    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvSoldOut;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private AccountGoodsListBean mSaleBean;
    @Nullable
    private int mType;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRvSellAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots: the root at 0, the five bound views at 1 to 5, and tvEdit and
        // tvSoldOut at 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvEdit = (TextView) bindings[6];
        this.tvSoldOut = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the mask 0x5 that executeBindings tests, so a full invalidation
            // rewrites all five bound views.
            mDirtyFlags = 0x4L;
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
        if (BR.saleBean == variableId) {
            setSaleBean((AccountGoodsListBean) variable);
        } else if (BR.type == variableId) {
            // The value is cast to Integer and unboxed for setType, so a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSaleBean(@Nullable AccountGoodsListBean SaleBean) {
        this.mSaleBean = SaleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.saleBean);
        super.requestRebind();
    }

    @Nullable
    public AccountGoodsListBean getSaleBean() {
        return mSaleBean;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    public int getType() {
        return mType;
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
        List<String> saleBeanImage = null;
        String saleBeanTitle = null;
        String saleBeanGameName = null;
        String priceText = null;
        // Status defaults to 0, so a null bean still passes a number to StringUtil.getStatus.
        int saleBeanStatus = 0;
        String firstImage = null;
        String statusText = null;
        AccountGoodsListBean saleBean = mSaleBean;

        // Example: after setSaleBean the flags are 0x1, and 0x1 & 0x5 = 0x1, so the views are
        // rewritten; after the first invalidateAll they are 0x4, and 0x4 & 0x5 = 0x4, with the
        // same result.
        if ((dirtyFlags & 0x5L) != 0) {
            if (saleBean != null) {
                saleBeanImage = saleBean.getImage();
                saleBeanTitle = saleBean.getTitle();
                saleBeanGameName = saleBean.getGame_name();
                // String concatenation turns whatever getPrice returns into text placed after the
                // currency sign.
                priceText = "¥" + saleBean.getPrice();
                saleBeanStatus = saleBean.getStatus();
            }
            // Both helpers run even when the bean is null, receiving a null list and status 0, so
            // the image and status views get whatever the helpers return for those inputs.
            firstImage = StringUtil.getFirstImage(saleBeanImage);
            statusText = StringUtil.getStatus(saleBeanStatus);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image goes through ImageUtil.showImg, and the four texts go through
            // TextViewBindingAdapter.setText, where a null string clears the view.
            ImageUtil.showImg(this.mboundView1, firstImage);
            TextViewBindingAdapter.setText(this.mboundView2, saleBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, saleBeanGameName);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            TextViewBindingAdapter.setText(this.mboundView5, statusText);
        }
    }

    @NonNull
    public static ItemRvSellAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSellAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvSellAccountBinding>inflate(inflater, R.layout.item_rv_sell_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvSellAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSellAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rv_sell_account, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvSellAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSellAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; otherwise a RuntimeException that
        // includes the actual tag is thrown.
        if (!"layout/item_rv_sell_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvSellAccountBinding(bindingComponent, view);
    }
}
