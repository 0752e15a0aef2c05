/*
 * Holds the views of the activity_bind_phone_num layout (phone and code inputs, the send-code text
 * and the submit button) as typed fields, using the data binding base class. The static inflate
 * and bind overloads all reach the constructor, where mapBindings locates the views by id and
 * returns them in an array indexed by the slots in sViewsWithIds, with slot 0 for the root
 * LinearLayout. There are no layout variables, so the dirty flag set on construction is only
 * cleared when the bindings run.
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

public class ActivityBindPhoneNumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because mapBindings puts the root in slot 0. Adding an id means raising
        // the count of 5 given to mapBindings in the constructor.
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_phone_code, 2);
        sViewsWithIds.put(R.id.tv_phone_send_code, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPhoneCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPhoneSendCode;

    /**
     * All bits start set. invalidateAll in the constructor replaces them with 0x1, flag 0 in the
     * mapping comment below.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindPhoneNumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[4];
        this.etPhone = (EditText) bindings[1];
        this.etPhoneCode = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the layout marker tag that bind compares against. setRootTag next attaches
        // this binding object to the root.
        this.mboundView0.setTag(null);
        this.tvPhoneSendCode = (TextView) bindings[3];
        setRootTag(root);
        // Leaves flag 0 dirty and posts a rebind. Until executeBindings clears it,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every call returns true whatever the id or value, and no
        // field changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always reports no change.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. Because no expressions are bound, running
        // the bindings does nothing beyond clearing the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindPhoneNumBinding)DataBindingUtil.<ActivityBindPhoneNumBinding>inflate(inflater, com.quasanex.game.R.layout.activity_bind_phone_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and passing the view to bind means the tag check guards this
        // path as well.
        return bind(inflater.inflate(com.quasanex.game.R.layout.activity_bind_phone_num, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneNumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals runs on the literal, so a null tag simply fails and throws the RuntimeException
        // below. Only a tag of exactly "layout/activity_bind_phone_num_0" is accepted.
        if (!"layout/activity_bind_phone_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneNumBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
