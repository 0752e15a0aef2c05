/*
 * Binds one ShopGoodsDetail object to the goods-detail screen: its image, name, required points
 * and stock counts, and which of two panels is shown. setBean stores the object, raises dirty bit
 * 0x1 and schedules a pass. executeBindings later reads the object and writes every view in one
 * go. An included real-goods layout is held as a nested binding, and this binding drives its
 * invalidation, its pending state and its binding pass. The static inflate and bind methods create
 * instances, and bind checks the root's layout tag first.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.shop.ShopGoodsDetail;
import com.quasanex.game.util.ImageUtil;

public class ActivityGoodsDetailBinding extends ViewDataBinding {
    /**
     * Slot 1 hosts one include, layout_real_goods, whose binding is placed in slot 7 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 9 to match the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_real_goods"}, new int[]{7}, new int[]{R.layout.layout_real_goods});
        sViewsWithIds = new SparseIntArray();
        // Only tvWithdraw is located by view id, and it goes into slot 8.
        sViewsWithIds.put(R.id.tv_withdraw, 8);
    }

    @NonNull
    public final LayoutRealGoodsBinding layoutReal;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final WebView wvVirtual;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Stays null until setBean is called. executeBindings treats null as blank views with both
     * panels hidden.
     */
    @Nullable
    private ShopGoodsDetail mBean;
    /**
     * Bit 0x1 marks a changed bean and bit 0x2 a full invalidation. The initial -1 sets every bit
     * until the constructor resets the flags.
     */
    private long mDirtyFlags = -1;

    public ActivityGoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutReal = (LayoutRealGoodsBinding) bindings[7];
        setContainedBinding(this.layoutReal);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvWithdraw = (TextView) bindings[8];
        this.wvVirtual = (WebView) bindings[6];
        this.wvVirtual.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than OR-ing them, then invalidates the include as
            // well, so both layouts rebind fully on the next pass.
            mDirtyFlags = 0x2L;
        }
        layoutReal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is what runs
        // it.
        return layoutReal.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (4 == variableId) {
            setBean((ShopGoodsDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ShopGoodsDetail Bean) {
        // Stores the reference itself. Later changes inside the object show up only after another
        // setBean or invalidation triggers a pass.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ShopGoodsDetail getBean() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopGoodsDetail bean = mBean;
        String image = null;
        String name = null;
        String integral = null;
        String remain = null;
        boolean real = false;
        // Mask 0x3 runs this block for either a bean change or a full invalidation. With neither
        // bit set, only the include is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, the image and all texts are set to null and real stays false.
            if (bean != null) {
                image = bean.getOriginal_img();
                name = bean.getGoods_name();
                integral = "所需积分：" + bean.getIntegral();
                // For example, a remain count of 3 and a store count of 10 give 剩余：3/10.
                remain = "剩余：" + bean.getRemain_cnt() + "/" + bean.getStore_cnt();
                // The real-goods panel is chosen only when is_real equals 2. Any other value, such
                // as 0 or 1, leaves real false.
                real = 2 == bean.getIs_real();
            }
            ImageUtil.showImg(this.mboundView2, image);
            TextViewBindingAdapter.setText(this.mboundView3, name);
            TextViewBindingAdapter.setText(this.mboundView4, integral);
            TextViewBindingAdapter.setText(this.mboundView5, remain);
            // The web view shows only for a non-null bean that is not real, so at most one of the
            // two panels is ever visible, and neither is visible for a null bean.
            this.wvVirtual.setVisibility(bean != null && !real ? View.VISIBLE : View.GONE);
            this.layoutReal.getRoot().setVisibility(real ? View.VISIBLE : View.GONE);
        }
        // Runs the include's pass after the parent's, whether or not this binding's own bits were
        // set.
        executeBindingsOn(layoutReal);
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsDetailBinding>inflate(inflater, R.layout.activity_goods_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout's first variant before the constructor's
        // casts run.
        if (!"layout/activity_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsDetailBinding(bindingComponent, view);
    }
}
