/*
 * Binds one H5 game row in R.layout.item_h5_game. A GameBean set through setGameBean or
 * setVariable supplies the icon and the name, which executeBindings writes into ivIcon and
 * tvGameName. tvDown and tvType are exposed for other code to use and are not written here. The
 * dirty flags follow the same order of steps as the other row bindings: the setters mark bits
 * under the lock and request a rebind, and executeBindings takes, clears and then applies them.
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
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.util.ImageUtil;

public class ItemH5GameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives R.id.tv_type slot 3 and R.id.tv_down slot 4, so they are found by id and keep their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_down, 4);
    }

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final ImageView ivIcon;
    @Nullable
    private GameBean mGameBean;
    /**
     * Bit 0x1 means the game bean changed and bit 0x2 means the whole row must be rewritten.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView tvGameName;
    @NonNull
    public final TextView tvDown;
    @NonNull
    public final TextView tvType;

    public ItemH5GameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        final Object[] bindings =
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvGameName = (TextView) bindings[2];
        this.tvGameName.setTag(null);
        this.tvDown = (TextView) bindings[4];
        this.tvType = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the flags at 0x2, so even without a bean the first pass runs and writes null into
        // both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing a pending 0x1 is fine, because 0x2 also passes the 0x3 test and the
            // current mGameBean is reread.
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
        // Id 13 is the only variable handled; the value is cast to GameBean, so a wrong type
        // throws, and every other id returns false.
        if (13 == variableId) {
            setGameBean((GameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGameBean(@Nullable GameBean gameBean) {
        this.mGameBean = gameBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 13 and schedules executeBindings to pick up bit 0x1.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public GameBean getGameBean() {
        return mGameBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and zeroed in one locked step, so no change is lost
            // between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameBean gameBean = mGameBean;
        java.lang.String gameBeanGamename = null;
        java.lang.String gameBeanIcon = null;

        // Example: after setGameBean the flags are 0x1, and 0x1 & 0x3 = 1, so both values are
        // read; with no bits set, both views are skipped.
        if ((dirtyFlags & 0x3L) != 0) {


            // When the bean is null, both values stay null, and the null icon still goes to
            // ImageUtil.showImg.
            if (gameBean != null) {
                // read gameBean.gamename
                gameBeanGamename = gameBean.getGamename();
                // read gameBean.icon
                gameBeanIcon = gameBean.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageUtil.showImg(this.ivIcon, gameBeanIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameBeanGamename);
        }
    }

    @NonNull
    public static ItemH5GameBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GameBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_h5_game under root as requested and returns the
        // binding, cast to this class.
        return (ItemH5GameBinding) DataBindingUtil.<ItemH5GameBinding>inflate(inflater, R.layout.item_h5_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemH5GameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GameBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and sends the view through bind's tag check.
        return bind(inflater.inflate(R.layout.item_h5_game, null, false), bindingComponent);
    }

    @NonNull
    public static ItemH5GameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemH5GameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_h5_game_0"; otherwise this throws, and no
        // binding is created.
        if (!"layout/item_h5_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemH5GameBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the constructor, so false is always returned.
        return false;
    }
}
