/*
 * Holds typed references to the score shop screen's views: a title bar with a back button and
 * right-hand text, score and withdrawal texts, a TabLayout and an SViewPager. No data is bound, so
 * callers use the public fields after getting the binding from an inflate or bind factory, each of
 * which ends in the constructor. mDirtyFlags only tracks whether a bind pass is outstanding.
 * invalidateAll, hasPendingBindings and executeBindings all touch it under the same lock.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.view.SViewPager;

public class ActivityScoreShopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are assigned here and must agree with the casts in the constructor; slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.rl_title_score, 1);
        sViewsWithIds.put(R.id.ib_back_score, 2);
        sViewsWithIds.put(R.id.tv_right_score, 3);
        sViewsWithIds.put(R.id.tv_my_score, 4);
        sViewsWithIds.put(R.id.tv_withdraw_score, 5);
        sViewsWithIds.put(R.id.tv_withdraw_record, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    @NonNull
    public final ImageButton ibBackScore;
    @NonNull
    public final RelativeLayout rlTitleScore;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvMyScore;
    @NonNull
    public final TextView tvRightScore;
    @NonNull
    public final TextView tvWithdrawRecord;
    @NonNull
    public final TextView tvWithdrawScore;
    @NonNull
    public final SViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityScoreShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable object for change callbacks.
        super(bindingComponent, root, 0);
        // A size of 9 covers the root in slot 0 plus the eight id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ibBackScore = (ImageButton) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is resolved through a layout tag, so only the root's tag is cleared.
        this.mboundView0.setTag(null);
        this.rlTitleScore = (RelativeLayout) bindings[1];
        this.tabLayout = (TabLayout) bindings[7];
        this.tvMyScore = (TextView) bindings[4];
        this.tvRightScore = (TextView) bindings[3];
        this.tvWithdrawRecord = (TextView) bindings[6];
        this.tvWithdrawScore = (TextView) bindings[5];
        this.viewPager = (SViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings pass.
            mDirtyFlags = 0x1L;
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
        // No variable id is matched, and both arguments are ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags ends the pending state; no expression needs to be re-evaluated
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityScoreShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it if asked, and returns the
        // binding cast to this type.
        return DataBindingUtil.<ActivityScoreShopBinding>inflate(inflater, R.layout.activity_score_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScoreShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_score_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScoreShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, passing the TabLayout instead of the root fails here, because only the root
        // carries the layout tag.
        if (!"layout/activity_score_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScoreShopBinding(bindingComponent, view);
    }
}
