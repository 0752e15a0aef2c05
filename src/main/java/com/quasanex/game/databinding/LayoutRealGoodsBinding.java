/*
 * Gives typed access to a form with four EditText fields, for count, name, mobile and address, and
 * a WebView for content. The constructor resolves all five once through the id-to-slot map. No
 * data variables are declared, so callers read and write these fields directly. invalidateAll,
 * hasPendingBindings and executeBindings only manage a single dirty bit.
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
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quasanex.game.R;

public class LayoutRealGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Entries take slots 1 to 5 in this order; slot 0 is the root, which is not stored.
        sViewsWithIds.put(R.id.et_count, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.et_address, 4);
        sViewsWithIds.put(R.id.wv_content, 5);
    }

    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCount;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @NonNull
    public final WebView wvContent;
    private long mDirtyFlags = -1L;

    public LayoutRealGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five mapped views, so the count must equal the highest slot
        // plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etCount = (EditText) bindings[1];
        this.etName = (EditText) bindings[2];
        this.etMobile = (EditText) bindings[3];
        this.etAddress = (EditText) bindings[4];
        this.wvContent = (WebView) bindings[5];
        // Links the root view back to this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, since nothing else can become dirty without variables.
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
        boolean variableSet = true;
        // Any id is ignored and true is returned, as there is no variable to set.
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
            dirtyFlags = mDirtyFlags;
            // Only the flag is reset; no view receives a bound value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutRealGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRealGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRealGoodsBinding>inflate(inflater, R.layout.layout_real_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRealGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRealGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so parent-dependent layout parameters of the root are
        // dropped.
        return bind(inflater.inflate(R.layout.layout_real_goods, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutRealGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRealGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; other views cause a
        // RuntimeException.
        if (!"layout/layout_real_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRealGoodsBinding(bindingComponent, view);
    }
}
