/*
 * Binds the bingo details screen layout to a single GameBean. It finds the screen's 36 views once,
 * exposes most of them as public fields, and copies the game's background image, icon, name, score
 * and size into five of them. Callers create it through inflate or bind, which both end in the
 * constructor, and the constructor marks everything dirty and requests a rebind. setGame stores
 * the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears
 * mDirtyFlags under the object's lock before pushing values into views, and bit 0x2 (a full
 * refresh) triggers the same update as 0x1.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.down.GameDownView;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.view.SViewPager;
import com.quasanex.game.view.widget.CollapsibleTextView;
import com.quasanex.game.view.widget.FlowLayout;
import com.quasanex.game.view.widget.MarqueeView;
import com.quasanex.game.view.widget.StarRatingView;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityBingoDetailsBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 6 to 35 come from this table,
     * while slots 0 to 5 are the root and the five views that receive data in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.fl_top_root, 7);
        sViewsWithIds.put(R.id.ll_game_info_top, 8);
        sViewsWithIds.put(R.id.view_top, 9);
        sViewsWithIds.put(R.id.tv_down_cnt, 10);
        sViewsWithIds.put(R.id.star_rating, 11);
        sViewsWithIds.put(R.id.ll_discount, 12);
        sViewsWithIds.put(R.id.tv_first_discount, 13);
        sViewsWithIds.put(R.id.tv_discount, 14);
        sViewsWithIds.put(R.id.game_flow_layout, 15);
        sViewsWithIds.put(R.id.ll_news, 16);
        sViewsWithIds.put(R.id.tv_news_title, 17);
        sViewsWithIds.put(R.id.ll_activity, 18);
        sViewsWithIds.put(R.id.tv_activity_title, 19);
        sViewsWithIds.put(R.id.line_activity, 20);
        sViewsWithIds.put(R.id.ll_server_info, 21);
        sViewsWithIds.put(R.id.tv_more_server, 22);
        sViewsWithIds.put(R.id.iv_more_server, 23);
        sViewsWithIds.put(R.id.rv_server, 24);
        sViewsWithIds.put(R.id.marquee, 25);
        sViewsWithIds.put(R.id.rv_images, 26);
        sViewsWithIds.put(R.id.collapsible_tv, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.ll_top, 29);
        sViewsWithIds.put(R.id.iv_top_back, 30);
        sViewsWithIds.put(R.id.iv_share, 31);
        sViewsWithIds.put(R.id.iv_download, 32);
        sViewsWithIds.put(R.id.tab_layout, 33);
        sViewsWithIds.put(R.id.view_pager, 34);
        sViewsWithIds.put(R.id.game_down_view, 35);
    }

    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsibleTextView collapsibleTv;
    @NonNull
    public final FrameLayout flTopRoot;
    @NonNull
    public final GameDownView gameDownView;
    @NonNull
    public final FlowLayout gameFlowLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final ImageView ivMoreServer;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTopBack;
    @NonNull
    public final View lineActivity;
    @NonNull
    public final LinearLayout llActivity;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llGameInfoTop;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final LinearLayout llServerInfo;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final MarqueeView marquee;
    /**
     * The root CoordinatorLayout sits in slot 0 and stays private because only its tag is touched.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final RecyclerView rvServer;
    @NonNull
    public final StarRatingView starRating;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvActivityTitle;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDownCnt;
    @NonNull
    public final TextView tvFirstDiscount;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvMoreServer;
    @NonNull
    public final TextView tvNewsTitle;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final SViewPager viewPager;
    @NonNull
    public final View viewTop;

    // variables
    @Nullable
    private GameBean mGame;

    /**
     * Dirty bits: 0x1 means the game changed and 0x2 means refresh everything. The constructor's
     * invalidateAll replaces the starting -1 with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBingoDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
        // Walks the view tree once and returns 36 slots, one per index used below. Each cast must
        // match the view type in the layout, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[6];
        this.collapsibleTv = (CollapsibleTextView) bindings[27];
        this.flTopRoot = (FrameLayout) bindings[7];
        this.gameDownView = (GameDownView) bindings[35];
        this.gameFlowLayout = (FlowLayout) bindings[15];
        this.ivBg = (ImageView) bindings[1];
        // Clearing the tag on a bound view drops the binding marker so the tag is free for other
        // use. The same is done for the views in slots 0 to 5.
        this.ivBg.setTag(null);
        this.ivDownload = (ImageView) bindings[32];
        this.ivGameIcon = (ImageView) bindings[2];
        this.ivGameIcon.setTag(null);
        this.ivMoreServer = (ImageView) bindings[23];
        this.ivShare = (ImageView) bindings[31];
        this.ivTopBack = (ImageView) bindings[30];
        this.lineActivity = (View) bindings[20];
        this.llActivity = (LinearLayout) bindings[18];
        this.llDiscount = (LinearLayout) bindings[12];
        this.llGameInfoTop = (LinearLayout) bindings[8];
        this.llNews = (LinearLayout) bindings[16];
        this.llServerInfo = (LinearLayout) bindings[21];
        this.llTop = (LinearLayout) bindings[29];
        this.marquee = (MarqueeView) bindings[25];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvImages = (RecyclerView) bindings[26];
        this.rvServer = (RecyclerView) bindings[24];
        this.starRating = (StarRatingView) bindings[11];
        this.tabLayout = (SlidingTabLayout) bindings[33];
        this.toolbar = (Toolbar) bindings[28];
        this.tvActivityTitle = (TextView) bindings[19];
        this.tvDiscount = (TextView) bindings[14];
        this.tvDownCnt = (TextView) bindings[10];
        this.tvFirstDiscount = (TextView) bindings[13];
        this.tvGameName = (TextView) bindings[3];
        this.tvGameName.setTag(null);
        this.tvMoreServer = (TextView) bindings[22];
        this.tvNewsTitle = (TextView) bindings[17];
        this.tvScore = (TextView) bindings[5];
        this.tvScore.setTag(null);
        this.tvSize = (TextView) bindings[4];
        this.tvSize.setTag(null);
        this.viewPager = (SViewPager) bindings[34];
        this.viewTop = (View) bindings[9];
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Queues the first pass, so the five bound views are filled with empty values even before
        // setGame is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a full refresh makes any earlier pending bit
                // irrelevant, since both bits lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, and true again after
            // each setGame.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the "game" variable
        if (12 == variableId) {
            // The cast throws ClassCastException if the value for id 12 is not a GameBean. A null
            // value passes through and is bound as empty values.
            setGame((GameBean) variable);
        }
        else {
            // Any other id is reported as not handled, so a caller can try a different binding.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGame(@Nullable GameBean Game) {
        // The field is written before the dirty bit, so a pass triggered by the bit sees the new
        // bean.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 12, then schedules executeBindings. If
        // setGame is called twice before the pass runs, only the latest bean is bound.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public GameBean getGame() {
        return mGame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields (the super constructor was given a
        // count of 0), so no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setGame arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five views come from the same bean, even if setGame runs
        // concurrently.
        GameBean game = mGame;
        String gameSizeAndScoreAndcuts = null;
        String gameIcon = null;
        String gameSize = null;
        float gameScore = 0f;
        String gameScoreText = null;
        String gameHotImage = null;
        String gameName = null;

        // Mask 0x3 covers both bits. After setGame the flags are 0x1, and 0x1 & 0x3 = 1, so values
        // are recomputed; after invalidateAll they are 0x2 and the result is 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null game every local keeps its default: null strings and a score of 0f.
            if (game != null) {
                gameHotImage = game.getHot_image();
                gameIcon = game.getIcon();
                gameSize = game.getSize();
                gameScore = game.getStar_cnt();
                gameName = game.getGamename();
            }
            // Concatenation turns a null size into the text null, so with no game this label shows
            // the fixed prefix, null and the separator. With a size of 120M it shows the prefix,
            // 120M and the separator.
            gameSizeAndScoreAndcuts = "\u5927\u5c0f\uff1a" + gameSize + " \u00b7 ";
            // A float prints with a decimal point, so a star count of 4 reads 4.0 before the fixed
            // suffix, and a null game gives 0.0.
            gameScoreText = gameScore + "\u5206";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same pass writes all five views, so they never show values taken from different
            // beans.
            ImageUtil.showImg(this.ivBg, gameHotImage);
            ImageUtil.showImg(this.ivGameIcon, gameIcon);
            TextViewBindingAdapter.setText(this.tvGameName, gameName);
            TextViewBindingAdapter.setText(this.tvScore, gameScoreText);
            TextViewBindingAdapter.setText(this.tvSize, gameSizeAndScoreAndcuts);
        }
    }

    @NonNull
    public static ActivityBingoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBingoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only if attachToRoot is true, and returns the
        // binding the library created for the layout root.
        return (ActivityBingoDetailsBinding)DataBindingUtil.<ActivityBingoDetailsBinding>inflate(inflater, com.quasanex.game.R.layout.activity_bingo_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBingoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBingoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent-derived layout params, then checks
        // the root's tag through bind.
        return bind(inflater.inflate(com.quasanex.game.R.layout.activity_bingo_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBingoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBingoDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal goes first, so a view with no tag fails with this exception rather than a
        // NullPointerException. A view from a different layout also fails here.
        if (!"layout/activity_bingo_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBingoDetailsBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
