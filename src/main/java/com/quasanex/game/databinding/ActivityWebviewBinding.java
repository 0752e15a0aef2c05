/*
 * Binds the activity_webview layout, where only the icon image and the name text carry data, both
 * taken from a GameBean variable. setGameBean, or setVariable with id 13, stores the bean, marks
 * bit 0x1 dirty and requests a rebind; invalidateAll marks bit 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads the bean's icon and game name
 * and pushes them to those two views. The other views, including the web view and drag view, are
 * only exposed as fields.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.view.widget.DragView;
import com.zenrotor.sdkweb.view.HuoWebView;

public class ActivityWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 3 to 6; slots 1 and 2, the image and text that receive bean data, are not
        // in this id table.
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.drag_view, 5);
        sViewsWithIds.put(R.id.ll_game, 6);
    }

    @NonNull
    public final DragView dragView;
    @NonNull
    public final LinearLayout llGame;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final HuoWebView webView;
    /**
     * Written outside the lock and read once at the start of executeBindings; a null bean sends
     * null icon and name to the views.
     */
    @Nullable
    private GameBean mGameBean;
    private long mDirtyFlags = -1L;

    public ActivityWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dragView = (DragView) bindings[5];
        this.llGame = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.webView = (HuoWebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything dirty, apart from 0x1 for the bean. Assigning drops a
            // pending 0x1, yet 0x2 alone still passes the 0x3 mask in executeBindings, so the bean
            // is read anyway.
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
        // 13 is the same id that the property-change notice uses; any other id is refused with
        // false.
        if (13 == variableId) {
            setGameBean((GameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGameBean(@Nullable GameBean gameBean) {
        // The field is set before the dirty bit, so a rebind triggered by the bit already sees the
        // new bean.
        this.mGameBean = gameBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bean property changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public GameBean getGameBean() {
        return mGameBean;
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
        // Reads the bean into a local after the flags are cleared, so one pass uses one bean
        // throughout.
        GameBean gameBean = mGameBean;
        String gameBeanIcon = null;
        String gameBeanGamename = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit. After setGameBean the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the bean is read. A null bean leaves icon and name null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gameBean != null) {
                // read gameBean.icon
                gameBeanIcon = gameBean.getIcon();
                // read gameBean.gamename
                gameBeanGamename = gameBean.getGamename();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are set together even if only one value changed; the icon string is
            // handed to ImageUtil.showImg.
            ImageUtil.showImg(this.mboundView1, gameBeanIcon);
            TextViewBindingAdapter.setText(this.mboundView2, gameBeanGamename);
        }
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing with the tag found.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}
