/*
 * Binds one ShareUserListBean to the item_share_user_list row and shows its username, game name
 * and formatted creation time in three text views. The static inflate and bind methods either
 * inflate the layout or check an existing view's tag, then build the binding, whose constructor
 * maps the views and marks everything dirty. setDate stores the bean and sets dirty bit 0x1.
 * executeBindings later takes and clears the dirty bits and writes all three texts when bit 0x1 or
 * 0x2 is set. A null bean gives null name texts and the formatted value of time 0.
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
import android.widget.TableLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.ShareUserListBean;
import com.quasanex.game.util.StringUtil;

public class ItemShareUserListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tr_game has no binding expression, so it is found by its id instead of by a tag. This
        // entry puts it in slot 4 of the mapped views array.
        sViewsWithIds.put(R.id.tr_game, 4);
    }

    @NonNull
    private final TableLayout mboundView0;
    @NonNull
    public final LinearLayout trGame;
    @NonNull
    public final TextView tvFriendName;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvTime;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full refresh. The field starts at -1, all
     * bits set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ShareUserListBean mDate;

    public ItemShareUserListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 5 slots: 0 is the root table, 1 to 3 are the text views marked for binding, and 4
        // is trGame from sViewsWithIds. The casts below depend on this slot order matching the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (TableLayout) bindings[0];
        // Clears the marker tag the layout used to locate this view, so getTag is free again;
        // trGame keeps its tag because it was found by id.
        this.mboundView0.setTag(null);
        this.trGame = (LinearLayout) bindings[4];
        this.tvFriendName = (TextView) bindings[2];
        this.tvFriendName.setTag(null);
        this.tvGameName = (TextView) bindings[3];
        this.tvGameName.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. executeBindings tests the mask 0x3, so either this
            // bit or the bean bit rewrites every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is this layout's id for the date variable; any other id returns false. A value that
        // is not a ShareUserListBean throws ClassCastException.
        if (10 == variableId) {
            setDate((ShareUserListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(@Nullable ShareUserListBean Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10, then asks for a rebind; the view texts change only
        // when executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public ShareUserListBean getDate() {
        return mDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed in one locked step, so a setDate racing with this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateName = null;
        ShareUserListBean date = mDate;
        long dateCreateTime = 0;
        String dateGamename = null;
        String stringFormatTime2DateCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (date != null) {
                    // read date.username
                    dateName = date.getUsername();
                    // read date.create_time
                    dateCreateTime = date.getCreate_time();
                    // read date.gamename
                    dateGamename = date.getGamename();
                }


                // read StringUtil.formatTime2(date.create_time)
                stringFormatTime2DateCreateTime = StringUtil.formatTime2(dateCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvFriendName, dateName);
            TextViewBindingAdapter.setText(this.tvGameName, dateGamename);
            TextViewBindingAdapter.setText(this.tvTime, stringFormatTime2DateCreateTime);
        }
    }
    @NonNull
    public static ItemShareUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root is only used for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemShareUserListBinding)DataBindingUtil.<ItemShareUserListBinding>inflate(inflater, com.quasanex.game.R.layout.item_share_user_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShareUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareUserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.quasanex.game.R.layout.item_share_user_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShareUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareUserListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag names this layout. A view inflated from any other
        // layout throws here instead of failing later on a bad cast.
        if (!"layout/item_share_user_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareUserListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
