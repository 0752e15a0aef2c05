/*
 * Gives typed access to the twelve views of the item_h5_game_play layout: the root LinearLayout
 * and eleven children found by id. Every static inflate or bind overload ends in the constructor,
 * which calls mapBindings with the id table below to fill the final view fields. No data variables
 * exist, so mDirtyFlags only records whether a rebind is pending, and executeBindings sets nothing
 * on the views.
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
import com.quasanex.game.view.widget.RoundImageView;

public class ItemH5GamePlayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's resource id to its index in the array mapBindings returns. Index 0 is
     * reserved for the root, so the ids use 1 to 11, and the constructor casts by those same
     * indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_game_icon, 1);
        sViewsWithIds.put(R.id.tv_game_name, 2);
        sViewsWithIds.put(R.id.riv_head_01, 3);
        sViewsWithIds.put(R.id.riv_head_02, 4);
        sViewsWithIds.put(R.id.riv_head_03, 5);
        sViewsWithIds.put(R.id.tv_people_count, 6);
        sViewsWithIds.put(R.id.iv_zan, 7);
        sViewsWithIds.put(R.id.tv_zan, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.tv_play, 11);
    }

    @NonNull
    public final LinearLayout llGameItem;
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
    public final ImageView ivZan;
    @NonNull
    public final TextView tvZan;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvPlay;
    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true until executeBindings first
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemH5GamePlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 is the root plus the 11 mapped ids. Adding a view to the table means
        // raising this count and adding the matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llGameItem = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it; setRootTag then attaches this
        // binding to the root view.
        this.llGameItem.setTag(null);
        this.ivGameIcon = (ImageView) bindings[1];
        this.tvGameName = (TextView) bindings[2];
        this.rivHead01 = (RoundImageView) bindings[3];
        this.rivHead02 = (RoundImageView) bindings[4];
        this.rivHead03 = (RoundImageView) bindings[5];
        this.tvPeopleCount = (TextView) bindings[6];
        this.ivZan = (ImageView) bindings[7];
        this.tvZan = (TextView) bindings[8];
        this.ivShare = (ImageView) bindings[9];
        this.tvShare = (TextView) bindings[10];
        this.tvPlay = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding sets, and it stands for a full rebind.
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
        // No variables are declared, so every id is refused, and false tells the caller nothing
        // was stored.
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
            // Flags are read and reset under the same lock that invalidateAll takes, so a request
            // made meanwhile is not lost. The local copy then goes unused because nothing is
            // bound.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemH5GamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemH5GamePlayBinding) DataBindingUtil.<ItemH5GamePlayBinding>inflate(inflater, R.layout.item_h5_game_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemH5GamePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_h5_game_play, null, false), bindingComponent);
    }

    @NonNull
    public static ItemH5GamePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GamePlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // makes this throw.
        if (!"layout/item_h5_game_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemH5GamePlayBinding(bindingComponent, view);
    }
}
