/*
 * Binds the fragment_deal layout to typed fields. The static tables tell the data binding library
 * which view or included layout fills each of six slots, the constructor copies those slots into
 * fields, and the static inflate and bind methods are the ways to get an instance. The layout has
 * no variables, so the only binding state is a dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the included list layout.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class FragmentDealBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_common_list"}, new int[] {1}, new int[] {R.layout.layout_common_list});
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tv_question, 4);
        sViewsWithIds.put(R.id.iv_float, 5);
    }

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final LayoutCommonListBinding includeCommonLayout;
    @NonNull
    public final ImageView ivFloat;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvQuestion;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills the array by slot number. The casts below hold only
        // while the layout keeps these view types at these ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clTop = (ConstraintLayout) bindings[2];
        this.includeCommonLayout = (LayoutCommonListBinding) bindings[1];
        this.ivFloat = (ImageView) bindings[5];
        this.ivSearch = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag on the root, so a second static bind on the same view sees a null
        // tag and throws.
        this.mboundView0.setTag(null);
        this.tvQuestion = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is flagged before requestRebind, so the scheduled pass covers both bindings.
        includeCommonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCommonLayout.hasPendingBindings()) {
            return true;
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
            // Reading and zeroing in one locked step means an invalidateAll that races this call
            // keeps its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCommonLayout);
    }

    @NonNull
    public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDealBinding>inflate(inflater, R.layout.fragment_deal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_deal, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout fails here, and a
        // null tag prints as null in the message.
        if (!"layout/fragment_deal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDealBinding(bindingComponent, view);
    }
}
