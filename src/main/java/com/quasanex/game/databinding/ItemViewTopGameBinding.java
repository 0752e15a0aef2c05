/*
 * Holds typed references to a row of three game slots, each a RelativeLayout with an ImageView and
 * a TextView, plus a GameTopBean data variable. The static map from view ids to array slots lets
 * the constructor pull all nine views from the inflated tree in one mapBindings pass. setData
 * stores the bean, raises bit 0x1 in mDirtyFlags and schedules a rebind. executeBindings only
 * consumes and resets those flags and writes nothing to the views, so the nine views are filled
 * through the public fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.game.BR;
import com.quasanex.game.R;
import com.quasanex.game.bean.GameTopBean;

public class ItemViewTopGameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because slot 0 belongs to the layout root, which this class
        // keeps in no field; the three groups take slots 1-3, 4-6 and 7-9.
        sViewsWithIds.put(R.id.rl_game1, 1);
        sViewsWithIds.put(R.id.iv_game1, 2);
        sViewsWithIds.put(R.id.tv_game1, 3);
        sViewsWithIds.put(R.id.rl_game2, 4);
        sViewsWithIds.put(R.id.iv_game2, 5);
        sViewsWithIds.put(R.id.tv_game2, 6);
        sViewsWithIds.put(R.id.rl_game3, 7);
        sViewsWithIds.put(R.id.iv_game3, 8);
        sViewsWithIds.put(R.id.tv_game3, 9);
    }

    @NonNull
    public final ImageView ivGame1;
    @NonNull
    public final ImageView ivGame2;
    @NonNull
    public final ImageView ivGame3;
    @NonNull
    public final RelativeLayout rlGame1;
    @NonNull
    public final RelativeLayout rlGame2;
    @NonNull
    public final RelativeLayout rlGame3;
    @NonNull
    public final TextView tvGame1;
    @NonNull
    public final TextView tvGame2;
    @NonNull
    public final TextView tvGame3;
    @Nullable
    private GameTopBean mData;
    private long mDirtyFlags = -1L;

    public ItemViewTopGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: index 0 for the root and nine for the mapped views, so this count must grow
        // if another id is added to the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rlGame1 = (RelativeLayout) bindings[1];
        this.ivGame1 = (ImageView) bindings[2];
        this.tvGame1 = (TextView) bindings[3];
        this.rlGame2 = (RelativeLayout) bindings[4];
        this.ivGame2 = (ImageView) bindings[5];
        this.tvGame2 = (TextView) bindings[6];
        this.rlGame3 = (RelativeLayout) bindings[7];
        this.ivGame3 = (ImageView) bindings[8];
        this.tvGame3 = (TextView) bindings[9];
        setRootTag(root);
        // Sets the refresh bit and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full refresh and bit 0x1 the data variable; any nonzero value makes
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is accepted; for any other id nothing is stored and false tells the caller
        // the variable is unknown here. A non-GameTopBean value with this id fails the cast.
        if (BR.data == variableId) {
            setData((GameTopBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable GameTopBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the data property changed before executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public GameTopBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole effect here; hasPendingBindings stays false until the
        // next setData or invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemViewTopGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewTopGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemViewTopGameBinding>inflate(inflater, R.layout.item_view_top_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewTopGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewTopGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_view_top_game, null, false), bindingComponent);
    }

    @NonNull
    public static ItemViewTopGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewTopGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout is refused with a RuntimeException instead
        // of being bound.
        if (!"layout/item_view_top_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemViewTopGameBinding(bindingComponent, view);
    }
}
