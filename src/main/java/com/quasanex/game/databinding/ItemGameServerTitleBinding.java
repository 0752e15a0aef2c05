/*
 * Binds a date header row in R.layout.item_game_server_title. The dateStr of a GameTestNewTime set
 * through setData or setVariable is written into tvStartTime. The dirty-flag scheme works as in
 * the other row bindings: setData sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears the flags under the object's lock before writing the text. The static inflate and
 * bind methods create the binding after bind checks the root tag.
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
import com.quasanex.game.viewmodel.game.GameTestNewTime;

public class ItemGameServerTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private GameTestNewTime mData;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final TextView tvStartTime;

    public ItemGameServerTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll at the end of the constructor narrows the flags to
        // 0x2, so the first pass always writes the date text.
        this.mDirtyFlags = -1;
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvStartTime = (TextView) bindings[1];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2; both satisfy the 0x3 test in executeBindings,
            // which rereads mData.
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
        // Only variable id 9 is handled, going through setData so the dirty bit and notification
        // match a direct call; other ids return false.
        if (9 == variableId) {
            setData((GameTestNewTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable GameTestNewTime Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for id 9 that the data changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public GameTestNewTime getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setData that arrives mid-pass raises a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameTestNewTime data = mData;
        java.lang.String dataDateStr = null;

        // Example: setData alone leaves the flags at 0x1, and 0x1 & 0x3 = 1, so dateStr is read;
        // when the flags are 0, the text is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null mData keeps dataDateStr null, and that null is still passed to setText below.
            if (data != null) {
                // read data.dateStr
                dataDateStr = data.getDateStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, dataDateStr);
        }
    }

    @NonNull
    public static ItemGameServerTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameServerTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_game_server_title through DataBindingUtil with the given
        // component and casts the returned binding.
        return (ItemGameServerTitleBinding) DataBindingUtil.<ItemGameServerTitleBinding>inflate(inflater, R.layout.item_game_server_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGameServerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameServerTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_game_server_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGameServerTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameServerTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_game_server_title_0" is accepted; anything else throws
        // before the constructor runs.
        if (!"layout/item_game_server_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameServerTitleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle, and false is
        // returned.
        return false;
    }
}
