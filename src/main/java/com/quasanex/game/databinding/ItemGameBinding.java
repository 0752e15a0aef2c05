/*
 * Fills one game list row from a GameBean: icon image, name, first type entry, size, one-line text
 * and single tag. setGameBean or setVariable stores the bean, marks bit 0x1 dirty and schedules a
 * rebind, while invalidateAll marks bit 0x2. Whenever either bit is set, executeBindings reads the
 * bean's getters and writes all six views. The hot tag, info container, discount text, flow layout
 * and download view are exposed but never written here, so callers must populate them. Factories
 * inflate or receive a view, bind verifies its root tag, and the constructor maps every view once.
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
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.down.GameDownView;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.widget.FlowLayout;
import com.quasanex.game.view.widget.HotTag;

import java.util.List;

public class ItemGameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hot_tag, 7);
        sViewsWithIds.put(R.id.ll_info, 8);
        sViewsWithIds.put(R.id.tv_discount, 9);
        sViewsWithIds.put(R.id.game_flow_layout, 10);
        sViewsWithIds.put(R.id.down_view, 11);
    }

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvOneWord;
    @NonNull
    public final TextView tvSingleTag;
    @NonNull
    public final HotTag hotTag;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final FlowLayout gameFlowLayout;
    @NonNull
    public final GameDownView downView;
    /**
     * Holds the bean last passed to setGameBean. It may be null, in which case every bound view is
     * given null.
     */
    @Nullable
    private GameBean mGameBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidate. The initial -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Clears the tag each bound view carried for mapping. The id-mapped views from slot 7 on
        // keep their tags.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSize = (TextView) bindings[4];
        this.tvSize.setTag(null);
        this.tvOneWord = (TextView) bindings[5];
        this.tvOneWord.setTag(null);
        this.tvSingleTag = (TextView) bindings[6];
        this.tvSingleTag.setTag(null);
        this.hotTag = (HotTag) bindings[7];
        this.llInfo = (LinearLayout) bindings[8];
        this.tvDiscount = (TextView) bindings[9];
        this.gameFlowLayout = (FlowLayout) bindings[10];
        this.downView = (GameDownView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1 so a full refresh is distinct from a bean change,
            // although executeBindings tests both with the same mask.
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
        // 13 is the same id that setGameBean reports to notifyPropertyChanged. Any other id
        // returns false and leaves the bean untouched.
        if (13 == variableId) {
            setGameBean((GameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before setting the flag, so the later executeBindings reads the new value.
     * The rebind is only scheduled, so the views update afterwards, not during this call.
     */
    public void setGameBean(@Nullable GameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot and reset happen under the lock. A setGameBean arriving after this
            // point sets 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameBean gameBean = mGameBean;
        String gameBeanIcon = null;
        String gameBeanGamename = null;
        List<String> gameBeanTypeList = null;
        String gameBeanSize = null;
        String gameBeanOneword = null;
        String gameBeanSingle_tag = null;
        String gameBeanType = null;

        // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the values
        // are read. After only setGameBean the flags are 0x1, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gameBean != null) {
                gameBeanIcon = gameBean.getIcon();
                gameBeanGamename = gameBean.getGamename();
                gameBeanTypeList = gameBean.getType();
                gameBeanSize = gameBean.getSize();
                gameBeanOneword = gameBean.getOneword();
                gameBeanSingle_tag = gameBean.getSingle_tag();
            }
            // Runs even when the bean is null, in which case it receives a null list.
            gameBeanType = StringUtil.getFirstPosition(gameBeanTypeList);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every argument here is null, so all six views are reset rather than
            // keeping their old content.
            ImageUtil.showImg(this.mboundView1, gameBeanIcon);
            TextViewBindingAdapter.setText(this.mboundView2, gameBeanGamename);
            TextViewBindingAdapter.setText(this.mboundView3, gameBeanType);
            TextViewBindingAdapter.setText(this.tvSize, gameBeanSize);
            TextViewBindingAdapter.setText(this.tvOneWord, gameBeanOneword);
            TextViewBindingAdapter.setText(this.tvSingleTag, gameBeanSingle_tag);
        }
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemGameBinding) DataBindingUtil.<ItemGameBinding>inflate(inflater, R.layout.item_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then calls bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.item_game, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, including a null tag.
        if (!"layout/item_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameBinding(bindingComponent, view);
    }
}
