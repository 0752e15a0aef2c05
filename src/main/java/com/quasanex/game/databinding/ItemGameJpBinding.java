/*
 * Fills a featured game card from a GameBean: a large hot image, the icon, the game name and a
 * one-line text. setGameBean or setVariable stores the bean, raises flag 0x1 and schedules a
 * rebind, while invalidateAll raises 0x2. Whenever either bit is set, executeBindings loads both
 * images through ImageUtil and sets both texts. No view is looked up by id; all five, root
 * included, are found during mapping. Factories inflate or accept a view, bind checks its root
 * tag, and the constructor maps each view.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class ItemGameJpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is either the root or has a binding expression, so no
     * id table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ImageView ivImgLand;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * The last bean set. Null clears both images and both texts on the next pass.
     */
    @Nullable
    private GameBean mGameBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh. The value -1 holds until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGameJpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Each view's mapping tag is cleared once the view is captured, including the root's
        // layout tag.
        this.llRoot.setTag(null);
        this.ivImgLand = (ImageView) bindings[1];
        this.ivImgLand.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The same id 13 that setGameBean passes to notifyPropertyChanged. Any other id is refused
        // with false.
        if (13 == variableId) {
            setGameBean((GameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns before flagging, so the scheduled pass reads this bean. The views update later, not
     * within this call.
     */
    public void setGameBean(@Nullable GameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public GameBean getGameBean() {
        return mGameBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes made inside the bean do not refresh the card
        // without another setGameBean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags under the lock, so a setter running concurrently is
            // picked up by a later pass.
            mDirtyFlags = 0;
        }
        GameBean gameBean = mGameBean;
        String gameBeanHot_image = null;
        String gameBeanIcon = null;
        String gameBeanGamename = null;
        String gameBeanOneword = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the getters are
        // read even though no bean change occurred.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gameBean != null) {
                gameBeanHot_image = gameBean.getHot_image();
                gameBeanIcon = gameBean.getIcon();
                gameBeanGamename = gameBean.getGamename();
                gameBeanOneword = gameBean.getOneword();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the image calls receive null strings and the texts are set to null,
            // replacing any earlier content.
            ImageUtil.showImg(this.ivImgLand, gameBeanHot_image);
            ImageUtil.showImg(this.mboundView2, gameBeanIcon);
            TextViewBindingAdapter.setText(this.mboundView3, gameBeanGamename);
            TextViewBindingAdapter.setText(this.mboundView4, gameBeanOneword);
        }
    }

    @NonNull
    public static ItemGameJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemGameJpBinding) DataBindingUtil.<ItemGameJpBinding>inflate(inflater, R.layout.item_game_jp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGameJpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from a parent, then validates through bind.
        return bind(inflater.inflate(R.layout.item_game_jp, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGameJpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameJpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose root tag differs from this layout's, including an untagged
        // view.
        if (!"layout/item_game_jp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameJpBinding(bindingComponent, view);
    }
}
