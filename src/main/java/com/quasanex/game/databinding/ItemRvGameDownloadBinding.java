/*
 * Binds one row of the download list to a TasksManagerModel. setGame stores the model, sets dirty
 * bit 0 and asks for a rebind; executeBindings then loads the icon through ImageUtil.showImg and
 * writes the name and a combined size-and-type line. The root is a SwipeMenuLayout, and
 * gameDownView and tvDel are found by id and exposed as public fields but never written by this
 * class. The constructor clears the binding tags of the four tagged views and calls invalidateAll,
 * so the first pass runs before any model is set. mDirtyFlags is used only under the instance
 * lock.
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
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.down.GameDownView;
import com.quasanex.game.down.TasksManagerModel;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.view.widget.SwipeMenuLayout;

public class ItemRvGameDownloadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final GameDownView gameDownView;
    @NonNull
    private final SwipeMenuLayout boundView0;
    @NonNull
    private final ImageView boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    public final TextView tvDel;
    @Nullable
    private TasksManagerModel mGame;
    // bit 0: game changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    static {
        // Slots 4 and 5 come from these ids and slots 0 to 3 come from binding tags, which
        // together give the six-slot array the constructor asks for.
        sViewsWithIds.put(R.id.game_down_view, 4);
        sViewsWithIds.put(R.id.tv_del, 5);
    }

    public ItemRvGameDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // gameDownView and tvDel are found by id, so they have no binding tag to clear, unlike the
        // tagged views around them.
        this.gameDownView = (GameDownView) bindings[4];
        this.boundView0 = (SwipeMenuLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.tvDel = (TextView) bindings[5];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the icon and both text views with the
        // model still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is handled here; other ids return false, and an object for id 12
        // that is not a TasksManagerModel fails the cast.
        if (12 == variableId) {
            setGame((TasksManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGame(@Nullable TasksManagerModel Game) {
        this.mGame = Game;
        synchronized(this) {
            // OR keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under id 12, and the views change only on the next
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public TasksManagerModel getGame() {
        return mGame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setGame during the pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TasksManagerModel game = mGame;

        String gameGameType = null;
        String gameGameSize = null;
        String gameGameIcon = null;
        String gameGameName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model, all four strings stay null; the size line below then reads
                // "null · null" and the icon call receives a null address.
                if (game != null) {
                    // read Game.gameType
                    gameGameType = game.getGameType();
                    // read Game.gameSize
                    gameGameSize = game.getGameSize();
                    // read Game.gameIcon
                    gameGameIcon = game.getGameIcon();
                    // read Game.gameName
                    gameGameName = game.getGameName();
                }


                // size and type in one line
                gameGameSize = gameGameSize+" · "+gameGameType;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon load runs on every pass that finds a bit set, including the first pass
            // where the model is null.
            ImageUtil.showImg(this.boundView1, gameGameIcon);
            TextViewBindingAdapter.setText(this.boundView2, gameGameName);
            TextViewBindingAdapter.setText(this.boundView3, gameGameSize);
        }
    }

    @NonNull
    public static ItemRvGameDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGameDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvGameDownloadBinding)DataBindingUtil.<ItemRvGameDownloadBinding>inflate(inflater, R.layout.item_rv_game_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGameDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rv_game_download, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRvGameDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGameDownloadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's binding tag throws a RuntimeException, and
        // the message includes the tag that was found.
        if (!"layout/item_rv_game_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvGameDownloadBinding(bindingComponent, view);
    }
}
