/*
 * Binds the change-password layout to its five views: a root LinearLayout, three EditTexts and a
 * submit Button. It has no data variables. Creation goes through inflate or bind into the
 * constructor, which finds the views once and requests a single rebind. Without variables,
 * executeBindings only clears the one dirty bit, so the binding holds no state beyond view
 * references.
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

import com.quasanex.game.R;

public class ActivityChangePasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 4 hold the three password fields and the button. Slot 0 is the root, which has no
     * id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_old_pwd, 1);
        sViewsWithIds.put(R.id.et_new_pwd, 2);
        sViewsWithIds.put(R.id.et_re_pwd, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final EditText etOldPwd;
    @NonNull
    public final EditText etRePwd;
    @NonNull
    public final LinearLayout llPhoneRoot;

    /**
     * Only bit 0x1, a full refresh, is ever used. invalidateAll replaces the starting -1 with it.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
        // Fills five slots. The casts below must match the layout's view types, or construction
        // fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[4];
        this.etNewPwd = (EditText) bindings[2];
        this.etOldPwd = (EditText) bindings[1];
        this.etRePwd = (EditText) bindings[3];
        this.llPhoneRoot = (LinearLayout) bindings[0];
        // Clears the binding marker on the root so its tag is free for other use.
        this.llPhoneRoot.setTag(null);
        setRootTag(root);
        // Schedules one pass, after which hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // There is no variable to hold a value, so nothing is stored and the result is true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 was passed to super), so this never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock is the whole pass: no view receives data from this
            // binding.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent and returns the binding created for the layout root.
        return (ActivityChangePasswordBinding)DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, com.quasanex.game.R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then verifies the root tag through bind.
        return bind(inflater.inflate(com.quasanex.game.R.layout.activity_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws, and the message names the tag found. The literal-first
        // equals keeps a null tag from raising NullPointerException.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
