/*
 * Binds one ExchangeDetail to the activity_exchange_details layout, which has a root LinearLayout
 * and seven TextViews. The constructor finds the views, clears their tags and marks everything
 * dirty. setBean stores the object and sets dirty bit 0x1. executeBindings later copies and clears
 * mDirtyFlags under the lock, then writes label-prefixed text into each TextView. mDirtyFlags is
 * the shared state: 0x1 means the bean changed, 0x2 means full invalidation, and either bit
 * triggers a complete rewrite, including the visibility choice between the receiver line and the
 * code line.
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
import com.quasanex.game.bean.shop.ExchangeDetail;
import com.quasanex.game.util.StringUtil;

public class ActivityExchangeDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private ExchangeDetail mBean;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityExchangeDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With no id map, mapBindings fills the eight slots only from views that carry binding
        // tags in the layout, so each cast below depends on the layout giving slot 0 to the
        // LinearLayout and slots 1 to 7 to TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view, which leaves
        // the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later map the root back to
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because a full invalidation makes any pending 0x1 bit
            // redundant; executeBindings masks with 0x3, so every view is rewritten even when no
            // bean was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock used by every write of mDirtyFlags, so a flag set
        // on another thread is seen here.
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
        // 4 is the id this class treats as the bean variable. Any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (4 == variableId) {
            setBean((ExchangeDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ExchangeDetail Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2 bit intact, so a setBean right after invalidateAll still
            // leaves flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear about the change to id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ExchangeDetail getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a setBean that arrives during the rewrite
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeDetail bean = mBean;
        String orderId = null;
        String createTime = null;
        String goodsName = null;
        String integral = null;
        String status = null;
        String receiver = null;
        String code = null;
        boolean real = false;
        // 0x3 covers both the bean-changed and invalidate-all bits. With flags 0, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, every string stays null and real stays false, so all seven texts
            // are cleared and both mboundView6 and mboundView7 end up GONE.
            if (bean != null) {
                orderId = "订单号：" + bean.getOrder_id();
                createTime = "兑换时间：" + StringUtil.formatTime2(bean.getCreate_time());
                goodsName = "商品：" + bean.getGoods_name() + " x" + bean.getNum();
                integral = "消耗积分：" + bean.getIntegral();
                status = "发货状态：" + StringUtil.getExchangeStatus(bean.getShipping_status());
                // The receiver text spans two lines: consignee and mobile separated by a space,
                // then the address after a newline. Any null part appears as "null" through string
                // concatenation.
                receiver = "收货信息：" + bean.getConsignee() + " " + bean.getMobile() + "\n" + bean.getAddress();
                code = "兑换码：" + bean.getGoods_code();
                // Only an is_real value of exactly 2 counts as real. For example, is_real 1 or 0
                // gives false and takes the code-line branch below.
                real = 2 == bean.getIs_real();
            }
            TextViewBindingAdapter.setText(this.mboundView1, orderId);
            TextViewBindingAdapter.setText(this.mboundView2, createTime);
            TextViewBindingAdapter.setText(this.mboundView3, goodsName);
            TextViewBindingAdapter.setText(this.mboundView4, integral);
            TextViewBindingAdapter.setText(this.mboundView5, status);
            TextViewBindingAdapter.setText(this.mboundView6, receiver);
            TextViewBindingAdapter.setText(this.mboundView7, code);
            // Real goods show the receiver line and hide the code line, and the reverse holds
            // otherwise. For example, is_real 2 makes mboundView6 VISIBLE and mboundView7 GONE.
            this.mboundView6.setVisibility(real ? View.VISIBLE : View.GONE);
            // The null check keeps the code line hidden when there is no bean, since real is also
            // false in that case.
            this.mboundView7.setVisibility(bean != null && !real ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding it creates.
        return DataBindingUtil.<ActivityExchangeDetailsBinding>inflate(inflater, R.layout.activity_exchange_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root-tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_exchange_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExchangeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry exactly this tag. A view from another layout, or one with a
        // null tag, fails the equals check and throws, naming the tag it found.
        if (!"layout/activity_exchange_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeDetailsBinding(bindingComponent, view);
    }
}
