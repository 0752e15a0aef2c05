/*
 * Binds one GameBean to a list item's icon, name, size, show-type and tag-mark views. A caller
 * gets an instance through inflate or bind, which check the root view's layout tag and then run
 * the constructor to pick the views out of the mapped array. setGameBean stores the bean, raises
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears these bits under the object lock and, when either is set, copies the
 * bean's values into the views. Changes made inside the bean are not observed, so a changed bean
 * must be set again to refresh the views.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.widget.roundedimageview.RoundedImageView;

public class ItemTjItemNewServerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id, and each value is the
        // slot that view takes in the array mapBindings returns, so tvDiscount lands in slot 6 and
        // llInfo in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_discount, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
    }
    // views
    @NonNull
    public final RoundedImageView ivGameIcon;
    @NonNull
    public final LinearLayout llGameRoot;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    private final TextView tvGameName;
    @NonNull
    private final TextView tvSize;
    @NonNull
    private final TextView tvShowType;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvTagMark;
    // variables
    @Nullable
    private GameBean mGameBean;

    /**
     * Starts with every bit set, so the instance counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTjItemNewServerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7, and each cast below relies on its slot holding the view type of
        // that layout element; slots 6 and 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivGameIcon = (RoundedImageView) bindings[1];
        // Views that receive bound values have their tag cleared after lookup, while llInfo and
        // tvDiscount, found by id only, keep theirs.
        this.ivGameIcon.setTag(null);
        this.llGameRoot = (LinearLayout) bindings[0];
        this.llGameRoot.setTag(null);
        this.llInfo = (LinearLayout) bindings[7];
        this.tvGameName = (TextView) bindings[2];
        this.tvGameName.setTag(null);
        this.tvSize = (TextView) bindings[3];
        this.tvSize.setTag(null);
        this.tvShowType = (TextView) bindings[4];
        this.tvShowType.setTag(null);
        this.tvDiscount = (TextView) bindings[6];
        this.tvTagMark = (TextView) bindings[5];
        this.tvTagMark.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first bind pass fills every view even if setGameBean
        // is never called, in which case the views get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, which loses nothing because
                // executeBindings treats 0x1 and 0x2 alike under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether raised by a setter or left over from construction, means a
            // bind pass is still owed.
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
            // The cast throws ClassCastException for a value that is not a GameBean, while null
            // passes and clears the bound bean.
            setGameBean((GameBean) variable);
        }
        else {
            // Other ids are ignored and reported as not set, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameBean(@Nullable GameBean GameBean) {
        // The bean is stored before the flag is raised, so a bind pass that sees bit 0x1 also
        // reads the new bean; notifyPropertyChanged then tells observers of this binding, and
        // requestRebind schedules executeBindings.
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
        // No fields are observed, since the constructor passes 0 to super, so edits inside
        // GameBean never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // gameBean.getSingle_tag()
        java.lang.String gameBeanSingle_tag = null;
        // gameBean.getGamename()
        java.lang.String gameBeanTitle = null;
        // gameBean.getType()
        java.util.List<java.lang.String> gameBeanType = null;
        // StringUtil.getShowType(gameBean.getType())
        java.lang.String stringUtilGetShowTypeGameBeanType = null;
        // gameBean.getIcon()
        java.lang.String gameBeanIconl = null;
        // gameBean
        GameBean gameBean = mGameBean;
        // gameBean.getSize()
        java.lang.String gameBeanSize = null;
        // TextUtils.isEmpty(gameBean.getSingle_tag())
        boolean tmpGameBeanSingle_tagIsIsEmpty3 = false;
        // TextUtils.isEmpty(gameBean.getSingle_tag())
        boolean tmpGameBeanSingle_tagIsIsEmpty4 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null, so TextUtils.isEmpty yields true and
                // StringUtil.getShowType is called with a null list.
                if (gameBean != null) {
                    // read gameBean.getIcon()
                    gameBeanIconl = gameBean.getIcon();
                    // read gameBean.getSize()
                    gameBeanSize = gameBean.getSize();
                    // read gameBean.getSingle_tag()
                    gameBeanSingle_tag = gameBean.getSingle_tag();
                    // read gameBean.getType()
                    gameBeanType = gameBean.getType();
                    // read gameBean.getGamename()
                    gameBeanTitle = gameBean.getGamename();
                }


                // read TextUtils.isEmpty(gameBean.getSingle_tag())
                tmpGameBeanSingle_tagIsIsEmpty3 = TextUtils.isEmpty(gameBeanSingle_tag);
                // read StringUtil.getShowType(gameBean.getType())
                stringUtilGetShowTypeGameBeanType = StringUtil.getShowType(gameBeanType);
            if((dirtyFlags & 0x3L) != 0) {
                if(tmpGameBeanSingle_tagIsIsEmpty3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The empty test is carried into the view step below; for example, a single tag
                // "hot" puts "hot" in tvTagMark, while "" or null puts the show-type text there,
                // the same text as tvShowType.
                tmpGameBeanSingle_tagIsIsEmpty4 = tmpGameBeanSingle_tagIsIsEmpty3;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // There is no per-field comparison, so a new bean with identical values still rewrites
            // all five views.
            ImageUtil.showImg(this.ivGameIcon, gameBeanIconl);
            TextViewBindingAdapter.setText(this.tvGameName, gameBeanTitle);
            TextViewBindingAdapter.setText(this.tvSize, gameBeanSize);
            TextViewBindingAdapter.setText(this.tvShowType, stringUtilGetShowTypeGameBeanType);
            // the tag mark falls back to the show type when there is no single tag
            TextViewBindingAdapter.setText(this.tvTagMark, tmpGameBeanSingle_tagIsIsEmpty4 ? stringUtilGetShowTypeGameBeanType : gameBeanSingle_tag);
        }
    }

    @NonNull
    public static ItemTjItemNewServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjItemNewServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from it; the cast assumes
        // this layout resource maps to this class.
        return (ItemTjItemNewServerBinding) DataBindingUtil.inflate(inflater, R.layout.item_tj_item_new_server, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTjItemNewServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjItemNewServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_tj_item_new_server, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTjItemNewServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjItemNewServerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout, and also a view with no tag, because equals
        // against null is false; the check runs before the constructor, so no view is cast
        // wrongly.
        if (!"layout/item_tj_item_new_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTjItemNewServerBinding(bindingComponent, view);
    }
}
