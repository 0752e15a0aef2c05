/*
 * Binds the fragment_home_tab layout to typed fields. The layout has a top frame, two image views,
 * two tab labels and an SViewPager. mapBindings fills a seven-slot array that the constructor
 * copies out by index, and the binding state is one dirty flag guarded by the object's own lock.
 * Callers get an instance through inflate, which inflates fragment_home_tab, or through bind,
 * which wraps an already inflated view after checking its tag.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.view.SViewPager;

public class FragmentHomeTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_top, 1);
        sViewsWithIds.put(R.id.iv_download, 2);
        sViewsWithIds.put(R.id.tv_tab_left, 3);
        sViewsWithIds.put(R.id.tv_tab_right, 4);
        sViewsWithIds.put(R.id.iv_msg, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }

    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTabLeft;
    @NonNull
    public final TextView tvTabRight;
    @NonNull
    public final SViewPager vp;
    private long mDirtyFlags = -1L;

    public FragmentHomeTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers slot 0 plus the highest slot number, 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flTop = (FrameLayout) bindings[1];
        this.ivDownload = (ImageView) bindings[2];
        this.ivMsg = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTabLeft = (TextView) bindings[3];
        this.tvTabRight = (TextView) bindings[4];
        // Needs the view at R.id.vp to be an SViewPager.
        this.vp = (SViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Synchronizing on this matches executeBindings, so a set and a clear never
            // interleave.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a flag that was set has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id and value are ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound to these views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeTabBinding>inflate(inflater, R.layout.fragment_home_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing the default component goes through the two-argument overload below, which
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home_tab, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The required tag ends in _0, the slot of the root view. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/fragment_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeTabBinding(bindingComponent, view);
    }
}
