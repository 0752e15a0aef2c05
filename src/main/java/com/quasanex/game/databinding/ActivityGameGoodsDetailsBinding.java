/*
 * Binds one DealAccountGoodsBean to activity_game_goods_details. Seven TextViews and the collect
 * ImageView take values from the bean, while the detail image, RecyclerView, order-handler row,
 * more and delete TextViews and buy Button are only exposed by id for calling code. Slots 1 to 8
 * come from binding-tagged views, slots 9 to 14 from sViewsWithIds, and slot 0 is the root.
 * setBean sets dirty bit 0x1 and schedules a rebind; executeBindings copies and clears the flags,
 * and when 0x1 or 0x2 is set it rewrites every text and picks the collect icon.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.DealAccountGoodsBean;
import com.quasanex.game.util.StringUtil;

public class ActivityGameGoodsDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are bindings indexes starting at 9, because slots 1 to 8 are already taken by
        // views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_detail, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
        sViewsWithIds.put(R.id.ll_order_handler, 11);
        sViewsWithIds.put(R.id.tv_more, 12);
        sViewsWithIds.put(R.id.tv_del, 13);
        sViewsWithIds.put(R.id.btn_buy, 14);
    }

    @NonNull
    public final Button btnBuy;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivGameDetail;
    @NonNull
    public final LinearLayout llOrderHandler;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvMore;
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
    private DealAccountGoodsBean mBean;
    private long mDirtyFlags = -1;

    public ActivityGameGoodsDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: root at 0, bound views at 1 to 8, id-only views at 9 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnBuy = (Button) bindings[14];
        this.ivCollect = (ImageView) bindings[8];
        // ivCollect has its tag cleared like the bound TextViews because its drawable is set in
        // executeBindings. The id-only views keep their tags.
        this.ivCollect.setTag(null);
        this.ivGameDetail = (ImageView) bindings[9];
        this.llOrderHandler = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        this.rvImage = (RecyclerView) bindings[10];
        this.tvDel = (TextView) bindings[13];
        this.tvMore = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the invalidate-all bit. Because executeBindings masks with
            // 0x3, every view is refreshed, and with no bean the texts become null and the icon
            // becomes the default.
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
        // 4 is the id treated as the bean variable. Other ids return false so the caller knows
        // this layout lacks them.
        if (4 == variableId) {
            setBean((DealAccountGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable DealAccountGoodsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2 bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are told that id 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public DealAccountGoodsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so later changes inside it only show after setBean or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting together under the lock means a setBean made during the pass sets
        // a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealAccountGoodsBean bean = mBean;
        String title = null;
        String game = null;
        String server = null;
        String role = null;
        String price = null;
        String desc = null;
        String status = null;
        // The icon starts as the default resource, and stays that way both for a null bean and for
        // any is_like other than 2.
        int collectRes = R.mipmap.jiaoyi_shoucan_default;
        // Either the bean-changed bit or the invalidate-all bit triggers a full rewrite. With
        // flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all seven texts null, which clears those TextViews.
            if (bean != null) {
                title = bean.getTitle();
                game = "游戏：" + bean.getGamename();
                server = "区服：" + bean.getServer_name();
                role = "角色：" + bean.getRole_name();
                // The price gets the currency sign in front and nothing else. For example, a price
                // of 30 shows as ¥30.
                price = "¥" + bean.getPrice();
                desc = bean.getDescription();
                // The status text comes from StringUtil.getStatus, applied to the bean's status
                // value.
                status = "状态：" + StringUtil.getStatus(bean.getStatus());
                // Only an is_like value of exactly 2 selects the highlighted icon. For example,
                // is_like 1 keeps jiaoyi_shoucan_default.
                if (2 == bean.getIs_like()) {
                    collectRes = R.mipmap.jiaoyi_shoucan_selected;
                }
            }
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, game);
            TextViewBindingAdapter.setText(this.mboundView3, server);
            TextViewBindingAdapter.setText(this.mboundView4, role);
            TextViewBindingAdapter.setText(this.mboundView5, price);
            TextViewBindingAdapter.setText(this.mboundView6, desc);
            TextViewBindingAdapter.setText(this.mboundView7, status);
            // The drawable is loaded from resources through ivCollect on each pass that reaches
            // this point, so the icon always matches the latest bean.
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, getDrawableFromResource(this.ivCollect, collectRes));
        }
    }

    @NonNull
    public static ActivityGameGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // The root is attached to the given parent only when attachToRoot is true.
        return DataBindingUtil.<ActivityGameGoodsDetailsBinding>inflate(inflater, R.layout.activity_game_goods_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check still runs.
        return bind(inflater.inflate(R.layout.activity_game_goods_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGameGoodsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameGoodsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_game_goods_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameGoodsDetailsBinding(bindingComponent, view);
    }
}
