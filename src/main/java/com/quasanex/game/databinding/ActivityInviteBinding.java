/*
 * Shows invite figures from one ShareDetail: a total, a friend count and a rule text. setShareInfo
 * stores the object, marks dirty bit 0x1 and schedules a pass. executeBindings then turns the two
 * numbers into strings and writes all three texts. Three further views are exposed only as
 * id-based fields for the caller to wire up. Instances come from the static inflate or bind
 * methods, and bind rejects a root whose tag names another layout.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.ShareDetail;

public class ActivityInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the three views without data expressions are found by id, in slots 4 to 6. Slots 1
        // to 3 hold the texts written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back2, 4);
        sViewsWithIds.put(R.id.tv_look_award, 5);
        sViewsWithIds.put(R.id.fl_invite, 6);
    }

    @NonNull
    public final FrameLayout flInvite;
    @NonNull
    public final ImageButton ibBack2;
    @NonNull
    public final TextView tvFriendCount;
    @NonNull
    public final TextView tvLookAward;
    @NonNull
    public final TextView tvPtb;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Stays null until setShareInfo is called. A null value clears all three bound texts.
     */
    @Nullable
    private ShareDetail mShareInfo;
    /**
     * Bit 0x1 marks new share info and bit 0x2 a full invalidation. The initial -1 sets every bit
     * until the constructor resets the flags.
     */
    private long mDirtyFlags = -1;

    public ActivityInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots: the root at 0, the three bound texts at 1 to 3 and the id-mapped views at
        // 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flInvite = (FrameLayout) bindings[6];
        this.ibBack2 = (ImageButton) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFriendCount = (TextView) bindings[2];
        this.tvFriendCount.setTag(null);
        this.tvLookAward = (TextView) bindings[5];
        this.tvPtb = (TextView) bindings[1];
        this.tvPtb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which still satisfies the 0x3 mask, so the next
            // pass rewrites all three texts even if no share info was ever set.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 54 is the only one accepted. Other ids return false and leave the state
        // unchanged.
        if (54 == variableId) {
            setShareInfo((ShareDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShareInfo(@Nullable ShareDetail ShareInfo) {
        // Stores the reference itself. Later changes inside the object appear only after another
        // pass is triggered.
        this.mShareInfo = ShareInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 54 before the rebind is scheduled.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public ShareDetail getShareInfo() {
        return mShareInfo;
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
            mDirtyFlags = 0;
        }
        ShareDetail shareInfo = mShareInfo;
        String ptb = null;
        String friendCount = null;
        String rule = null;
        // Either bit in mask 0x3 triggers the rewrite of all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null shareInfo leaves all three strings null, which clears the texts.
            if (shareInfo != null) {
                // String.valueOf turns each count into decimal text; for example, a total of 120
                // becomes "120". The rule text is passed through as returned.
                ptb = String.valueOf(shareInfo.getShare_total());
                friendCount = String.valueOf(shareInfo.getMem_cnt());
                rule = shareInfo.getRule();
            }
            TextViewBindingAdapter.setText(this.tvPtb, ptb);
            TextViewBindingAdapter.setText(this.tvFriendCount, friendCount);
            TextViewBindingAdapter.setText(this.mboundView3, rule);
        }
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteBinding>inflate(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout's first variant before the constructor's
        // casts run.
        if (!"layout/activity_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteBinding(bindingComponent, view);
    }
}
