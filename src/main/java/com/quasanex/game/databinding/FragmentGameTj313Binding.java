/*
 * Binds the fragment_game_tj_313 layout to typed fields through a five-slot array filled by
 * mapBindings. The layout holds a top bar, a SlidingTabLayout tab strip, a text view and a
 * ViewPager. It has no includes and no variables, so the only state shared between methods is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanex.game.R;

public class FragmentGameTj313Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.tv_h5, 3);
        sViewsWithIds.put(R.id.vp_tj, 4);
    }

    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final TextView tvH5;
    @NonNull
    public final ViewPager vpTj;
    /**
     * -1 sets every bit, so the binding reads as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameTj313Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four ids at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llTop = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view at R.id.tab must be a SlidingTabLayout, or construction fails with
        // ClassCastException.
        this.tab = (SlidingTabLayout) bindings[2];
        this.tvH5 = (TextView) bindings[3];
        this.vpTj = (ViewPager) bindings[4];
        setRootTag(root);
        // Flags a first full pass, which runs when the rebind requested here fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it, so several invalidations before
        // it fires collapse into one.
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
            // Reading and zeroing inside the lock keeps a concurrent invalidateAll from being
            // cleared without a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGameTj313Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameTj313Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGameTj313Binding>inflate(inflater, R.layout.fragment_game_tj_313, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameTj313Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameTj313Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the inflated root is not attached to anything.
        return bind(inflater.inflate(R.layout.fragment_game_tj_313, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGameTj313Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameTj313Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that has already gone through this constructor has a null tag and ends up here
        // too.
        if (!"layout/fragment_game_tj_313_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGameTj313Binding(bindingComponent, view);
    }
}
