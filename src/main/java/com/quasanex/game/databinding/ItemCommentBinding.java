/*
 * Fills a comment row from item_comment with the fields of a Comment: avatar image, nickname, like
 * count, content text and a formatted creation time. setComment stores the comment, raises dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the comment once and pushes its values
 * into five views through ImageUtil.showImg and TextViewBindingAdapter.setText. The comment is not
 * registered for change observation, so edits to the same Comment object appear only after
 * setComment is called again or the binding is invalidated. The star rating and like icon are
 * exposed as fields and are not bound here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.Comment;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.widget.StarRatingView;

public class ItemCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 and 7 come after the five views at slots 1 to 5, which have no ids listed here;
        // mapBindings locates those through their tags.
        sViewsWithIds.put(R.id.star_rating, 6);
        sViewsWithIds.put(R.id.iv_zan, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final StarRatingView starRating;
    @NonNull
    public final ImageView ivZan;
    /**
     * The source of every bound value. When it is null, the texts are set to null, the like count
     * reads "0", and the time is formatted from 0.
     */
    @Nullable
    private Comment mComment;
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields: the Comment is held as a plain reference and never registered for
        // changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Tags on the five bound views are cleared after mapBindings has used them to locate each
        // view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.starRating = (StarRatingView) bindings[6];
        this.ivZan = (ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, distinct from 0x1 for a new comment. Both fall inside
            // the 0x3 mask, so either one rebinds all five views.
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
        // Variable id 5 is the only one accepted; any other id returns false.
        if (5 == variableId) {
            setComment((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 5 changed. The views themselves update
        // only in the later executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registration was made for the comment, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = mComment;
        String commentAvatar = null;
        String commentNickname = null;
        int commentLike_cnt = 0;
        String commentContent = null;
        long commentCreate_time = 0;
        String commentTime = null;

        // The defaults declared above stay in place when comment is null. The time is still
        // formatted, starting from 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                commentAvatar = comment.getAvatar();
                commentNickname = comment.getNickname();
                commentLike_cnt = comment.getLike_cnt();
                commentContent = comment.getContent();
                commentCreate_time = comment.getCreate_time();
            }
            commentTime = StringUtil.formatTime2(commentCreate_time);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtil.showImg(this.mboundView1, commentAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, commentNickname);
            // String.valueOf turns the int count into text. For example, a like_cnt of 12 displays
            // as "12", and a null comment shows "0".
            TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(commentLike_cnt));
            TextViewBindingAdapter.setText(this.mboundView4, commentContent);
            TextViewBindingAdapter.setText(this.mboundView5, commentTime);
        }
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentBinding) DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other tag, or none, throws
        // a RuntimeException before a binding is built.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
}
