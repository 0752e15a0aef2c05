/*
 * Binds a PlayDetailBean to a layout of an icon and four text views, and exposes two more text
 * views by id for the caller to wire up. setData registers the bean as observed, sets dirty bit
 * 0x1 and asks for a rebind, and a change notification from the bean sets the same bit through
 * onFieldChange and onChangeData. executeBindings, run later by the base class, takes and clears
 * the dirty bits under the lock, reads the bean's getters and pushes the values into the views.
 * Instances are built through the static inflate and bind methods, and bind first checks the root
 * view's layout tag.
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
import com.quasanex.game.bean.PlayDetailBean;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.view.widget.roundedimageview.RoundedImageView;

public class ActivityPlaytogetherDetailBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_download, 6);
        sViewsWithIds.put(R.id.tv_join, 7);
    }

    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvJoin;
    /**
     * Bit set of pending work: 0x1 for the data variable and 0x2 for a full refresh. It starts at
     * -1 so every bit is set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;

    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityPlaytogetherDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot in the base class, which updateRegistration(0, ...) in
        // setData uses.
        super(bindingComponent, root, 1);
        // Eight slots: 0 to 5 come from the layout's binding tags and 6 and 7 from sViewsWithIds.
        // If the layout lacks one of the tagged views, its slot is null and the setTag call below
        // throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, because the tag was only needed to locate
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDownload = (TextView) bindings[6];
        this.tvJoin = (TextView) bindings[7];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setData is never called; with
        // data still null the texts become null and the member line shows 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set, but executeBindings tests 0x3, so either bit on its
                // own rewrites all five views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the only id accepted; any other id returns false and changes nothing,
        // and a value of another type throws ClassCastException in the cast.
        if (9 == variableId) {
            setData((PlayDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable PlayDetailBean Data) {
        // Moves the observer from the previous bean to this one, so later property changes from
        // the bean reach onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a pass running at the
            // same time either picks it up or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public PlayDetailBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered in setData; there are no other slots, so every
                // other id returns false.
                return onChangeData((PlayDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PlayDetailBean Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data dirty; a notification for any other field id returns
            // false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Nullable
    private PlayDetailBean mData;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together; a setData after this point sets a fresh bit and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMemCnt2 = 0;
        // Read once into a local so the whole pass uses one bean even if setData swaps it
        // meanwhile.
        com.quasanex.game.bean.PlayDetailBean data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataGamename = null;
        java.lang.String stringValueOfDataMemCnt = null;
        java.lang.String dataOneword = null;
        java.lang.String dataStartTime = null;

        // All values are derived here, including the member-count text, which is the count
        // followed by a fixed suffix: mem_cnt 12 gives "12" plus that suffix, and a null bean
        // leaves the count at 0, giving "0" plus it.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null, so the views below are set to null.
                if (data != null) {
                    // read data.mem_cnt
                    dataMemCnt2 = data.getMem_cnt();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.start_time
                    dataStartTime = data.getStart_time();
                    // read data.oneword
                    dataOneword = data.getOneword();
                }


                // read (data.mem_cnt) + ("\u4eba\u62a5\u540d")
                stringValueOfDataMemCnt = (dataMemCnt2) + ("\u4eba\u62a5\u540d");
        }
        // Every view is written on any dirty pass, so none keeps a value from an earlier bean.
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageUtil.showImg receives a null icon when the bean is null.
            ImageUtil.showImg(this.mboundView1, dataIcon);
            TextViewBindingAdapter.setText(this.mboundView2, dataGamename);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataMemCnt);
            TextViewBindingAdapter.setText(this.mboundView4, dataOneword);
            TextViewBindingAdapter.setText(this.mboundView5, dataStartTime);
        }
    }
    @NonNull
    public static ActivityPlaytogetherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlaytogetherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; with attachToRoot false,
        // root only supplies layout parameters.
        return (ActivityPlaytogetherDetailBinding)DataBindingUtil.<ActivityPlaytogetherDetailBinding>inflate(inflater, com.quasanex.game.R.layout.activity_playtogether_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlaytogetherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlaytogetherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind's tag check.
        return bind(inflater.inflate(com.quasanex.game.R.layout.activity_playtogether_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPlaytogetherDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlaytogetherDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or this root after
        // the constructor has cleared its tag, throws with the actual tag in the message.
        if (!"layout/activity_playtogether_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlaytogetherDetailBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): data
    flag 1 (0x2L): null
flag mapping end*/
}
