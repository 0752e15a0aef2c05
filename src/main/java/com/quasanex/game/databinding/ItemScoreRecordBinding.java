/*
 * Holds the four text views of a score record row (title, score, creation time and a go-to-detail
 * text) with no bound variables, so callers fill them directly through the public fields. The
 * constructor maps the views once and calls invalidateAll. executeBindings only takes and clears
 * the dirty flag. Static inflate and bind methods create the binding from a LayoutInflater or from
 * an inflated view.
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
import android.widget.TextView;

import com.quasanex.game.R;

public class ItemScoreRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the slot its view takes in the array from mapBindings: title 1, score 2,
        // creation time 3, detail text 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.tv_create_time, 3);
        sViewsWithIds.put(R.id.tv_goto_detail, 4);
    }

    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvGotoDetail;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set; invalidateAll narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemScoreRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 5 slots; index 0 is the root, which is not stored in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tvTitle = (TextView) bindings[1];
        this.tvScore = (TextView) bindings[2];
        this.tvCreateTime = (TextView) bindings[3];
        this.tvGotoDetail = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks that a pass is pending; no view depends on it.
            mDirtyFlags = 0x1L;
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
        // No variable belongs to this layout; true is returned for any id without storing the
        // value.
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
            // Clearing the flag under the lock makes hasPendingBindings report false once a pass
            // has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemScoreRecordBinding>inflate(inflater, R.layout.item_score_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_score_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemScoreRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScoreRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string, otherwise a RuntimeException is
        // thrown before the constructor runs.
        if (!"layout/item_score_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScoreRecordBinding(bindingComponent, view);
    }
}
