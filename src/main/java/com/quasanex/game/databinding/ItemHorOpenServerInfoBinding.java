/*
 * Shows a StartServerInfo in the item_hor_open_server_info layout: its name goes into one
 * TextView, and its start time, formatted by StringUtil.formatTime5, goes into another. setServer
 * or setVariable stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings reads the fields and writes both texts whenever either bit is set. The
 * views carry no ids and are reached only by index from mapBindings.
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
import com.quasanex.game.bean.StartServerInfo;
import com.quasanex.game.util.StringUtil;

public class ItemHorOpenServerInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the constructor takes all three by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private StartServerInfo mServer;
    /**
     * -1 covers both bits, so the first pass writes both texts.
     */
    private long mDirtyFlags = -1L;

    public ItemHorOpenServerInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared once mapping has placed it.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only id 51 is handled. Any other id returns false, and a value of another type throws on
        // the cast.
        if (51 == variableId) {
            setServer((StartServerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks only bit 0x1 and notifies id 51; the text changes on the next executeBindings, not
     * here.
     */
    public void setServer(@Nullable StartServerInfo Server) {
        this.mServer = Server;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public StartServerInfo getServer() {
        return mServer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartServerInfo server = mServer;
        // Locals start at null and 0 so a null server still yields defined values.
        String serverSer_name = null;
        long serverStart_time = 0;
        String serverTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no server, the name stays null and formatTime5 still runs, on a start time of
            // 0.
            if (server != null) {
                serverSer_name = server.getSer_name();
                serverStart_time = server.getStart_time();
            }
            // Formatting happens only when a bit in 0x3 is set, so a pass with no dirty bits does
            // no formatting.
            serverTime = StringUtil.formatTime5(serverStart_time);
        }
        // The same mask guards the writes, so both TextViews are set together from the values
        // computed above. For example, after setServer the flags are 0x1 and both are written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, serverSer_name);
            TextViewBindingAdapter.setText(this.mboundView2, serverTime);
        }
    }

    @NonNull
    public static ItemHorOpenServerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorOpenServerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemHorOpenServerInfoBinding) DataBindingUtil.<ItemHorOpenServerInfoBinding>inflate(inflater, R.layout.item_hor_open_server_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHorOpenServerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorOpenServerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_hor_open_server_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHorOpenServerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorOpenServerInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, reporting the tag it had.
        if (!"layout/item_hor_open_server_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHorOpenServerInfoBinding(bindingComponent, view);
    }
}
