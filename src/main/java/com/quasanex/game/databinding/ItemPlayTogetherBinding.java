/*
 * Binds one play-together list entry, a PlayListBean.ListBean, to the views of the
 * item_play_together layout. The static inflate and bind factories build the binding either from
 * the layout resource or from an already inflated view whose tag must match, and the constructor
 * looks up the views and schedules a first full bind. setData stores the entry and sets bit 0 of
 * the dirty flags, invalidateAll sets bit 1, and each then requests a rebind. That rebind runs
 * executeBindings, which reads and clears the flags under the lock and pushes the entry's fields
 * into the image and text views. The dirty flag word is the only state shared between the setters
 * and the binding pass.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.bean.PlayListBean;

public class ItemPlayTogetherBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 8 to 10, after the
        // eight bound views in slots 0 to 7, so the array size of 11 used in the constructor must
        // cover slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 8);
        sViewsWithIds.put(R.id.tv_discount, 9);
        sViewsWithIds.put(R.id.tv_add_group, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // variables
    @Nullable
    private PlayListBean.ListBean mData;

    /**
     * The bound views fill slots 0 to 7, and only these are written by executeBindings; llRoot,
     * tvDiscount and tvAddGroup are exposed for callers and are never set here.
     */
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final com.quasanex.game.view.widget.roundedimageview.RoundedImageView iconView;
    @NonNull
    private final android.widget.TextView gameNameView;
    @NonNull
    private final android.widget.TextView serverNameView;
    @NonNull
    private final android.widget.TextView startTimeView;
    @NonNull
    private final android.widget.TextView memberCountView;
    @NonNull
    private final android.widget.TextView groupTextView;
    @NonNull
    private final android.widget.TextView onewordView;
    @NonNull
    public final android.widget.TextView tvAddGroup;
    @NonNull
    public final android.widget.TextView tvDiscount;
    // bit 0: data changed, bit 1: full rebind requested,
    // bits 2 and 3: data.type is empty / not empty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlayTogetherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by slot, so each cast below depends on the slot numbers
        // staying in step with the layout and with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llRoot = (android.widget.LinearLayout) bindings[8];
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Clearing each bound view's tag removes the marker the layout placed there, which leaves
        // the plain tag free once binding is done.
        this.cardView.setTag(null);
        this.iconView = (com.quasanex.game.view.widget.roundedimageview.RoundedImageView) bindings[1];
        this.iconView.setTag(null);
        this.gameNameView = (android.widget.TextView) bindings[2];
        this.gameNameView.setTag(null);
        this.serverNameView = (android.widget.TextView) bindings[3];
        this.serverNameView.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[4];
        this.startTimeView.setTag(null);
        this.memberCountView = (android.widget.TextView) bindings[5];
        this.memberCountView.setTag(null);
        this.groupTextView = (android.widget.TextView) bindings[6];
        this.groupTextView.setTag(null);
        this.onewordView = (android.widget.TextView) bindings[7];
        this.onewordView.setTag(null);
        this.tvAddGroup = (android.widget.TextView) bindings[10];
        this.tvDiscount = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // This replaces the all-ones starting flags with bit 1, so the first pass takes the
        // full-rebind path even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending bit 0 is dropped; bit 1
                // alone already passes the 0x3 test in executeBindings, so the data is still
                // reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any change is queued but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and a value of the wrong type fails the cast with a
        // ClassCastException. Any other id returns false.
        if (9 == variableId) {
            setData((PlayListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable PlayListBean.ListBean Data) {
        // The field is written before the lock is taken; it is the flag set under the lock that
        // makes the next pass reread it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 9 are told at once, while the views only change when
        // the scheduled rebind runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public PlayListBean.ListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor is given a count of 0, so
        // field callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setData arriving during
            // this pass sets bit 0 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMemCnt = 0;
        java.lang.String dataGamename = null;
        java.lang.String dataStartTime = null;
        java.lang.String dataStartTimeFormatTime5DataStartTime = null;
        boolean dataTypeNotEmpty = false;
        java.lang.String dataIcon = null;
        java.lang.String dataSerName = null;
        java.lang.String dataOneword = null;
        java.util.List<java.lang.String> dataType = null;
        com.quasanex.game.bean.PlayListBean.ListBean data = mData;
        java.lang.String dataMemCntJavaLangString = "";
        java.lang.String dataTypeGetIntegerZero = null;
        java.lang.String dataTypeFuStringGroupDataTypeGetIntegerZero = "";

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every value keeps its default: a member count of 0 becomes the
                // text "0" and the other strings stay null.
                if (data != null) {
                    // read data.mem_cnt
                    dataMemCnt = data.getMem_cnt();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.ser_name
                    dataSerName = data.getSer_name();
                    // read data.start_time
                    dataStartTime = data.getStart_time();
                    // read data.oneword
                    dataOneword = data.getOneword();
                    // read data.type
                    dataType = data.getType();
                }


                // read data.mem_cnt + ""
                dataMemCntJavaLangString = dataMemCnt + "";
                // read StringUtil.formatTime5(data.start_time)
                dataStartTimeFormatTime5DataStartTime = com.quasanex.game.util.StringUtil.formatTime5(dataStartTime);
                // read !StringUtil.isEmpty(data.type)
                dataTypeNotEmpty = !com.quasanex.game.util.StringUtil.isEmpty(dataType);
                // Bits 2 and 3 live only in this local copy; they record whether the type list
                // counted as non-empty, so the next block knows whether to read its first element.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataTypeNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Only the first element of the type list is shown, and the null check guards the
                // get call when no list was read.
                if (dataType != null) {
                    // read data.type.get(0)
                    dataTypeGetIntegerZero = dataType.get(0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read "人报名·" + (StringUtil.isEmpty(data.type) ? "" : data.type.get(0))
            dataTypeFuStringGroupDataTypeGetIntegerZero = "人报名·" + ((!dataTypeNotEmpty) ? "" : dataTypeGetIntegerZero);

            // Every view is rewritten together whenever bit 0 or bit 1 is set; there is no update
            // of a single field.
            com.quasanex.game.util.ImageUtil.showImg(this.iconView, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, dataGamename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serverNameView, dataSerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, dataStartTimeFormatTime5DataStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountView, dataMemCntJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupTextView, dataTypeFuStringGroupDataTypeGetIntegerZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onewordView, dataOneword);
        }
    }
    @NonNull
    public static ItemPlayTogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayTogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Given a parent, DataBindingUtil inflates the layout with that parent and the attach
        // choice, then returns the binding for its root.
        return android.databinding.DataBindingUtil.<ItemPlayTogetherBinding>inflate(inflater, com.quasanex.game.R.layout.item_play_together, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlayTogetherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayTogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and passed to bind, which checks its
        // tag.
        return bind(inflater.inflate(com.quasanex.game.R.layout.item_play_together, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPlayTogetherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayTogetherBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must name this layout, and any other tag, including null, throws a
        // RuntimeException before any binding is built.
        if (!"layout/item_play_together_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlayTogetherBinding(bindingComponent, view);
    }
}
