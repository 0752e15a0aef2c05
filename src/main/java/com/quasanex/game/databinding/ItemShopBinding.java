/*
 * Binds one ShopGoods to the item_shop layout: the image, goods name, integral and a
 * remaining-count line. Construction maps six views and marks everything dirty. setBean stores the
 * goods and sets dirty bit 0x1, and executeBindings takes and clears the bits, then writes all
 * four views when bit 0x1 or 0x2 is set. With a null bean the numbers read as 0, so the score
 * shows "0" and the count line ends in 0, while the name and image url are null.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.shop.ShopGoods;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.view.widget.roundedimageview.RoundedImageView;

public class ItemShopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_score has no expression, so it is found by id and put in slot 5.
        sViewsWithIds.put(R.id.iv_score, 5);
    }

    @NonNull
    public final ImageView ivScore;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RoundedImageView rivPic;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvScore;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full refresh. The field starts with all
     * bits set until invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ShopGoods mBean;

    public ItemShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 6 slots: 0 root, 1 image, 2 name, 3 score, 4 the remaining-count text, and 5
        // ivScore.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivScore = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view is private and has no id entry, so only executeBindings writes to it.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rivPic = (RoundedImageView) bindings[1];
        this.rivPic.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvScore = (TextView) bindings[3];
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set here, and the 0x3 mask in executeBindings still
            // rewrites every view.
            mDirtyFlags = 0x2L;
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
        // 4 is this layout's id for the bean variable. Any other id returns false, and a value
        // that is not ShopGoods throws ClassCastException.
        if (4 == variableId) {
            setBean((ShopGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ShopGoods Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before asking for a rebind. The views update only when
        // executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ShopGoods getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a setBean during this
            // pass marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String remainCntText = null;
        // These locals keep their defaults when the bean is null, so the two number texts are
        // built from 0.
        long beanRemainCnt = 0;
        int beanIntegral = 0;
        ShopGoods bean = mBean;
        java.lang.String integralText = null;
        String beanGoodsName = null;
        String beanOriginalImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.integral
                    beanIntegral = bean.getIntegral();
                    // read bean.remain_cnt
                    beanRemainCnt = bean.getRemain_cnt();
                    // read bean.original_img
                    beanOriginalImg = bean.getOriginal_img();
                    // read bean.goods_name
                    beanGoodsName = bean.getGoods_name();
                }


                // read ("\u5269\u4f59: " + bean.remain_cnt)
                remainCntText = ("\u5269\u4f59: " + beanRemainCnt);


                // read ("" + bean.integral)
                integralText = ("" + beanIntegral);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, remainCntText);
            // The image url goes to ImageUtil even when it is null, because of a null bean.
            ImageUtil.showImg(this.rivPic, beanOriginalImg);
            TextViewBindingAdapter.setText(this.tvGoodsName, beanGoodsName);
            TextViewBindingAdapter.setText(this.tvScore, integralText);
        }
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopBinding) DataBindingUtil.<ItemShopBinding>inflate(inflater, com.quasanex.game.R.layout.item_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quasanex.game.R.layout.item_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopBinding bind(@NonNull View view,
                                       @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name item_shop, before the constructor casts
        // its mapped views.
        if (!"layout/item_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
