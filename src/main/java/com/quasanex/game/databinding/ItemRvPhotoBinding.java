/*
 * Shows one image in a square view by handing the stored image string to ImageUtil.showImg on the
 * root RCSquareImageView. setImage and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits and reloads the image when either is set. The static inflate
 * and bind methods create or wrap an item_rv_photo view and build the binding around it.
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

import com.quasanex.game.R;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.view.widget.RCSquareImageView;

public class ItemRvPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RCSquareImageView mboundView0;
    private long mDirtyFlags = -1;
    @Nullable
    private String mImage;

    public ItemRvPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, because the root is the only bound view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RCSquareImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 1 makes the first pass call showImg, with null if no image has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the variable id for image. Other ids return false.
        if (26 == variableId) {
            setImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable String Image) {
        // A plain String sends no change events, so only another setImage or invalidateAll
        // refreshes the view.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public String getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setImage from being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;

        // 0x3 covers both a new image and a full invalidate. showImg may receive null here.
        if ((dirtyFlags & 0x3l) != 0) {
            ImageUtil.showImg(this.mboundView0, image);
        }
    }
    public static ItemRvPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRvPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.item_rv_photo, root, attachToRoot, bindingComponent);
    }
    public static ItemRvPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and passes through bind for the layout tag check.
        return bind(inflater.inflate(R.layout.item_rv_photo, null, false), bindingComponent);
    }
    public static ItemRvPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose root tag does not match this layout.
        if (!"layout/item_rv_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): image
        flag 1 (0x2l): null
    flag mapping end*/
}
