/*
 * Gives typed access to the three views of the item_title_search layout: the LinearLayout root, a
 * search TextView and an ImageView. It declares no variables, so setVariable returns true for any
 * id without storing anything, and executeBindings only takes and clears the dirty flags under the
 * lock. The static inflate and bind methods create or check the view tree and then construct the
 * binding. The constructor maps the views and requests one rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class ItemTitleSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Neither view has a binding expression, so both are located by id and placed at indices 1
        // and 2 of the bindings array; index 0 is the tagged root.
        sViewsWithIds.put(R.id.main_gameSearch, 1);
        sViewsWithIds.put(R.id.iv_tj_game, 2);
    }

    // views
    @NonNull
    public final ImageView ivTjGame;
    @NonNull
    public final TextView mainGameSearch;
    @NonNull
    private final LinearLayout llRoot;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemTitleSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views. Only the root was found through a tag, so only its tag is cleared
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivTjGame = (ImageView) bindings[2];
        this.mainGameSearch = (TextView) bindings[1];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full invalidation; its only effect is to keep
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected void executeBindings() {
        // There are no bound expressions, so the pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_title_search and returns the matching binding.
        return DataBindingUtil.<ItemTitleSearchBinding>inflate(inflater, R.layout.item_title_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then bind checks the root tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.item_title_search, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTitleSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_title_search_0" is accepted; any other view throws with
        // the tag it found.
        if (!"layout/item_title_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTitleSearchBinding(bindingComponent, view);
    }
}
