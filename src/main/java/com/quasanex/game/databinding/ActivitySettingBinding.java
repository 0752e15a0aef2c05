/*
 * Exposes the settings screen's views to its activity: three clickable rows, three Switch toggles
 * and the tvSize text, with no data bound to any of them. The constructor finds all seven views in
 * one mapBindings pass using the id table built in the static block. Callers then attach listeners
 * and set text through the public fields. mDirtyFlags only marks whether a bind pass is
 * outstanding, and it is read and cleared under synchronized (this).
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
import android.widget.Switch;
import android.widget.TextView;

import com.quasanex.game.R;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created in the declaration and filled by the static block below, which runs after this
     * initializer because static initialization follows textual order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots 1 to 7 assigned here must match the casts in the constructor; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.ll_account_manager, 1);
        sViewsWithIds.put(R.id.sbtn_installDel, 2);
        sViewsWithIds.put(R.id.sbtn_wifi_down, 3);
        sViewsWithIds.put(R.id.sbtn_accept_msg, 4);
        sViewsWithIds.put(R.id.ll_clear_cache, 5);
        sViewsWithIds.put(R.id.tv_size, 6);
        sViewsWithIds.put(R.id.ll_idea_feedback, 7);
    }

    @NonNull
    public final LinearLayout llAccountManager;
    @NonNull
    public final LinearLayout llClearCache;
    @NonNull
    public final LinearLayout llIdeaFeedback;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Switch sbtnAcceptMsg;
    @NonNull
    public final Switch sbtnInstallDel;
    @NonNull
    public final Switch sbtnWifiDown;
    @NonNull
    public final TextView tvSize;
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable object is registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // The 8 is the root slot plus seven id slots. A new id in the table needs a larger count
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llAccountManager = (LinearLayout) bindings[1];
        this.llClearCache = (LinearLayout) bindings[5];
        this.llIdeaFeedback = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is located by its layout tag, which is cleared after lookup. The rows, switches
        // and tvSize are matched by id.
        this.mboundView0.setTag(null);
        this.sbtnAcceptMsg = (Switch) bindings[4];
        this.sbtnInstallDel = (Switch) bindings[2];
        this.sbtnWifiDown = (Switch) bindings[3];
        this.tvSize = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 records a full refresh and keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        // No variable id is recognised here, and the value passed in is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the flags ends the pending state, because there are no expressions to
            // evaluate for these views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and does not attach; bind then verifies that the result is
        // this layout's root.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_setting carries this tag. For example, passing llClearCache
        // throws rather than miscasting the slots.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
