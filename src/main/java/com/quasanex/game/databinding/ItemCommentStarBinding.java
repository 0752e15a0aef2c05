/*
 * Holds typed references to the views of the item_comment_star layout so callers can fill them
 * directly: a score text, a star rating widget, five progress bar and text pairs, and a comment
 * container. The static factories either inflate the layout or accept an existing view, check its
 * root tag, and pass it to the constructor. The constructor looks up every view once through
 * mapBindings. No variables are bound, so executeBindings only clears the dirty flags, and all
 * view content is left to the caller.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.view.widget.StarRatingView;

public class ItemCommentStarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_score, 1);
        sViewsWithIds.put(R.id.star_rating, 2);
        sViewsWithIds.put(R.id.bar5, 3);
        sViewsWithIds.put(R.id.tv_progress5, 4);
        sViewsWithIds.put(R.id.bar4, 5);
        sViewsWithIds.put(R.id.tv_progress4, 6);
        sViewsWithIds.put(R.id.bar3, 7);
        sViewsWithIds.put(R.id.tv_progress3, 8);
        sViewsWithIds.put(R.id.bar2, 9);
        sViewsWithIds.put(R.id.tv_progress2, 10);
        sViewsWithIds.put(R.id.bar1, 11);
        sViewsWithIds.put(R.id.tv_progress1, 12);
        sViewsWithIds.put(R.id.ll_comment, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final StarRatingView starRating;
    @NonNull
    public final ProgressBar bar5;
    @NonNull
    public final TextView tvProgress5;
    @NonNull
    public final ProgressBar bar4;
    @NonNull
    public final TextView tvProgress4;
    @NonNull
    public final ProgressBar bar3;
    @NonNull
    public final TextView tvProgress3;
    @NonNull
    public final ProgressBar bar2;
    @NonNull
    public final TextView tvProgress2;
    @NonNull
    public final ProgressBar bar1;
    @NonNull
    public final TextView tvProgress1;
    @NonNull
    public final LinearLayout llComment;
    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll sets it to
     * 0x1. After that, 0x1 means a rebind is due and 0 means none.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentStarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 must equal the highest slot in sViewsWithIds plus one for the root. Each
        // cast below assumes the view at that slot has the matching type; otherwise a
        // ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, once it is mapped. The other views were found by id
        // and keep whatever tags they carry.
        this.mboundView0.setTag(null);
        this.tvScore = (TextView) bindings[1];
        this.starRating = (StarRatingView) bindings[2];
        this.bar5 = (ProgressBar) bindings[3];
        this.tvProgress5 = (TextView) bindings[4];
        this.bar4 = (ProgressBar) bindings[5];
        this.tvProgress4 = (TextView) bindings[6];
        this.bar3 = (ProgressBar) bindings[7];
        this.tvProgress3 = (TextView) bindings[8];
        this.bar2 = (ProgressBar) bindings[9];
        this.tvProgress2 = (TextView) bindings[10];
        this.bar1 = (ProgressBar) bindings[11];
        this.tvProgress1 = (TextView) bindings[12];
        this.llComment = (LinearLayout) bindings[13];
        // Records this binding on the root so it can be found again from the view. invalidateAll
        // then schedules the first rebind, which writes nothing.
        setRootTag(root);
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
            // True from construction until executeBindings has run, because only invalidateAll
            // ever sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock so a concurrent invalidateAll is not lost.
        // There are no expressions to evaluate, so nothing else happens.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCommentStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentStarBinding) DataBindingUtil.<ItemCommentStarBinding>inflate(inflater, R.layout.item_comment_star, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params are applied, then validates
        // the result through bind.
        return bind(inflater.inflate(R.layout.item_comment_star, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentStarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentStarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including one with a null tag, is
        // rejected before the constructor's casts run.
        if (!"layout/item_comment_star_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentStarBinding(bindingComponent, view);
    }
}
