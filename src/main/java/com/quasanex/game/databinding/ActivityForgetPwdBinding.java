/*
 * Exposes the views of activity_forget_pwd as typed public fields: two LinearLayout containers,
 * four EditTexts, two TextViews and a submit Button. No data is bound. Each view is found through
 * its id in sViewsWithIds, which assigns slots 1 to 9, while slot 0 is the root LinearLayout. The
 * constructor casts each slot to its field, and calling code reads input and attaches listeners
 * through those fields; executeBindings only clears the dirty flags.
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

public class ActivityForgetPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is the bindings index the constructor casts from. For example,
        // btn_submit maps to 8 and is read back as a Button from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_check_phone, 1);
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.et_phone_code, 3);
        sViewsWithIds.put(R.id.tv_phone_send_code, 4);
        sViewsWithIds.put(R.id.ll_root_input_pwd, 5);
        sViewsWithIds.put(R.id.et_user_new_pwd, 6);
        sViewsWithIds.put(R.id.et_user_new_re_pwd, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
        sViewsWithIds.put(R.id.tv_connect_service, 9);
    }

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etPhoneCode;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etUserNewPwd;
    @NonNull
    public final EditText etUserNewRePwd;
    @NonNull
    public final LinearLayout llRootCheckPhone;
    @NonNull
    public final LinearLayout llRootInputPwd;
    @NonNull
    public final TextView tvConnectService;
    @NonNull
    public final TextView tvPhoneSendCode;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots cover the root at 0 plus the nine id entries at 1 to 9. The count must be
        // larger than the highest index in the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Fields are assigned in name order rather than slot order, so each cast has to be checked
        // against its slot in sViewsWithIds, not against its position here.
        this.btnSubmit = (Button) bindings[8];
        this.etPhoneCode = (EditText) bindings[3];
        this.etUserName = (EditText) bindings[2];
        this.etUserNewPwd = (EditText) bindings[6];
        this.etUserNewRePwd = (EditText) bindings[7];
        this.llRootCheckPhone = (LinearLayout) bindings[1];
        this.llRootInputPwd = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.tvConnectService = (TextView) bindings[9];
        this.tvPhoneSendCode = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. It is set so hasPendingBindings reports true until
            // executeBindings runs.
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
        // Returns true for any id and keeps nothing, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags, which makes hasPendingBindings false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // The root is attached to the given parent only when attachToRoot is true.
        return DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then uses bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_forget_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Otherwise, including when the tag is null, a
        // RuntimeException reports the tag that was found.
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }
}
