/*
 * Shows customer-service contact details from a StartupResultBean.HelpInfo in two text views.
 * setHelp stores the object and raises a dirty bit. executeBindings then prefixes the getQq and
 * getTel values with fixed labels and writes them to tvQq and tvTel. The HelpInfo is not observed,
 * so changes made inside it appear only after setHelp is called again or the binding is
 * invalidated. The factories inflate the layout or check its root, then build the binding.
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
import com.quasanex.game.bean.StartupResultBean;

public class ActivityServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView tvQq;
    @NonNull
    public final TextView tvTel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private StartupResultBean.HelpInfo mHelp;
    /**
     * Bit 0x1 means help was replaced and bit 0x2 means a full invalidation. The starting value -1
     * makes the binding read as pending before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means setHelp registers nothing, so no field change from HelpInfo reaches
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the QQ text and slot 2 the phone text. All three are tagged
        // in the layout, so each tag is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQq = (TextView) bindings[1];
        this.tvQq.setTag(null);
        this.tvTel = (TextView) bindings[2];
        this.tvTel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask in executeBindings, so a full invalidation rewrites
            // both texts.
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
        // Only id 23 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this binding.
        if (23 == variableId) {
            setHelp((StartupResultBean.HelpInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHelp(@Nullable StartupResultBean.HelpInfo Help) {
        this.mHelp = Help;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 23 before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public StartupResultBean.HelpInfo getHelp() {
        return mHelp;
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
        StartupResultBean.HelpInfo help = mHelp;
        String qq = null;
        String tel = null;
        // Example: setHelp(x) sets 0x1, and 0x1 & 0x3 = 1, so both labels are rebuilt. With a null
        // help both views receive null text and are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (help != null) {
                // If getQq or getTel returns null, string concatenation writes the word null after
                // the label.
                qq = "客服QQ：" + help.getQq();
                tel = "客服电话：" + help.getTel();
            }
            TextViewBindingAdapter.setText(this.tvQq, qq);
            TextViewBindingAdapter.setText(this.tvTel, tel);
        }
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServiceBinding>inflate(inflater, R.layout.activity_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then bind checks the root tag before construction.
        return bind(inflater.inflate(R.layout.activity_service, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_service has this tag; a tvQq or tvTel view passed here throws.
        if (!"layout/activity_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceBinding(bindingComponent, view);
    }
}
