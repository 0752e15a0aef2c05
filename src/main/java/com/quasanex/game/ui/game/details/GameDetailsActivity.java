/*
 * Shows a game's detail page: a header with rating, tags, screenshots, description and discount
 * info, a news marquee, and a tabbed pager whose tabs depend on the game. onCreate reads the game
 * id, the is_bt and classify flags and an optional prefetched game from the intent, then initView
 * creates the tab fragments and observes the view model's game data. When that data arrives,
 * setGameData decides which fragments and titles the pager shows, fills the header and hands data
 * to the fragments. loadData separately fetches share info, which the share button passes to a
 * dialog.
 */
package com.quasanex.game.ui.game.details;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.CommentStarBean;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.binder.GameDetailsImageViewBinder;
import com.quasanex.game.databinding.ActivityBingoDetailsBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.game.DownLoadManagerActivity;
import com.quasanex.game.ui.game.GameOpenServerActivity;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.T;
import com.quasanex.game.view.SViewPager;
import com.quasanex.game.view.dialog.ShareDialog;
import com.quasanex.game.view.widget.CollapsibleTextView;
import com.quasanex.game.view.widget.FlowLayout;
import com.quasanex.game.view.widget.MarqueeView;
import com.quasanex.game.view.widget.StarRatingView;
import com.quasanex.game.viewmodel.game.GameViewModel;
import com.quasanex.game.viewmodel.game.ShareInfoViewModel;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.drakeet.multitype.MultiTypeAdapter;

public class GameDetailsActivity extends BaseActivity<ActivityBingoDetailsBinding> implements View.OnClickListener {

    private String gameId;
    private SlidingTabLayout tabLayout;
    private SViewPager sViewPager;
    private GameViewModel viewModel;
    private LinearLayout llServerInfo;
    private FlowLayout flowLayout;
    private StarRatingView starRating;
    private TextView tvScore;
    private TextView tvSize,tvDownCnt;
    private GameBean gameBean;
    private RecyclerView rvServer;
    private MultiTypeAdapter serverAdapter;
    private RecyclerView rvImages;
    private MultiTypeAdapter adapter;
    private CollapsibleTextView tvDescribe;
    private ShareInfoViewModel shareInfoViewModel;
    private ShareDetail shareDetail;
    private LinearLayout llTop;
    private View viewTop;

    private List<Fragment> fragments;

    /**
     * Used as colors[i % colors.length] for tag backgrounds, so tags cycle through these six
     * entries.
     */
    private int[] colors = {R.color.class_color1, R.color.class_color2, R.color.class_color3, R.color.class_color3, R.color.class_color2, R.color.class_color4};
    /**
     * Only an initial value; setGameData replaces it, and the pager's page count is taken from its
     * length.
     */
    private String[] titles = {"开服", "礼包"};
    private DetailFragmentV2 bingoDetailFragment;
    private RebateIntroduceFragment rebateIntroduceFragment;
    private OpenServerFragment openServerFragment;
    private JiaoyiFragmentV2 bingoJiaoyiFragment;
    private JiaoyiFragmentV2 bingoLibaoFragment;
    /**
     * Defaults to 2, is then taken from the intent and finally from the loaded game. A value of 2
     * selects the rebate tab layout and the smaller tag corner radius.
     */
    private int is_bt = 2;
    /**
     * A value of 5 selects the reduced layout without ratings or the hot-comments tab.
     */
    private int classify;

    @Override
    protected boolean showTitleLayout() {
        return false;
    }

    @Override
    protected boolean toggleTransStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bingo_details);
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra("game_id");
            is_bt = getIntent().getIntExtra("is_bt", 2);
            classify = getIntent().getIntExtra("classify",0);
            gameBean = getIntent().getParcelableExtra("data");
            // Binds the prefetched game immediately so that the header has content before the view
            // model delivers fresh data.
            if (gameBean != null) bindingView.setGame(gameBean);

        }
        viewModel = ViewModelProviders.of(this).get(GameViewModel.class);
        // The view model needs the id before initView starts observing its game data.
        viewModel.setGameId(gameId);
        shareInfoViewModel = ViewModelProviders.of(this).get(ShareInfoViewModel.class);
        initView();
    }

    private void initView() {
        tabLayout = bindingView.tabLayout;
        sViewPager = bindingView.viewPager;
        llServerInfo = bindingView.llServerInfo;
        flowLayout = bindingView.gameFlowLayout;
        starRating = bindingView.starRating;
        tvScore = bindingView.tvScore;
        tvSize = bindingView.tvSize;
        tvDownCnt = bindingView.tvDownCnt;
        rvServer = bindingView.rvServer;
        rvServer.setNestedScrollingEnabled(false);
        bindingView.tvMoreServer.setOnClickListener(this);
        bindingView.ivMoreServer.setOnClickListener(this);
        bindingView.ivShare.setOnClickListener(this);
        bindingView.ivTopBack.setOnClickListener(this);
        bindingView.ivDownload.setOnClickListener(this);
        bindingView.llNews.setOnClickListener(this);
        bindingView.llActivity.setOnClickListener(this);
        rvImages = bindingView.rvImages;
        rvImages.requestFocus();
        rvImages.setFocusableInTouchMode(false);
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(String.class, new GameDetailsImageViewBinder());
        tvDescribe = bindingView.collapsibleTv;
        rvImages.setAdapter(adapter);

        sViewPager.setCanScroll(true);

        // This uses the initial two-title array, so the pager keeps two pages on each side alive.
        sViewPager.setOffscreenPageLimit(titles.length);
        fragments = new ArrayList<>();
        // The fragments are created once here but are only placed into the fragments list when
        // game data arrives.
        bingoDetailFragment = DetailFragmentV2.newInstance();
        openServerFragment = OpenServerFragment.newInstance();
        // These two instances differ only in their second argument. The one built with 1 is the
        // last tab in every layout and receives the gift data.
        bingoJiaoyiFragment = JiaoyiFragmentV2.newInstance(gameId,0);
        bingoLibaoFragment = JiaoyiFragmentV2.newInstance(gameId,1);


        viewModel.getGameData().observe(this, bean -> {
            setGameData(bean);
        });

    }

    @Override
    protected void loadData() {
        // Until this result arrives shareDetail stays null, and the share dialog receives whatever
        // value it holds at that moment.
        shareInfoViewModel.getShareInfoForGame(gameId).observe(this,detail -> shareDetail = detail);
    }

    /**
     * Keeps at most the first four games: a list of 7 yields items 0 to 3, and a null list yields
     * an empty list. The rebate fragment only receives the list once it has been created.
     */
    private void setLikeGameData(List<GameBean> list) {
        List<GameBean> likes = new ArrayList<>();
        if(list != null){
            if(list.size()>4){
                likes.addAll(list.subList(0,4));
            }else{
                likes.addAll(list);
            }
        }
        bingoDetailFragment.setLikeGames(likes);

        if(rebateIntroduceFragment != null)rebateIntroduceFragment.setLikeGames(likes);


    }


    private void setGameData(GameBean game) {
        // is_bt is updated before addGameTags runs below, so the tag corner radius follows the
        // loaded game and not the intent.
        is_bt = game.getIs_bt();

        gameBean = game;
        if(game.getNews() != null){
            // The marquee shows the news titles in list order, so the click position below indexes
            // the same news list.
            bindingView.marquee.startWithList(getText(game.getNews()));
        }

        // Rebate games get the detail, rebate and optional trade tabs, then gifts. Trade is added
        // only when is_sdk is 2, and its title is inserted at the matching position so that titles
        // and fragments stay aligned.
        if (game.getIs_bt() == 2) {
            fragments.add(bingoDetailFragment);
            // The rebate fragment is created lazily and reused, so setLikeGameData and the call
            // further below reach the same instance.
            if(rebateIntroduceFragment == null){
                rebateIntroduceFragment = RebateIntroduceFragment.newInstance();
            }
            fragments.add(rebateIntroduceFragment);
            if (game.getIs_sdk() == 2) {
                titles = new String[]{"简介", "充值返利", "交易", "礼包"};
                fragments.add(bingoJiaoyiFragment);
            } else {
                titles = new String[]{"简介", "充值返利", "礼包"};
            }
            bindingView.llDiscount.setVisibility(View.GONE);
            fragments.add(bingoLibaoFragment);

        }else{
            // Classify 5 drops the rating and size views and shows the download count with a
            // different label. Only the open-server and gift fragments are added for it.
            if (5 == classify) {
                titles = new String[]{"开服", "礼包"};
                starRating.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
                tvSize.setVisibility(View.GONE);
                tvDownCnt.setText("游戏人"+game.getDown_cnt());
            } else {
                tvSize.setVisibility(View.VISIBLE);
                tvDownCnt.setText(game.getDown_cnt()+"下载");
                titles = new String[]{"热评", "开服", "礼包"};

                tvScore.setVisibility(View.VISIBLE);
                // The game's star counts are copied into a fresh bean, which becomes the first tab
                // through DetailsFragment.
                CommentStarBean commentStarBean = new CommentStarBean();

                commentStarBean.setTotal_score(game.getStar_cnt());
                commentStarBean.setStar1(game.getStar1());
                commentStarBean.setStar2(game.getStar2());
                commentStarBean.setStar3(game.getStar3());
                commentStarBean.setStar4(game.getStar4());
                commentStarBean.setStar5(game.getStar5());
                fragments.add(DetailsFragment.newInstance(gameId,commentStarBean));

                // The score is rounded up for the star view, so 3.2 shows as 4 stars.
                starRating.setRate((int) Math.ceil(game.getStar_cnt()));
            }
            fragments.add(openServerFragment);
            fragments.add(bingoLibaoFragment);

            // rates are fractions; shown as a discount with one decimal (e.g. 0.65 -> 6.5)
            float rate = Math.round(game.getRate() * 100) / 10f;
            // Multiplying by 100 and rounding before dividing by 10 leaves one decimal: 0.654
            // gives 65.4, which rounds to 65 and then becomes 6.5.
            float firstRate = Math.round(game.getFirst_rate() * 100) / 10f;
            float rebate = Math.round(game.getMem_rebate() * 100) / 10f;
            float firstRebate = Math.round(game.getFirst_mem_rebate() * 100) / 10f;

            // Both values of a pair must lie strictly between 0 and 10. A fraction of 1.0 becomes
            // 10 and fails, and 0 fails too. The rebate pair is checked only when the recharge
            // pair fails, and if neither pair passes the discount row is hidden.
            if (rate < 10 && rate > 0 && firstRate < 10 && firstRate > 0) {
                bindingView.llDiscount.setVisibility(View.VISIBLE);
                bindingView.tvDiscount.setText(String.format("续充%s折", rate));
                bindingView.tvFirstDiscount.setText(String.format("首充%s折", firstRate));
            } else if (rebate < 10 && rebate > 0 && firstRebate < 10 && firstRebate > 0) {
                bindingView.llDiscount.setVisibility(View.VISIBLE);
                bindingView.tvDiscount.setText(String.format("返利%s折", rebate));
                bindingView.tvFirstDiscount.setText(String.format("首单返利%s折", firstRebate));
            } else {
                bindingView.llDiscount.setVisibility(View.GONE);
            }
        }
        // The page count comes from titles while the pages come from fragments, so both must have
        // the same length and order for every branch above.
        sViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public int getCount() {
                return titles.length;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab layout reads its titles from the adapter, so it must be attached after
        // setAdapter.
        tabLayout.setViewPager(sViewPager);
        openServerFragment.setData(game.getSerlist());
        bingoLibaoFragment.setLibao(game.getGift());
        bindingView.setGame(game);
        bindingView.gameDownView.setGameBean(game);

        setGameImages(game.getImage());
        setExpandText(game.getDesc());
        if (game.getType() != null) {
            // Tags are rebuilt from scratch on each call; see addGameTags.
            addGameTags(flowLayout, game.getType());
        }
        if(rebateIntroduceFragment != null){
            rebateIntroduceFragment.setGameBean(game);
        }

        bindingView.marquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The position from the marquee indexes game.getNews() directly, because getText
                // kept the same order. The news id goes to the web view as a request parameter.
                if(game.getNews() != null){
                    GameBean.Msg msg = game.getNews().get(position);
                    TreeMap<String, String> params = new TreeMap<>();
                    params.put("news_id", msg.news_id+"");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", NetworkApi.news_detail);
                    bundle.putString("title", msg.title);
                    bundle.putBoolean("showTitle", true);
                    bundle.putSerializable("url_params", params);
                    AppManager.readyGo(mContext, WebViewActivity.class, bundle);
                }
            }
        });

    }

    private void setNewsData(GameBean game) {

    }

    /**
     * Keeps only each message's title in the original order, so index i on the marquee maps back
     * to news item i.
     */
    private List<String> getText(List<GameBean.Msg> msgs){
        List<String> list = new ArrayList<>();
        for (GameBean.Msg msg : msgs) {
            list.add(msg.title);
        }
        return list;
    }

    /**
     * Same behaviour as the fragment's method of the same name: a null or empty list hides the
     * strip.
     */
    public void setGameImages(List<String> list) {
        if (list != null && !list.isEmpty()) {
            rvImages.setVisibility(View.VISIBLE);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        } else {
            rvImages.setVisibility(View.GONE);
        }
    }

    public void setExpandText(String desc) {
        tvDescribe.setFullString(desc);
        tvDescribe.setExpanded(false);
    }

    private void addGameTags(FlowLayout flowLayout, List<String> tags) {
        // The layout is cleared first so that a repeated call does not append a second set of
        // tags.
        flowLayout.removeAllViews();
        if (tags == null) return;
        for (int i = 0; i < tags.size(); i++) {

            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tag gets a 10dp right margin and none on the other sides.
            lp.setMargins(0, 0, SizeUtils.dp2px(10), 0);
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tag_tv, null);
            view.setTextColor(Color.parseColor("#FFFFFFFF"));
            view.setText(tags.get(i));
            // With 8 tags, index 6 wraps to colors[0] and index 7 to colors[1]. The corner radius
            // is 2dp for is_bt 2 and 10dp otherwise.
            view.setBackgroundDrawable(ImageUtil.getDrawable(mContext, SizeUtils.dp2px(is_bt == 2 ? 2 : 10), colors[i % colors.length]));
            flowLayout.addView(view, lp);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_download:
                readyGo(DownLoadManagerActivity.class);
                break;
            case R.id.tv_more_server:
            case R.id.iv_more_server:
                Bundle bundle1 = new Bundle();
                bundle1.putString("game_id",gameId);
                readyGo(GameOpenServerActivity.class,bundle1);
                break;
            case R.id.ll_vip:
                // Switches to the second tab and collapses the app bar so that the tab content is
                // in view.
                sViewPager.setCurrentItem(1);
                bindingView.appbar.setExpanded(false);
                break;
            case R.id.iv_share: {
                // Sharing requires a logged-in user; otherwise only a toast is shown.
                if (LoginControl.isLogin()) {
                    ShareDialog shareDialog = ShareDialog.newInstance(shareDetail, null);
                    shareDialog.show(getSupportFragmentManager(), "");
                } else {
                    T.s(mContext, "请先登录");
                }
            }
                break;
            case R.id.iv_top_back:
                finish();
                break;
        }
    }
}
