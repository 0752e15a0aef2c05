/*
 * Binds the activity_deal_sale_account layout, pushing two String variables, a game name and an
 * icon, into views. setGameName and setIcon store the value, set a dirty bit and request a rebind.
 * executeBindings later reads the bits and updates only the views whose inputs changed: the icon
 * goes through ImageUtil.showImg into an ImageView, and the name into a TextView. rvAccount and
 * tvReChoice are exposed by id and receive no bound values. Flag updates happen under the object's
 * lock, while the two values are written and read outside it.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.util.ImageUtil;

public class ActivityDealSaleAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views reached only by id take slots 3 and 4, after the root at 0 and the two
        // variable-fed views at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_re_choice, 3);
        sViewsWithIds.put(R.id.rv_account, 4);
    }

    @NonNull
    public final RecyclerView rvAccount;
    @NonNull
    public final TextView tvReChoice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private String mGameName;
    @Nullable
    private String mIcon;
    /**
     * -1 sets every bit, so the binding is dirty until invalidateAll sets the exact mask.
     */
    private long mDirtyFlags = -1;

    public ActivityDealSaleAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the total slot count: the root, the two bound views and the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tags on the root and the two bound views once they are mapped; the
        // id-only views are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAccount = (RecyclerView) bindings[4];
        this.tvReChoice = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above the two variable bits (0x1 for the name, 0x2 for the icon).
            // Both masks in executeBindings include it, so both views refresh on the next pass.
            mDirtyFlags = 0x4L;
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
        // This code maps 14 to gameName and 24 to icon; any other id stores nothing and returns
        // false. The cast throws ClassCastException when the value is not a String, while null
        // passes through.
        if (14 == variableId) {
            setGameName((String) variable);
        } else if (24 == variableId) {
            setIcon((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGameName(@Nullable String GameName) {
        this.mGameName = GameName;
        synchronized (this) {
            // Bit 0x1 marks the name as changed; OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 14 before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getGameName() {
        return mGameName;
    }

    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            // Bit 0x2 marks the icon as changed; OR keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public String getIcon() {
        return mIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. Changes made after this point set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so both checks below use the same values.
        String gameName = mGameName;
        String icon = mIcon;
        // 0x6 is the icon bit 0x2 or the full-refresh bit 0x4. For example, after only setGameName
        // the flags are 0x1, and 0x1 & 0x6 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageUtil.showImg(this.mboundView1, icon);
        }
        // 0x5 is the name bit 0x1 or the full-refresh bit 0x4. After only setIcon the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the text stays as it is. A null name is passed straight to
        // setText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, gameName);
        }
    }

    @NonNull
    public static ActivityDealSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDealSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDealSaleAccountBinding>inflate(inflater, R.layout.activity_deal_sale_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDealSaleAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDealSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_deal_sale_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDealSaleAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDealSaleAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's tag; any other tag, or null, throws.
        if (!"layout/activity_deal_sale_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDealSaleAccountBinding(bindingComponent, view);
    }
}
