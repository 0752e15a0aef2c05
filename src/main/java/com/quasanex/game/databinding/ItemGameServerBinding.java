/*
 * Binds one server list row to R.layout.item_game_server. A ServerBean.ListBean comes in through
 * setListBean or setVariable, and executeBindings reads it and writes its icon, game name, server
 * description, formatted start time and server name into five views. The static inflate and bind
 * methods create the binding, and bind accepts only a view whose root tag matches this layout.
 * setListBean and invalidateAll set bits in mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings takes and clears those bits in one locked step, so a change made while
 * it runs waits for the next pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.ServerBean;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.widget.HotTag;
import com.quasanex.game.view.widget.roundedimageview.RoundedImageView;

public class ItemGameServerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.hot_tag and R.id.tv_remind to slots 6 and 7 of the bindings array, so mapBindings
     * finds these two views by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_tag, 6);
        sViewsWithIds.put(R.id.tv_remind, 7);
    }

    @NonNull
    public final HotTag hotTag;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final RoundedImageView ivIcon;
    @Nullable
    private ServerBean.ListBean mListBean;
    /**
     * Bit 0x1 is set by setListBean and bit 0x2 by invalidateAll; zero means no views need
     * writing.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView tvGameName;
    @NonNull
    private final TextView tvSerDesc;
    @NonNull
    private final TextView tvStartTime;
    @NonNull
    private final TextView tvSerName;
    @NonNull
    public final TextView tvRemind;

    public ItemGameServerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; the invalidateAll call at the end of the constructor narrows
        // this to 0x2, and hasPendingBindings is true in both states.
        this.mDirtyFlags = -1;
        // Fills an 8-slot array from the view tree: slot 0 is the root LinearLayout, slots 1 to 5
        // are the bound views, and slots 6 and 7 come from sViewsWithIds.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.hotTag = (HotTag) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it is mapped; hotTag and tvRemind are found by
        // id and keep their tags.
        this.llRoot.setTag(null);
        this.ivIcon = (RoundedImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvGameName = (TextView) bindings[2];
        this.tvGameName.setTag(null);
        this.tvSerDesc = (TextView) bindings[3];
        this.tvSerDesc.setTag(null);
        this.tvStartTime = (TextView) bindings[4];
        this.tvStartTime.setTag(null);
        this.tvSerName = (TextView) bindings[5];
        this.tvSerName.setTag(null);
        this.tvRemind = (TextView) bindings[7];
        setRootTag(root);
        // Guarantees that the first executeBindings pass writes every view even if no bean is ever
        // set, because 0x2 & 0x3 is nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is replaced; nothing is lost, since 0x2
            // passes the same 0x3 mask and executeBindings reads the current mListBean.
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
        // Only variable id 31 is handled and routed through setListBean, so it gets the same dirty
        // marking; any other id returns false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (31 == variableId) {
            setListBean((ServerBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListBean(@Nullable ServerBean.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for id 31, then schedules executeBindings,
        // which picks up bit 0x1.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public ServerBean.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setListBean that runs after
            // this point sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServerBean.ListBean listBean = mListBean;
        java.lang.String timeStr = null;
        long startTime = 0;
        java.lang.String sgame_name = null;
        java.lang.String sserName = null;
        java.lang.String sItemSlogan = null;
        java.lang.String ICON = null;

        // The 0x3 mask covers both bits. After only setListBean, the flags are 0x1, and 0x1 & 0x3
        // = 1, so the bean is read. With nothing pending, the result is 0 and this pass writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean, all four strings stay null and startTime stays 0, yet formatTime4
            // below is still called with 0 and its result is shown.
            if (listBean != null) {
                // read listBean.ser_name
                sserName = listBean.getSer_name();
                // read listBean.start_time
                startTime = listBean.getStart_time();
                // read listBean.gamename
                sgame_name = listBean.getGamename();
                // read listBean.icon
                ICON = listBean.getIcon();
                // read listBean.ser_desc
                sItemSlogan = listBean.getSer_desc();
            }


            // read StringUtil.formatTime4(listBean.start_time)
            timeStr = StringUtil.formatTime4(startTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is handed to ImageUtil.showImg even when it is null, and the four texts are
            // set from the values gathered above.
            ImageUtil.showImg(this.ivIcon, ICON);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, sgame_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerDesc, sItemSlogan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, timeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerName, sserName);
        }
    }

    @NonNull
    public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for it, which is cast to this class.
        return (ItemGameServerBinding) DataBindingUtil.<ItemGameServerBinding>inflate(inflater, R.layout.item_game_server, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root's own layout params are not applied, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_game_server, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGameServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameServerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/item_game_server_0"; a view from any other
        // layout, or with no tag, throws here before any field is mapped.
        if (!"layout/item_game_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameServerBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed local fields, so there is never a field change
        // to react to, and false is returned.
        return false;
    }
}
