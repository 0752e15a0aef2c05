/*
 * Exposes the game search screen's views as typed fields: a keyword bar with back and search
 * buttons, a NestedScrollView holding three TagGroup lists and a clear-history text, and two
 * SwipeRefreshLayout/RecyclerView pairs for result lists. No data is bound. The activity drives
 * every view through these fields after obtaining the binding from an inflate or bind factory,
 * which ends in the constructor's single mapBindings lookup. mDirtyFlags only records whether a
 * bind pass is pending, and it is guarded by synchronized (this) wherever it is read or written.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import me.gujun.android.taggroup.TagGroup;

public class ActivitySearchGameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot it takes in the mapBindings array. The twelve slots listed here
        // must match the casts in the constructor, where refresh/rvGame use slots 9 and 10 and
        // swrefreshFast/recyclerviewFast use 11 and 12.
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.ib_search, 3);
        sViewsWithIds.put(R.id.nsv_root, 4);
        sViewsWithIds.put(R.id.tag_type, 5);
        sViewsWithIds.put(R.id.tag_hot, 6);
        sViewsWithIds.put(R.id.tv_clear_history, 7);
        sViewsWithIds.put(R.id.tag_group_history, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rv_game, 10);
        sViewsWithIds.put(R.id.swrefresh_fast, 11);
        sViewsWithIds.put(R.id.recyclerview_fast, 12);
    }

    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageButton ibSearch;
    @NonNull
    public final NestedScrollView nsvRoot;
    @NonNull
    public final RecyclerView recyclerviewFast;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvGame;
    @NonNull
    public final SwipeRefreshLayout swrefreshFast;
    @NonNull
    public final TagGroup tagGroupHistory;
    @NonNull
    public final TagGroup tagHot;
    @NonNull
    public final TagGroup tagType;
    @NonNull
    public final TextView tvClearHistory;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySearchGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observed objects, onFieldChange has nothing registered to report.
        super(bindingComponent, root, 0);
        // The 13 covers the root in slot 0 plus the twelve id slots; adding a view means raising
        // this count and extending sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etKeyword = (EditText) bindings[2];
        this.ibBack = (ImageButton) bindings[1];
        this.ibSearch = (ImageButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is found through its layout tag, which is cleared after lookup. The other views
        // are matched by id only.
        this.mboundView0.setTag(null);
        this.nsvRoot = (NestedScrollView) bindings[4];
        this.recyclerviewFast = (RecyclerView) bindings[12];
        this.refresh = (SwipeRefreshLayout) bindings[9];
        this.rvGame = (RecyclerView) bindings[10];
        this.swrefreshFast = (SwipeRefreshLayout) bindings[11];
        this.tagGroupHistory = (TagGroup) bindings[8];
        this.tagHot = (TagGroup) bindings[6];
        this.tagType = (TagGroup) bindings[5];
        this.tvClearHistory = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh with bit 0x1, so hasPendingBindings returns true until
            // executeBindings runs.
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
        // No id is handled and nothing is stored, so setting a variable has no effect on any view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered in the constructor, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock makes a concurrent hasPendingBindings see either the old
            // flag or zero, never a partial value; there are no expressions to run afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that custom binding adapters configured globally still
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchGameBinding>inflate(inflater, R.layout.activity_search_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and does not attach, so the caller must add the root to a
        // container itself.
        return bind(inflater.inflate(R.layout.activity_search_game, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_search_game carries this tag. Passing an inner view such as
        // rvGame throws before any slot is cast.
        if (!"layout/activity_search_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchGameBinding(bindingComponent, view);
    }
}
