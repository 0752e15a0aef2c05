/*
 * Holds references to the views of the fragment_rebate_introduce layout. Its root is a
 * NestedScrollView containing a rebate section, a VIP section, two TextViewExpandableAnimation
 * widgets and a RecyclerView. Callers get an instance from inflate or bind. The constructor maps
 * the seven children that have ids into slots and then requests a first rebind. With no variables
 * and no observed fields, that rebind carries no data: executeBindings just resets mDirtyFlags,
 * after which hasPendingBindings reports false.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.view.widget.TextViewExpandableAnimation;

public class FragmentRebateIntroduceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot from 1 to 7 in the bindings array. Slot 0 is the root, which
        // gives the array length of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.ll_rebate_introduce, 1);
        sViewsWithIds.put(R.id.iv_rebate_apply, 2);
        sViewsWithIds.put(R.id.tv_rebate_apply, 3);
        sViewsWithIds.put(R.id.expend_rebate, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.expend_vip, 6);
        sViewsWithIds.put(R.id.rv_like, 7);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final LinearLayout llRebateIntroduce;
    @NonNull
    public final ImageView ivRebateApply;
    @NonNull
    public final TextView tvRebateApply;
    @NonNull
    public final TextViewExpandableAnimation expendRebate;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final TextViewExpandableAnimation expendVip;
    @NonNull
    public final RecyclerView rvLike;
    /**
     * -1L marks the binding dirty from construction on. The invalidateAll call in the constructor
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRebateIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields this binding watches, which is zero
        // here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's layout tag is cleared first so that setRootTag can store this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.llRebateIntroduce = (LinearLayout) bindings[1];
        this.ivRebateApply = (ImageView) bindings[2];
        this.tvRebateApply = (TextView) bindings[3];
        this.expendRebate = (TextViewExpandableAnimation) bindings[4];
        this.llVip = (LinearLayout) bindings[5];
        this.expendVip = (TextViewExpandableAnimation) bindings[6];
        this.rvLike = (RecyclerView) bindings[7];
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so executeBindings runs once even
        // though no variable is ever set.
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
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // written on another thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting happen in one synchronized block. A flag set by a concurrent
            // invalidateAll therefore lands either in this pass or in the next one, and is never
            // lost between the two.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRebateIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRebateIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil. It inflates the layout, adds it to root only when
        // attachToRoot is true, and returns the binding for the inflated view.
        return (FragmentRebateIntroduceBinding) DataBindingUtil.<FragmentRebateIntroduceBinding>inflate(inflater, R.layout.fragment_rebate_introduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRebateIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRebateIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not applied against any
        // container. bind then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.fragment_rebate_introduce, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRebateIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRebateIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_rebate_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRebateIntroduceBinding(bindingComponent, view);
    }
}
