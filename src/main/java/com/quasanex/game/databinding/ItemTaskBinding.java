/*
 * Binds the item_task layout to an IntegralTask, showing its icon, name and description in one
 * image view and two text views. The static inflate and bind methods create or check the view tree
 * and then construct the binding. The constructor maps the views by index, clears their tags and
 * schedules a first rebind. setBean stores the task and sets flag 0x1, invalidateAll sets flag
 * 0x2, and executeBindings later takes and clears the flags under the lock, copying the task's
 * fields into the views when either flag is set.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.task.IntegralTask;
import com.quasanex.game.util.ImageUtil;

public class ItemTaskBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_status has no binding expression, so it is registered by id here; mapBindings then
        // places it at index 4 of the bindings array.
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout clTask;
    @NonNull
    public final ImageView ivTask;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvDesc;
    @NonNull
    public final TextView tvStatus;
    // variables
    @Nullable
    private IntegralTask mBean;

    /**
     * The super constructor is given 0 observed fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Starts with all bits set, so hasPendingBindings reports work before the first pass. Bit 0x1
     * marks a new bean and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree to collect 5 views: indices 0 to 3 come from tagged bound
        // views, and index 4 comes from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clTask = (ConstraintLayout) bindings[0];
        // The tags on bound views only serve to locate them, so each is cleared once the view is
        // captured; tvStatus is found by id and its tag is left as it is.
        this.clTask.setTag(null);
        this.ivTask = (ImageView) bindings[1];
        this.ivTask.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvStatus = (TextView) bindings[4];
        setRootTag(root);
        // Forces the first executeBindings to run with flag 0x2, so the views are written even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone still passes the 0x3 mask
                // in executeBindings, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            setBean((IntegralTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable IntegralTask Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The dirty bit is set before requestRebind, so the scheduled pass sees the bean as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4, then schedules executeBindings instead of updating
        // the views at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public IntegralTask getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setBean during the pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIaName = null;
        com.quasanex.game.bean.task.IntegralTask bean = mBean;
        java.lang.String beanIcon = null;
        java.lang.String beanIaDesc = null;

        // The 0x3 mask matches either flag. For example, after the constructor the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the fields are read. With a null bean all three values stay null
        // and the views are given nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.ia_name
                    beanIaName = bean.getIa_name();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                    // read bean.ia_desc
                    beanIaDesc = bean.getIa_desc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are touched only on a dirty pass; a pass with clean flags leaves them as
            // they are.
            ImageUtil.showImg(this.ivTask, beanIcon);
            TextViewBindingAdapter.setText(this.tvName, beanIaName);
            TextViewBindingAdapter.setText(this.tvDesc, beanIaDesc);
        }
    }
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_task and returns the binding it builds for that
        // view.
        return DataBindingUtil.<ItemTaskBinding>inflate(inflater, R.layout.item_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then lets bind check the root tag before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.item_task, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_task_0". A view from another layout fails here
        // with a RuntimeException that includes the tag it found.
        if (!"layout/item_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end
    */
}
