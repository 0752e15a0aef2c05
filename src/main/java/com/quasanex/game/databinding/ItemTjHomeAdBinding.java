/*
 * Binds the item_tj_home_ad layout to a TjHomeAdBean, showing the image, icon, name and
 * description of the bean's AdImage in two RCImageViews and two TextViews. The static inflate and
 * bind methods create or check the view tree and then construct the binding. The binding maps five
 * tagged views and schedules a first rebind. setData stores the bean and sets flag 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the flags under the lock and walks
 * from data to data.adImage, writing the four values into the views when either flag is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.TjHomeAdBean;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.view.widget.RCImageView;

public class ItemTjHomeAdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found through its tag, so no id table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final RCImageView ivAdImage;
    @NonNull
    private final RCImageView ivAdIcon;
    @NonNull
    private final TextView tvAdName;
    @NonNull
    private final TextView tvAdDesc;
    // variables
    @Nullable
    private TjHomeAdBean mData;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * All bits are set at creation. Bit 0x1 means new data and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemTjHomeAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All five entries come from tagged views, running from index 0 (the root LinearLayout) to
        // index 4 (the description text).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Each tag only served to locate its view, so it is cleared once the view is captured.
        this.llRoot.setTag(null);
        this.ivAdImage = (RCImageView) bindings[1];
        this.ivAdImage.setTag(null);
        this.ivAdIcon = (RCImageView) bindings[2];
        this.ivAdIcon.setTag(null);
        this.tvAdName = (TextView) bindings[3];
        this.tvAdName.setTag(null);
        this.tvAdDesc = (TextView) bindings[4];
        this.tvAdDesc.setTag(null);
        setRootTag(root);
        // Makes the first pass run with flag 0x2, so the views are set (to nulls) even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. 0x2 falls within the 0x3 mask, so the next pass rewrites
                // all four views.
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
        // Only variable id 9 is handled; other ids return false with no change.
        if (9 == variableId) {
            setData((TjHomeAdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable TjHomeAdBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The dirty bit is set under the lock before requestRebind, so the scheduled pass sees
            // the new data.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 9, then schedules executeBindings instead of updating
        // the views immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public TjHomeAdBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a setData during the pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanex.game.bean.AdImage dataAdImage = null;
        java.lang.String dataAdImageImage = null;
        com.quasanex.game.bean.TjHomeAdBean data = mData;
        java.lang.String dataAdImageIcon = null;
        java.lang.String dataAdImageName = null;
        java.lang.String dataAdImageDesc = null;

        // 0x3 matches either flag. For example, after setData the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the chain is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each step of the chain is null-guarded. A null data leaves dataAdImage null, and
                // a null adImage leaves all four strings null, so the views receive nulls instead
                // of the pass throwing.
                if (data != null) {
                    // read data.adImage
                    dataAdImage = data.getAdImage();
                }


                if (dataAdImage != null) {
                    // read data.adImage.image
                    dataAdImageImage = dataAdImage.getImage();
                    // read data.adImage.icon
                    dataAdImageIcon = dataAdImage.getIcon();
                    // read data.adImage.name
                    dataAdImageName = dataAdImage.getName();
                    // read data.adImage.desc
                    dataAdImageDesc = dataAdImage.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image strings may be null here and go to ImageUtil.showImg as they are.
            ImageUtil.showImg(this.ivAdImage, dataAdImageImage);
            ImageUtil.showImg(this.ivAdIcon, dataAdImageIcon);
            TextViewBindingAdapter.setText(this.tvAdName, dataAdImageName);
            TextViewBindingAdapter.setText(this.tvAdDesc, dataAdImageDesc);
        }
    }
    @NonNull
    public static ItemTjHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTjHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_tj_home_ad and returns the matching binding.
        return DataBindingUtil.<ItemTjHomeAdBinding>inflate(inflater, R.layout.item_tj_home_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTjHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTjHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then bind checks the root tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.item_tj_home_ad, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTjHomeAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTjHomeAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_tj_home_ad_0" is accepted; other views throw with the
        // tag they carry.
        if (!"layout/item_tj_home_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTjHomeAdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end
    */
}
