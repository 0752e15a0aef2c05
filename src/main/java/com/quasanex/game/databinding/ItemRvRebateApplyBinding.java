/*
 * Binds a RebateListBean to a row that shows the game's icon in an ImageView and its name in a
 * TextView. setGameBean stores the bean, sets bit 0x1 and requests a rebind. invalidateAll uses
 * bit 0x2, and the constructor calls it so the row is bound once before any bean arrives.
 * executeBindings reads and clears the flags under the object lock, then pulls the icon and name
 * from the bean and passes them to ImageUtil.showImg and TextViewBindingAdapter.setText. The
 * inflate and bind factories check the root tag before building the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.BR;
import com.quasanex.game.R;
import com.quasanex.game.bean.RebateListBean;
import com.quasanex.game.util.ImageUtil;

public class ItemRvRebateApplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private RebateListBean mGameBean;
    /**
     * All bits set initially, but the constructor's invalidateAll replaces this with 0x2 before it
     * is read.
     */
    private long mDirtyFlags = -1L;

    public ItemRvRebateApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped, but only the image at index 1 and the text at index 2 are kept.
        // The root at index 0 gets no field of its own.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR, so a pending 0x1 is discarded. The 0x3 mask still triggers
            // a full rebind.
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
        // Only BR.gameBean is recognised. A value that is not a RebateListBean throws
        // ClassCastException. Other ids return false and are ignored.
        if (BR.gameBean == variableId) {
            setGameBean((RebateListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is written before the dirty bit is set, so the pass queued by requestRebind reads
     * it. Null is permitted.
     */
    public void setGameBean(@Nullable RebateListBean GameBean) {
        this.mGameBean = GameBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameBean);
        super.requestRebind();
    }

    @Nullable
    public RebateListBean getGameBean() {
        return mGameBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 local fields were passed to super), so field events never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setGameBean that arrives mid-bind sets 0x1 again
            // for a later pass.
            mDirtyFlags = 0;
        }
        String gameBeanIcon = null;
        String gameBeanGamename = null;
        RebateListBean gameBean = mGameBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // When there is no bean, icon and name remain null and are passed on as null.
            if (gameBean != null) {
                gameBeanIcon = gameBean.getIcon();
                gameBeanGamename = gameBean.getGamename();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and the name are refreshed together on every pass that passes the 0x3
            // test.
            ImageUtil.showImg(this.mboundView1, gameBeanIcon);
            TextViewBindingAdapter.setText(this.mboundView2, gameBeanGamename);
        }
    }

    @NonNull
    public static ItemRvRebateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvRebateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvRebateApplyBinding>inflate(inflater, R.layout.item_rv_rebate_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvRebateApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvRebateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent. bind then confirms that the tag matches
        // item_rv_rebate_apply.
        return bind(inflater.inflate(R.layout.item_rv_rebate_apply, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvRebateApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvRebateApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A foreign or null tag throws RuntimeException, and the message names the tag that was
        // found.
        if (!"layout/item_rv_rebate_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvRebateApplyBinding(bindingComponent, view);
    }
}
