/*
 * Binds one message row. It holds a MessageBean, listens for its property changes, and writes the
 * bean's title, its creation time as formatted by StringUtil.formatTime2, and a visibility state
 * onto views inside a SwipeMenuLayout root. Setters and change callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose inputs changed. The static inflate and bind methods
 * either inflate item_rv_message or wrap an existing view, and both paths end in the constructor,
 * which marks everything dirty so the first pass fills every bound view.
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
import com.quasanex.game.bean.MessageBean;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.widget.SwipeMenuLayout;

public class ItemRvMessageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression get slots 4 to 7, after slots 0 to 3 used by the
     * bound views, so the constructor reads all of them from one array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
   public final ImageView ivIconType;
    @NonNull
   public final LinearLayout llRoot;
    @NonNull
    private final SwipeMenuLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
   public final TextView tvContent;
    @NonNull
   public final TextView tvDel;
    @NonNull
   public final View vRed;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. Bits 0 to
     * 4 follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MessageBean mMessage;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.iv_icon_type, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_del, 7);
    }

    public ItemRvMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one local field id, 0, which setMessage registers the bean
        // under and onFieldChange switches on.
        super(bindingComponent, root, 1);
        // 8 is the array size: one slot for each bound or id-named view, indexes 0 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivIconType = (ImageView) bindings[5];
        this.llRoot = (LinearLayout) bindings[4];
        this.mboundView0 = (SwipeMenuLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvDel = (TextView) bindings[7];
        this.vRed = (View) bindings[3];
        this.vRed.setTag(null);
        setRootTag(root);
        // Sets only flag 4, which every mask in executeBindings includes, so the first pass
        // refreshes all three bound views even when no message has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the variable id for message. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong here.
        if (33 == variableId) {
            setMessage((MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable MessageBean Message) {
        // Registers the new bean under local id 0 in place of the old one, so its later property
        // notifications reach onFieldChange. The 0x1 bit then refreshes every view bound to the
        // message.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public MessageBean getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((MessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(MessageBean Message, int fieldId) {
        // Field id 0 means the whole bean changed. Per the flag mapping below, 59 marks title, 8
        // marks create_time and 41 marks readed. An unknown id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTitle = null;
        boolean messageReadedBoolean1 = false;
        int messageReadedInt = 0;
        java.lang.String messageCreate_timeString = null;
        long messageCreate_time = 0;
        int viewVISIBLEViewGONE = 0;
        com.quasanex.game.bean.MessageBean message = mMessage;

        // 0x1f covers flags 0 to 4, so nothing is read from the bean when no input bit is set.
        if ((dirtyFlags & 0x1fl) != 0) {

            // 0x19 combines message, readed and invalidate-all. For example, a title change alone
            // sets 0x2, which passes only the 0x13 test, so the time text and vRed are left
            // untouched.
            if((dirtyFlags & 0x19l) != 0) {

                // A null message leaves readed at 0, so vRed ends up GONE. It is VISIBLE only when
                // readed is exactly 1.
                if (message != null) {
                    // read message.readed
                    messageReadedInt = message.getReaded();
                }

                // read message.readed == 1
                messageReadedBoolean1 = (messageReadedInt) == (1);
                if(messageReadedBoolean1) {
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x20l;
                }
                // read message.readed == 1 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = messageReadedBoolean1 ? View.VISIBLE : View.GONE;
            }
            // 0x15 combines message, create_time and invalidate-all.
            if ((dirtyFlags & 0x15l) != 0) {

                // With no message, a time of 0 is still passed to formatTime2, and the view shows
                // whatever that returns for 0.
                if (message != null) {
                    // read message.create_time
                    messageCreate_time = message.getCreate_time();
                }

                // read StringUtil.formatTime2(message.create_time)
                messageCreate_timeString = StringUtil.formatTime2(messageCreate_time);
            }
            // 0x13 combines message, title and invalidate-all. A null message leaves the title
            // null, which clears the text.
            if ((dirtyFlags & 0x13l) != 0) {

                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                }
            }
        }
        // The writes use the same masks as the reads, so each view is set only from a value
        // computed in this same pass.
        if ((dirtyFlags & 0x13l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, messageTitle);
        }
        if ((dirtyFlags & 0x15l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, messageCreate_timeString);
        }
        if ((dirtyFlags & 0x19l) != 0) {
            this.vRed.setVisibility(viewVISIBLEViewGONE);
        }
    }
    /**
     * The overloads without a component use the default component from DataBindingUtil.
     */
    public static ItemRvMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRvMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_rv_message, root, attachToRoot, bindingComponent);
    }
    public static ItemRvMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_rv_message, null, false), bindingComponent);
    }
    public static ItemRvMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag records which layout the view came from. A view from any other layout fails
        // here with a RuntimeException rather than having the wrong children mapped.
        if (!"layout/item_rv_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): message
        flag 1 (0x2l): message.title
        flag 2 (0x4l): message.create_time
        flag 3 (0x8l): message.readed
        flag 4 (0x10l): null
        flag 5 (0x20l): message.readed == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40l): message.readed == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
