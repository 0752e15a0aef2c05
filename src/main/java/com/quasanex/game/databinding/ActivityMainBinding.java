/*
 * Gives typed access to the main screen's views: a LinearLayout holding a ViewPager and a
 * CommonTabLayout, and a separate frame holding an image and a text view. mapBindings fills a
 * 7-slot array from the inflated tree using the id table, and the constructor casts each slot into
 * a public field. No variables exist, so the dirty flag only records that a pass was requested,
 * and executeBindings just clears it. Instances come from the static inflate or bind methods, and
 * bind rejects roots tagged for another layout.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.quasanex.game.R;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the six view ids to slots 1 to 6. Slot 0 is the root, which here is a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_main, 1);
        sViewsWithIds.put(R.id.vp_content, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.fl_splash, 4);
        sViewsWithIds.put(R.id.iv_splash, 5);
        sViewsWithIds.put(R.id.tv_jump_time, 6);
    }

    @NonNull
    public final FrameLayout flSplash;
    @NonNull
    public final ImageView ivSplash;
    @NonNull
    public final LinearLayout llRootMain;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView tvJumpTime;
    @NonNull
    public final ViewPager vpContent;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 7 slots, and each cast below must match the view's actual type. For
        // example, slot 3 must be a CommonTabLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flSplash = (FrameLayout) bindings[4];
        this.ivSplash = (ImageView) bindings[5];
        this.llRootMain = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout-name tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tabLayout = (CommonTabLayout) bindings[3];
        this.tvJumpTime = (TextView) bindings[6];
        this.vpContent = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings uses to read and clear the flag.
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
        // No variables are declared, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resets the flag under the lock. Nothing else happens, because no view in this layout
            // has a bound expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds, so the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's first-variant tag. Otherwise the call fails before any
        // cast.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
