/*
 * Gives typed access to the item_h5_special layout: a private root LinearLayout at index 0 plus
 * seventeen id-mapped children. Among them are a RecyclerView, a CardView, a RoundedImageView and
 * three RoundImageView heads. The inflate and bind overloads all end in the constructor, which
 * fills the fields from the array mapBindings returns. Nothing is bound to data, so the dirty flag
 * only tracks whether a rebind is pending, and executeBindings leaves the views untouched.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.view.widget.RoundImageView;
import com.quasanex.game.view.widget.roundedimageview.RoundedImageView;

public class ItemH5SpecialBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root, which has no id in this table, so the seventeen ids take indices 1 to
     * 17 in the order the constructor reads them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_text_root, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_game, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.tv_title_0, 5);
        sViewsWithIds.put(R.id.riv_pic, 6);
        sViewsWithIds.put(R.id.iv_game_icon, 7);
        sViewsWithIds.put(R.id.tv_game_name, 8);
        sViewsWithIds.put(R.id.riv_head_01, 9);
        sViewsWithIds.put(R.id.riv_head_02, 10);
        sViewsWithIds.put(R.id.riv_head_03, 11);
        sViewsWithIds.put(R.id.tv_people_count, 12);
        sViewsWithIds.put(R.id.ll_zan, 13);
        sViewsWithIds.put(R.id.iv_zan, 14);
        sViewsWithIds.put(R.id.tv_zan_count, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.tv_share_count, 17);
    }

    /**
     * Kept private because the root has no id in the table; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout llTextRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvGame;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tvTitle0;
    @NonNull
    public final RoundedImageView rivPic;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final RoundImageView rivHead01;
    @NonNull
    public final RoundImageView rivHead02;
    @NonNull
    public final RoundImageView rivHead03;
    @NonNull
    public final TextView tvPeopleCount;
    @NonNull
    public final LinearLayout llZan;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final TextView tvZanCount;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final TextView tvShareCount;
    /**
     * -1 sets every bit, so a fresh binding reports pending work before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemH5SpecialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots: the root plus the 17 ids above. The casts below assume each index holds the
        // listed view type, so a type change in the layout surfaces here as a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        this.llTextRoot = (LinearLayout) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.rvGame = (RecyclerView) bindings[3];
        this.cardView = (CardView) bindings[4];
        this.tvTitle0 = (TextView) bindings[5];
        this.rivPic = (RoundedImageView) bindings[6];
        this.ivGameIcon = (ImageView) bindings[7];
        this.tvGameName = (TextView) bindings[8];
        this.rivHead01 = (RoundImageView) bindings[9];
        this.rivHead02 = (RoundImageView) bindings[10];
        this.rivHead03 = (RoundImageView) bindings[11];
        this.tvPeopleCount = (TextView) bindings[12];
        this.llZan = (LinearLayout) bindings[13];
        this.ivZan = (ImageView) bindings[14];
        this.tvZanCount = (TextView) bindings[15];
        this.llShare = (LinearLayout) bindings[16];
        this.tvShareCount = (TextView) bindings[17];
        setRootTag(root);
        // Schedules the first pass; with no variables, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so any id is refused.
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock shared with invalidateAll and hasPendingBindings, so the three
            // see one value. The copied flags go unused.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemH5SpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which inflates the layout and returns
        // its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5SpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemH5SpecialBinding) DataBindingUtil.<ItemH5SpecialBinding>inflate(inflater, R.layout.item_h5_special, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemH5SpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5SpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_h5_special, null, false), bindingComponent);
    }

    @NonNull
    public static ItemH5SpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5SpecialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including none, throws
        // with the tag in the message.
        if (!"layout/item_h5_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemH5SpecialBinding(bindingComponent, view);
    }
}
