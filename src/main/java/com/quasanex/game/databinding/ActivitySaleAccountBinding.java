/*
 * Gives typed access to the nine id-bearing views of the sale-account form, including an EditText
 * group, a ZzImageBox and the confirm button; no data is bound to them. The static inflate and
 * bind factories either inflate the layout or check an existing root, and then run the
 * constructor, which resolves the views once through mapBindings. mDirtyFlags follows the base
 * class's pending-binding cycle: it starts fully set, executeBindings clears it, and only
 * invalidateAll sets it again.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.view.widget.ZzImageBox;

public class ActivitySaleAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the mapBindings result. Slot 0 is the root, and slots 1 to 9
        // must agree with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_game_name, 1);
        sViewsWithIds.put(R.id.ll_choice_account, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.tv_game_ser, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.et_price, 6);
        sViewsWithIds.put(R.id.et_desc, 7);
        sViewsWithIds.put(R.id.imagebox, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ZzImageBox imagebox;
    @NonNull
    public final LinearLayout llChoiceAccount;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvGameSer;
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySaleAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed objects means no bean is registered, so there is never a field change to
        // handle.
        super(bindingComponent, root, 0);
        // The 10 is one more than the highest slot, which is 9 for btnConfirm.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[9];
        this.etDesc = (EditText) bindings[7];
        this.etPrice = (EditText) bindings[6];
        this.etTitle = (EditText) bindings[5];
        this.imagebox = (ZzImageBox) bindings[8];
        this.llChoiceAccount = (LinearLayout) bindings[2];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root is located through its layout tag, and that tag is cleared once the root is
        // found; the other views are located by id.
        this.mboundView0.setTag(null);
        this.tvAccount = (TextView) bindings[3];
        this.tvGameName = (TextView) bindings[1];
        this.tvGameSer = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit records a full refresh, because this binding holds no variable that
            // would give other bits meaning.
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
        // No variable id is handled, and nothing is stored whatever id or value arrives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock makes hasPendingBindings report false after a
            // bind pass; no view depends on the flags' value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySaleAccountBinding>inflate(inflater, R.layout.activity_sale_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySaleAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so no container layout params apply; bind then
        // validates the root tag.
        return bind(inflater.inflate(R.layout.activity_sale_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySaleAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaleAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_sale_account has this tag. Any other view throws instead of
        // having its children cast into the wrong fields.
        if (!"layout/activity_sale_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySaleAccountBinding(bindingComponent, view);
    }
}
