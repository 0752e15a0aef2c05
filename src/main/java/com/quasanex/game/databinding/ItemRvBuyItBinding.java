/*
 * Binds one purchase-record row. setSaleBean stores a SaleBean, sets dirty bit 0 and asks for a
 * rebind. executeBindings later reads the bean's fields, puts a label before each one and writes
 * seven TextViews. The constructor maps the nine inflated views, clears their binding tags and
 * calls invalidateAll, so the first pass runs with the full-rebind bit even before any bean is
 * set. mDirtyFlags is shared by the setter and the binding pass and is only read or written under
 * the instance lock, while the static inflate and bind helpers create instances for the
 * item_rv_buy_it layout.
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
import com.quasanex.game.bean.SaleBean;
import com.quasanex.game.util.StringUtil;

public class ItemRvBuyItBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final TextView boundView7;
    @NonNull
    public final TextView tvStatus;
    @Nullable
    private SaleBean mSaleBean;
    // bit 0: saleBean changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_status, 8);
    }

    public ItemRvBuyItBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills nine slots: slots 0 to 7 come from binding tags in the layout, and
        // slot 8 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is mapped; tvStatus at slot 8 is
        // found by id, and its tag is not touched.
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.tvStatus = (TextView) bindings[8];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every text view even while the bean is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending setter bit, and that is harmless
            // because bit 1 alone passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the constructor
            // reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is handled here; any other id returns false and changes nothing, and
        // an object for id 48 that is not a SaleBean fails the cast.
        if (48 == variableId) {
            setSaleBean((SaleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaleBean(@Nullable SaleBean SaleBean) {
        this.mSaleBean = SaleBean;
        synchronized(this) {
            // OR keeps a full-rebind bit that is already pending, so flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the same id 48 that setVariable accepts, and the view
        // update itself waits until executeBindings runs.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public SaleBean getSaleBean() {
        return mSaleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor receives 0 local field ids, so no observed field exists and this
        // always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleBean saleBean = mSaleBean;

        String androidTextStringBoundView1 = null;
        String androidTextStringBoundView3 = null;
        String androidTextStringBoundView5 = null;
        double saleBeanRealPrice = 0d;
        String androidTextStringBoundView6 = null;
        String androidTextStringBoundView2 = null;
        int saleBeanPayTime = 0;
        String androidTextStringBoundView4 = null;
        String androidTextStringBoundView7 = null;

        // Either bit triggers the recompute; when the flags are 0, nothing is read and no view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, the string parts stay null and are joined as the text "null",
                // the price stays 0.0 and the pay time stays 0, so the price line becomes the
                // amount label, "0.0" and the currency suffix.
                if (saleBean != null) {
                    // read SaleBean.order_id
                    androidTextStringBoundView1 = saleBean.getOrder_id();
                    // read SaleBean.real_price
                    saleBeanRealPrice = saleBean.getReal_price();
                    // read SaleBean.gamename
                    androidTextStringBoundView2 = saleBean.getGamename();
                    // read SaleBean.pay_time
                    saleBeanPayTime = saleBean.getPay_time();
                    // read SaleBean.payway
                    androidTextStringBoundView4 = saleBean.getPayway();
                    // read SaleBean.server_name
                    androidTextStringBoundView5 = saleBean.getServer_name();
                    // read SaleBean.nickname
                    androidTextStringBoundView6 = saleBean.getNickname();
                }


                // The local names do not match the views they end up in. The payway held in
                // ...BoundView4 is copied into ...BoundView7 before ...BoundView4 is overwritten
                // with the server line, and the same shift follows for 5 and 6, so these
                // assignments must keep this order.
                androidTextStringBoundView1 = "订单号："+androidTextStringBoundView1;
                androidTextStringBoundView3 = "支付金额："+saleBeanRealPrice;
                androidTextStringBoundView2 = "游戏："+androidTextStringBoundView2;
                // pay_time is an int passed to StringUtil.formatTime2, and the display format is
                // decided there.
                String saleBeanPayTimeText = StringUtil.formatTime2(saleBeanPayTime);
                androidTextStringBoundView7 = "支付方式："+androidTextStringBoundView4;
                androidTextStringBoundView4 = "区服："+androidTextStringBoundView5;
                androidTextStringBoundView5 = "小号："+androidTextStringBoundView6;
                // Appends the currency suffix after the label and the amount; for example, a real
                // price of 12.5 gives the label, "12.5" and the suffix.
                androidTextStringBoundView3 = androidTextStringBoundView3+"元";
                androidTextStringBoundView6 = "支付时间："+saleBeanPayTimeText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The final mapping is: view 1 shows the order id, 2 the game name, 3 the nickname, 4
            // the server name, 5 the pay time, 6 the price and 7 the payway; tvStatus is never
            // written here.
            TextViewBindingAdapter.setText(this.boundView1, androidTextStringBoundView1);
            TextViewBindingAdapter.setText(this.boundView2, androidTextStringBoundView2);
            TextViewBindingAdapter.setText(this.boundView3, androidTextStringBoundView5);
            TextViewBindingAdapter.setText(this.boundView4, androidTextStringBoundView4);
            TextViewBindingAdapter.setText(this.boundView5, androidTextStringBoundView6);
            TextViewBindingAdapter.setText(this.boundView6, androidTextStringBoundView3);
            TextViewBindingAdapter.setText(this.boundView7, androidTextStringBoundView7);
        }
    }

    @NonNull
    public static ItemRvBuyItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvBuyItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvBuyItBinding)DataBindingUtil.<ItemRvBuyItBinding>inflate(inflater, R.layout.item_rv_buy_it, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvBuyItBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvBuyItBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.item_rv_buy_it, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRvBuyItBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvBuyItBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; a view from any other layout, or one
        // with a null tag, throws a RuntimeException whose message includes the tag that was
        // found.
        if (!"layout/item_rv_buy_it_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvBuyItBinding(bindingComponent, view);
    }
}
