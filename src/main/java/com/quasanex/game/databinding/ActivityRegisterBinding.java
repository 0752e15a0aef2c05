/*
 * Exposes typed references to the views of a form with two groups, one of name and password fields
 * and one of phone, code and password fields, plus a submit button and a text view; no data is
 * bound into them. Construction resolves the eleven id-mapped views, clears the root's layout tag
 * and schedules a pass through invalidateAll, and executeBindings only clears the dirty bits. The
 * static inflate and bind methods are how instances are made, and bind rejects a root whose tag
 * names another layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;

public class ActivityRegisterBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven views, slots 1 to 11, are found by id, including the two LinearLayout groups.
        sViewsWithIds.put(R.id.ll_user_root, 1);
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.et_user_pwd, 3);
        sViewsWithIds.put(R.id.et_user_re_pwd, 4);
        sViewsWithIds.put(R.id.ll_phone_root, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_phone_code, 7);
        sViewsWithIds.put(R.id.tv_phone_send_code, 8);
        sViewsWithIds.put(R.id.et_phone_pwd, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
        sViewsWithIds.put(R.id.tv_platform_protocol, 11);
    }

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPhoneCode;
    @NonNull
    public final EditText etPhonePwd;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etUserPwd;
    @NonNull
    public final EditText etUserRePwd;
    @NonNull
    public final LinearLayout llPhoneRoot;
    @NonNull
    public final LinearLayout llUserRoot;
    @NonNull
    public final TextView tvPhoneSendCode;
    @NonNull
    public final TextView tvPlatformProtocol;
    /**
     * Starts with every bit set; only 0x1 is used once invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed variables, hence no observer slots.
        super(bindingComponent, root, 0);
        // Twelve slots: the root at 0 and eleven id-mapped views; the count must exceed the
        // largest slot number in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[10];
        this.etPhone = (EditText) bindings[6];
        this.etPhoneCode = (EditText) bindings[7];
        this.etPhonePwd = (EditText) bindings[9];
        this.etUserName = (EditText) bindings[2];
        this.etUserPwd = (EditText) bindings[3];
        this.etUserRePwd = (EditText) bindings[4];
        // The group layouts are public as well, so callers can change either whole group, for
        // example its visibility.
        this.llPhoneRoot = (LinearLayout) bindings[5];
        this.llUserRoot = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root tag cleared after capture, calling bind on the same view again throws.
        this.mboundView0.setTag(null);
        this.tvPhoneSendCode = (TextView) bindings[8];
        this.tvPlatformProtocol = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every notification is ignored because nothing is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; returns true without reading either argument.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the bits; the binding never touches the text in the edit
            // fields.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.quasanex.game.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind's tag check.
        return bind(inflater.inflate(com.quasanex.game.R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, and the message shows the tag it has.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
}
