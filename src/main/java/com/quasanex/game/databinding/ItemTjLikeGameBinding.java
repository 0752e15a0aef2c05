/*
 * Fills a list item's icon, name, size and first-position text from one GameBean. Instances come
 * from inflate or bind, which check the root tag and then build the binding through the
 * constructor. The constructor picks five views out of the mapped array and marks everything
 * dirty. setGameBean stores the bean, raises bit 0x1 and schedules a rebind, and executeBindings
 * takes and clears the bits under the lock and, when 0x1 or 0x2 is set, writes the bean's values
 * to the views. Edits made inside the bean are not watched, so it must be set again to show them.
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
import com.quasanex.game.util.StringUtil;

public class ItemTjLikeGameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so all five are reached only through the slots read in
        // the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvGameName;
    @NonNull
    private final TextView tvSize;
    @NonNull
    private final TextView tvFirstPosition;
    // variables
    @Nullable
    private GameBean mGameBean;

    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ItemTjLikeGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4, each cast to the view type its layout element must have, and every
        // view's tag is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvGameName = (TextView) bindings[2];
        this.tvGameName.setTag(null);
        this.tvSize = (TextView) bindings[3];
        this.tvSize.setTag(null);
        this.tvFirstPosition = (TextView) bindings[4];
        this.tvFirstPosition.setTag(null);
        setRootTag(root);
        // Forces a first bind pass, so the views are written even if no bean is ever set; they
        // then receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, which is harmless because the bind pass
                // tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 13 is the generated id of the gameBean variable
        if (13 == variableId) {
            // A value that is not a GameBean makes the cast throw ClassCastException, while null
            // is accepted and clears the bean.
            setGameBean((GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameBean(@Nullable GameBean GameBean) {
        // Storing the bean before raising bit 0x1 ensures the scheduled pass reads the new bean
        // whenever it sees the bit.
        this.mGameBean = GameBean;
        synchronized(this) {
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
        // With zero observed fields, nothing inside GameBean can mark this binding dirty, so only
        // setGameBean or invalidateAll can.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a concurrent setGameBean raise a
            // new bit that survives this pass and triggers another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // gameBean
        GameBean gameBean = mGameBean;
        // gameBean.getIcon()
        java.lang.String gameBeanIconl = null;
        // gameBean.getSize()
        java.lang.String gameBeanSize = null;
        // gameBean.getType()
        java.util.List<java.lang.String> gameBeanType = null;
        // gameBean.getGamename()
        java.lang.String gameBeanGamename = null;
        // StringUtil.getFirstPosition(gameBean.getType())
        java.lang.String stringUtilGetFirstPositionGameBeanType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every value null, and StringUtil.getFirstPosition is then
                // called with a null list.
                if (gameBean != null) {
                    // read gameBean.getIcon()
                    gameBeanIconl = gameBean.getIcon();
                    // read gameBean.getSize()
                    gameBeanSize = gameBean.getSize();
                    // read gameBean.getType()
                    gameBeanType = gameBean.getType();
                    // read gameBean.getGamename()
                    gameBeanGamename = gameBean.getGamename();
                }


                // read StringUtil.getFirstPosition(gameBean.getType())
                stringUtilGetFirstPositionGameBeanType = StringUtil.getFirstPosition(gameBeanType);
        }
        // All four views are rewritten on every pass that sees either bit, with no comparison
        // against the previous values.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageUtil.showImg(this.ivIcon, gameBeanIconl);
            TextViewBindingAdapter.setText(this.tvGameName, gameBeanGamename);
            TextViewBindingAdapter.setText(this.tvSize, gameBeanSize);
            TextViewBindingAdapter.setText(this.tvFirstPosition, stringUtilGetFirstPositionGameBeanType);
        }
    }

    @NonNull
    public static ItemTjLikeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjLikeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTjLikeGameBinding) DataBindingUtil.inflate(inflater, R.layout.item_tj_like_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTjLikeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjLikeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the root's layout parameters unresolved, and bind then
        // performs the tag check.
        return bind(inflater.inflate(R.layout.item_tj_like_game, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTjLikeGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjLikeGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong tag, or none at all, throws before the constructor runs, so a view from another
        // layout is never cast into these fields.
        if (!"layout/item_tj_like_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTjLikeGameBinding(bindingComponent, view);
    }
}
