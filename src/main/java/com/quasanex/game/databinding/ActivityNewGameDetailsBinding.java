/*
 * Binds the activity_new_game_details layout to a GameBean. The constructor pulls 44 views out of
 * the inflated tree into public fields, and setGame stores the bean and asks for a rebind.
 * executeBindings then reads the bean's image URLs, name, score, size and play fields and writes
 * them into six views; the other views are only exposed to the caller. A bit mask guarded by the
 * object's own lock records pending work (bit 0 means a new game, bit 1 means a full
 * invalidation), and executeBindings snapshots and clears it before touching views. Instances come
 * from the static inflate and bind methods, which check the root's layout tag first.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

public class ActivityNewGameDetailsBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no bound expression to its slot in the bindings array, filled in
     * the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ConstraintLayout clYiqiwan;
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
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTopBack;
    @NonNull
    public final ImageView ivZekou;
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
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llServerInfo;
    @NonNull
    public final LinearLayout llSize;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llZekou;
    @NonNull
    public final MarqueeView marquee;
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
    public final TextView tvMoreServer;
    @NonNull
    public final TextView tvNewsTitle;
    @NonNull
    public final TextView tvTypes;
    @NonNull
    public final TextView tvZekou;
    @NonNull
    public final SViewPager viewPager;
    /**
     * The bean last passed to setGame. It stays null until a caller sets it, and executeBindings
     * reads it without the lock.
     */
    @Nullable
    private GameBean mGame;
    /**
     * Starts with every bit set so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvYiqiwan;

    /**
     * Resolves every view once, so the fields can be final and later code never searches the tree.
     */
    public ActivityNewGameDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 44 slots. Slots 7 to 43 come from sViewsWithIds, while slot 0 (the
        // root) and slots 1 to 6 are the expression-bound views found through their binding tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[7];
        this.clYiqiwan = (ConstraintLayout) bindings[29];
        this.collapsibleTv = (CollapsibleTextView) bindings[35];
        this.flTopRoot = (FrameLayout) bindings[8];
        this.gameDownView = (GameDownView) bindings[43];
        this.gameFlowLayout = (FlowLayout) bindings[31];
        this.ivBg = (ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view. The same step is
        // repeated for every expression-bound view and the root.
        this.ivBg.setTag(null);
        this.ivDownload = (ImageView) bindings[40];
        this.ivGameIcon = (ImageView) bindings[2];
        this.ivGameIcon.setTag(null);
        this.ivMoreServer = (ImageView) bindings[16];
        this.ivPlay = (ImageView) bindings[30];
        this.ivShare = (ImageView) bindings[39];
        this.ivTopBack = (ImageView) bindings[38];
        this.ivZekou = (ImageView) bindings[26];
        this.lineActivity = (View) bindings[13];
        this.llActivity = (LinearLayout) bindings[11];
        this.llDiscount = (LinearLayout) bindings[23];
        this.llGameInfoTop = (LinearLayout) bindings[18];
        this.llNews = (LinearLayout) bindings[9];
        this.llNotice = (LinearLayout) bindings[32];
        this.llServerInfo = (LinearLayout) bindings[14];
        this.llSize = (LinearLayout) bindings[19];
        this.llTop = (LinearLayout) bindings[37];
        this.llZekou = (LinearLayout) bindings[27];
        this.marquee = (MarqueeView) bindings[33];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvImages = (RecyclerView) bindings[34];
        this.rvServer = (RecyclerView) bindings[17];
        this.starRating = (StarRatingView) bindings[22];
        this.tabLayout = (SlidingTabLayout) bindings[41];
        this.toolbar = (Toolbar) bindings[36];
        this.tvActivityTitle = (TextView) bindings[12];
        this.tvDiscount = (TextView) bindings[25];
        this.tvDownCnt = (TextView) bindings[20];
        this.tvFirstDiscount = (TextView) bindings[24];
        this.tvGameName = (TextView) bindings[3];
        this.tvGameName.setTag(null);
        this.tvMoreServer = (TextView) bindings[15];
        this.tvNewsTitle = (TextView) bindings[10];
        this.tvScore = (TextView) bindings[5];
        this.tvScore.setTag(null);
        this.tvSize = (TextView) bindings[4];
        this.tvSize.setTag(null);
        this.tvTypes = (TextView) bindings[21];
        this.tvYiqiwan = (TextView) bindings[6];
        this.tvYiqiwan.setTag(null);
        this.tvZekou = (TextView) bindings[28];
        this.viewPager = (SViewPager) bindings[42];
        // Records this binding on the root view, replacing the layout tag that bind checked.
        this.setRootTag(root);
        // Schedules the first executeBindings, so the six bound views are written even if setGame
        // is never called (with a null game).
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces a full rebind. executeBindings tests mask 3, so this bit alone is
            // enough to refresh every bound view.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 12 is the game; any other id is rejected by returning false. A value that is not
     * a GameBean makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bound = true;
        if (12 == variableId) {
            this.setGame((GameBean)variable);
        } else {
            bound = false;
        }

        return bound;
    }

    public void setGame(@Nullable GameBean game) {
        // The field is written outside the lock, but the dirty bit is set afterwards, so the next
        // executeBindings sees the new bean.
        this.mGame = game;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Tells property-change listeners that id 12 changed, before the rebind is queued.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public GameBean getGame() {
        return this.mGame;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and resets it in one locked step, so a setGame arriving during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        GameBean game = this.mGame;
        String imgUrl = null;
        String iconUrl = null;
        String gameName = null;
        String score = null;
        String size = null;
        String yiqiwan = null;

        // Either bit 0 (new game) or bit 1 (invalidate all) triggers the work. For example, a new
        // binding followed by setGame holds 2|1 = 3, and 3 & 3 is not zero.
        long gameDirty = dirtyFlags & 3;
        if (gameDirty != 0) {
            String playTag = null;
            String playMemCnt = null;
            String size_ = null;
            float score_ = 0.0F;
            // With a null game every text part stays null and the score stays 0.0. The views still
            // get written: the name gets null, the score "0.0分", and null parts show as "null" in
            // the joined strings.
            if (game != null) {
                playTag = game.getPlay_tag();
                imgUrl = game.getHot_image();
                playMemCnt = game.getPlay_mem_cnt();
                iconUrl = game.getIcon();
                size_ = game.getSize();
                score_ = game.getStar_cnt();
                gameName = game.getGamename();
            }
            // Joins the member count and play tag around the literal separator. For example, "120"
            // and "RPG" give "120人报名·RPG".
            yiqiwan = playMemCnt + "人报名·" + playTag;
            // For example, a size of "1.2G" gives "大小：1.2G · ".
            size = "大小：" + size_ + " · ";
            // Float concatenation prints at least one decimal, so 4.5f gives "4.5分".
            score = score_ + "分";
        }

        // Repeats the dirty test so that strings built above are only pushed into views when
        // something changed.
        if (gameDirty != 0) {
            // Loads both images through ImageUtil, passing the URL even when it is null.
            ImageUtil.showImg(this.ivBg, imgUrl);
            ImageUtil.showImg(this.ivGameIcon, iconUrl);
            TextViewBindingAdapter.setText(this.tvGameName, gameName);
            TextViewBindingAdapter.setText(this.tvScore, score);
            TextViewBindingAdapter.setText(this.tvSize, size);
            TextViewBindingAdapter.setText(this.tvYiqiwan, yiqiwan);
        }
    }

    @NonNull
    public static ActivityNewGameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which can attach the new tree to root and returns this
     * binding type.
     */
    @NonNull
    public static ActivityNewGameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewGameDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_game_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attaches nothing, then validates the result through bind.
     */
    @NonNull
    public static ActivityNewGameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityNewGameDetailsBinding.bind(inflater.inflate(R.layout.activity_new_game_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewGameDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewGameDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout's first variant; any other view,
        // including an untagged one, raises RuntimeException.
        if ("layout/activity_new_game_details_0".equals(view.getTag())) {
            return new ActivityNewGameDetailsBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * No observable fields are tracked (the super call registered 0), so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the constructor. Moving an id here without changing
        // its cast assigns the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.fl_top_root, 8);
        sViewsWithIds.put(R.id.ll_news, 9);
        sViewsWithIds.put(R.id.tv_news_title, 10);
        sViewsWithIds.put(R.id.ll_activity, 11);
        sViewsWithIds.put(R.id.tv_activity_title, 12);
        sViewsWithIds.put(R.id.line_activity, 13);
        sViewsWithIds.put(R.id.ll_server_info, 14);
        sViewsWithIds.put(R.id.tv_more_server, 15);
        sViewsWithIds.put(R.id.iv_more_server, 16);
        sViewsWithIds.put(R.id.rv_server, 17);
        sViewsWithIds.put(R.id.ll_game_info_top, 18);
        sViewsWithIds.put(R.id.ll_size, 19);
        sViewsWithIds.put(R.id.tv_down_cnt, 20);
        sViewsWithIds.put(R.id.tv_types, 21);
        sViewsWithIds.put(R.id.star_rating, 22);
        sViewsWithIds.put(R.id.ll_discount, 23);
        sViewsWithIds.put(R.id.tv_first_discount, 24);
        sViewsWithIds.put(R.id.tv_discount, 25);
        sViewsWithIds.put(R.id.iv_zekou, 26);
        sViewsWithIds.put(R.id.ll_zekou, 27);
        sViewsWithIds.put(R.id.tv_zekou, 28);
        sViewsWithIds.put(R.id.cl_yiqiwan, 29);
        sViewsWithIds.put(R.id.iv_play, 30);
        sViewsWithIds.put(R.id.game_flow_layout, 31);
        sViewsWithIds.put(R.id.ll_notice, 32);
        sViewsWithIds.put(R.id.marquee, 33);
        sViewsWithIds.put(R.id.rv_images, 34);
        sViewsWithIds.put(R.id.collapsible_tv, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.ll_top, 37);
        sViewsWithIds.put(R.id.iv_top_back, 38);
        sViewsWithIds.put(R.id.iv_share, 39);
        sViewsWithIds.put(R.id.iv_download, 40);
        sViewsWithIds.put(R.id.tab_layout, 41);
        sViewsWithIds.put(R.id.view_pager, 42);
        sViewsWithIds.put(R.id.game_down_view, 43);
    }
}
