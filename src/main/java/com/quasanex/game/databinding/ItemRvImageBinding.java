/*
 * Shows an image from a URL string inside a ConstraintLayout row, and exposes both the root and
 * the ImageView as public fields. setUrl stores the string, sets bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the dirty flags under the lock and passes the
 * ImageView and the URL to ImageUtil.showImg. The constructor calls invalidateAll (bit 0x2), so
 * the first bind runs even before any URL is set, passing null. The factory methods reject a view
 * whose root tag does not name this layout.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.game.R;
import com.quasanex.game.util.ImageUtil;

public class ItemRvImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivPic;
    @Nullable
    private String mUrl;
    /**
     * All bits set only until the constructor's invalidateAll replaces the value with 0x2. After
     * that, 0x1 marks a new URL and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemRvImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the ConstraintLayout root and index 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivPic = (ImageView) bindings[1];
        this.ivPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit. That is harmless, because both bits fall inside the
            // 0x3 mask that executeBindings tests.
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
        // Only id 63 is accepted. A non-String value for that id throws ClassCastException at the
        // cast.
        if (63 == variableId) {
            setUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the scheduled bind sees the new URL.
     * Setting the same URL again still triggers another showImg call.
     */
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together means a setUrl that runs during the bind
            // leaves 0x1 set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;
        // A URL change (0x1) and a full refresh (0x2) both reach showImg. A null URL is passed
        // through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtil.showImg(this.ivPic, url);
        }
    }

    @NonNull
    public static ItemRvImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvImageBinding) DataBindingUtil.<ItemRvImageBinding>inflate(inflater, R.layout.item_rv_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout params from a container are not applied. The view still
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_rv_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws RuntimeException before any binding object is built.
        if (!"layout/item_rv_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvImageBinding(bindingComponent, view);
    }
}
