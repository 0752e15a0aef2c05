/*
 * Binds a TjColumnHead to a row with a single text view. The setter stores the object, raises a
 * dirty bit and asks for a rebind. The data binding framework later runs executeBindings, which
 * turns the head's column number into text through StringUtil.getColumnHead. In mDirtyFlags, bit
 * 0x1 means a new column head and bit 0x2 means a full refresh. Views are found once in the
 * constructor. Instances come from the inflate and bind factories, which accept only a root
 * carrying this layout's tag.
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

import com.quasanex.game.BR;
import com.quasanex.game.R;
import com.quasanex.game.bean.TjColumnHead;
import com.quasanex.game.util.StringUtil;

public class ItemTjTextTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout llTextRoot;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private TjColumnHead mTjColumnHead;
    /**
     * Starts at -1 so every bit is set until the first executeBindings; bit 0x1 tracks the
     * tjColumnHead variable and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemTjTextTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root LinearLayout and slot 1 the text view. With no id map,
        // both are located through the tags the layout puts on bound views, and those tags are
        // cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llTextRoot = (LinearLayout) bindings[0];
        this.llTextRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows text even if no column head is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so only the refresh bit is pending; executeBindings still
            // redraws because its mask 0x3 covers this bit.
            mDirtyFlags = 0x2L;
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
        // Only BR.tjColumnHead is accepted; for any other id nothing is stored and false is
        // returned, and a value of another type with this id fails the cast.
        if (BR.tjColumnHead == variableId) {
            setTjColumnHead((TjColumnHead) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTjColumnHead(@Nullable TjColumnHead TjColumnHead) {
        this.mTjColumnHead = TjColumnHead;
        // The bit is set under the same lock executeBindings uses, so a change made while bindings
        // run is not lost when that method zeroes the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tjColumnHead);
        super.requestRebind();
    }

    @Nullable
    public TjColumnHead getTjColumnHead() {
        return mTjColumnHead;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting happen in one locked step; anything set after this point
            // raises a flag again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tjColumnHeadColumn = 0;
        String columnHeadText = null;
        TjColumnHead tjColumnHead = mTjColumnHead;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null head leaves the column at 0, so the text becomes StringUtil.getColumnHead(0)
            // rather than being cleared. Example: after setTjColumnHead(null) the flags are 0x1,
            // 0x1 & 0x3 is 1, and getColumnHead(0) is shown.
            if (tjColumnHead != null) {
                tjColumnHeadColumn = tjColumnHead.getColumn();
            }
            columnHeadText = StringUtil.getColumnHead(tjColumnHeadColumn);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, columnHeadText);
        }
    }

    @NonNull
    public static ItemTjTextTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjTextTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTjTextTitleBinding>inflate(inflater, R.layout.item_tj_text_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTjTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjTextTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_tj_text_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTjTextTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTjTextTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is refused with a
        // RuntimeException instead of being cast into the wrong binding.
        if (!"layout/item_tj_text_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTjTextTitleBinding(bindingComponent, view);
    }
}
