/*
 * Game detail screen. onCreate reads game_id and classify and gives the id to GameViewModel.
 * initView wires clicks, sets up two horizontal lists and observes the game data. When the data
 * arrives, setGameData builds the tab fragments and titles and fills the header, discount row,
 * tags and notice marquee. The set of tabs depends on is_bt, then is_sdk, and otherwise on
 * classify. Share info loads separately in loadData into shareDetail, which the share button
 * reads.
 */
package com.quasanex.game.ui.game.details;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.CommentStarBean;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.bean.StartServerInfo;
import com.quasanex.game.binder.GameDetailsImageViewBinder;
import com.quasanex.game.binder.StartServerInfoViewBinder;
import com.quasanex.game.databinding.ActivityNewGameDetailsBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.game.DownLoadManagerActivity;
import com.quasanex.game.ui.game.GameOpenServerActivity;
import com.quasanex.game.ui.game.PlayTogetherActivity;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.ShareDialog;
import com.quasanex.game.viewmodel.game.GameViewModel;
import com.quasanex.game.viewmodel.game.ShareInfoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 游戏详情（GameDetailsActivity 的新版页面，多了折扣、一起玩、公告）
 */
public class NewGameDetailsActivity extends BaseActivity<ActivityNewGameDetailsBinding> implements View.OnClickListener {

    /**
     * Tag background colours, used in turn by tag index; there are six entries and some colours
     * repeat, so the seventh tag uses colors[0] again.
     */
    private int[] colors = {R.color.class_color1, R.color.class_color2, R.color.class_color3, R.color.class_color3, R.color.class_color2, R.color.class_color4};
    private String gameId;
    /**
     * 5 selects the layout with a player count and no rating; any other value selects the normal
     * layout with reviews.
     */
    private int classify;
    private GameViewModel viewModel;
    private ShareInfoViewModel shareInfoViewModel;
    private ShareDetail shareDetail;
    private MultiTypeAdapter imageAdapter;
    private MultiTypeAdapter serverAdapter;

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
        setContentView(R.layout.activity_new_game_details);
        gameId = getIntent().getStringExtra("game_id");
        classify = getIntent().getIntExtra("classify", 0);
        viewModel = ViewModelProviders.of(this).get(GameViewModel.class);
        // The id is set before initView starts observing the game data.
        viewModel.setGameId(gameId);
        shareInfoViewModel = ViewModelProviders.of(this).get(ShareInfoViewModel.class);
        initView();
    }

    private void initView() {
        bindingView.tvMoreServer.setOnClickListener(this);
        bindingView.ivMoreServer.setOnClickListener(this);
        bindingView.ivShare.setOnClickListener(this);
        bindingView.ivTopBack.setOnClickListener(this);
        bindingView.ivDownload.setOnClickListener(this);
        bindingView.clYiqiwan.setOnClickListener(this);

        imageAdapter = new MultiTypeAdapter();
        imageAdapter.register(String.class, new GameDetailsImageViewBinder());
        initHorizontalList(bindingView.rvImages, imageAdapter);
        serverAdapter = new MultiTypeAdapter();
        serverAdapter.register(StartServerInfo.class, new StartServerInfoViewBinder());
        initHorizontalList(bindingView.rvServer, serverAdapter);

        bindingView.viewPager.setCanScroll(true);
        viewModel.getGameData().observe(this, this::setGameData);
    }

    private void initHorizontalList(RecyclerView rv, MultiTypeAdapter adapter) {
        // Keeps the horizontal lists from taking focus or joining nested scrolling with the outer
        // scrolling view.
        rv.setFocusableInTouchMode(false);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // shareDetail stays null until this result arrives; the share button passes whatever it
        // holds at that moment.
        shareInfoViewModel.getShareInfoForGame(gameId).observe(this, detail -> shareDetail = detail);
    }

    private void setGameData(GameBean game) {
        // fragments and titles must line up index by index, and every branch below adds as many
        // fragments as it has titles: is_bt 2 with is_sdk 2 gives intro, rebate, trade and gift,
        // four of each.
        List<Fragment> fragments = new ArrayList<>();
        String[] titles;
        OpenServerFragment openServerFragment = OpenServerFragment.newInstance();
        JiaoyiFragmentV2 libaoFragment = JiaoyiFragmentV2.newInstance(gameId, JiaoyiFragmentV2.LIBAO);
        RebateIntroduceFragment rebateIntroduceFragment = null;
        DetailFragmentV2 introFragment = null;
        // is_bt 2 games get intro and rebate tabs, and the discount row is hidden.
        if (game.getIs_bt() == 2) {
            rebateIntroduceFragment = RebateIntroduceFragment.newInstance();
            introFragment = DetailFragmentV2.newInstance();
            fragments.add(introFragment);
            fragments.add(rebateIntroduceFragment);
            if (game.getIs_sdk() == 2) {
                titles = new String[]{"简介", "充值返利", "交易", "礼包"};
                fragments.add(JiaoyiFragmentV2.newInstance(gameId, JiaoyiFragmentV2.JIAOYI));
            } else {
                titles = new String[]{"简介", "充值返利", "礼包"};
            }
            bindingView.llDiscount.setVisibility(View.GONE);
        } else {
            // With classify 5 the rating, score and size are hidden, and the count is shown as
            // players rather than downloads.
            if (5 == classify) {
                titles = new String[]{"开服", "礼包"};
                bindingView.starRating.setVisibility(View.GONE);
                bindingView.tvScore.setVisibility(View.GONE);
                bindingView.tvSize.setVisibility(View.GONE);
                bindingView.tvDownCnt.setText("游戏人" + game.getDown_cnt());
            } else {
                titles = new String[]{"热评", "开服", "礼包"};
                bindingView.tvDownCnt.setText(game.getDown_cnt() + "下载");
                CommentStarBean commentStarBean = new CommentStarBean();
                commentStarBean.setTotal_score(game.getStar_cnt());
                commentStarBean.setStar1(game.getStar1());
                commentStarBean.setStar2(game.getStar2());
                commentStarBean.setStar3(game.getStar3());
                commentStarBean.setStar4(game.getStar4());
                commentStarBean.setStar5(game.getStar5());
                fragments.add(DetailsFragment.newInstance(gameId, commentStarBean));
                // The star rating rounds up, so a score of 3.2 shows 4 stars.
                bindingView.starRating.setRate((int) Math.ceil(game.getStar_cnt()));
            }
            fragments.add(openServerFragment);
            setDiscount(game);
        }
        fragments.add(libaoFragment);
        // A limit equal to the tab count keeps every tab fragment alive once it has been created.
        bindingView.viewPager.setOffscreenPageLimit(titles.length);
        // getItem hands back the instances built above rather than new ones, so the data pushed
        // into openServerFragment and libaoFragment below reaches the pages that are shown.
        bindingView.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
        bindingView.tabLayout.setViewPager(bindingView.viewPager);
        openServerFragment.setData(game.getSerlist());
        libaoFragment.setLibao(game.getGift());
        // rebateIntroduceFragment is non-null only in the is_bt 2 branch, where introFragment is
        // set as well.
        if (rebateIntroduceFragment != null) {
            rebateIntroduceFragment.setGameBean(game);
            introFragment.setExpandText(game.getDesc());
            introFragment.setGameImages(game.getImage());
            setLikeGames(introFragment, rebateIntroduceFragment);
        }

        bindingView.setGame(game);
        bindingView.gameDownView.setGameBean(game);
        bindingView.tvTypes.setText(game.getType() == null ? "" : TextUtils.join(" ", game.getType()));
        // The badge shows only when 0 < zekou < 10, for example "6.5折"; a value of 0 or 10 hides
        // it, although the text is still set.
        float zekou = StringUtil.getDiscount(game.getRate());
        bindingView.llZekou.setVisibility(zekou > 0 && zekou < 10 ? View.VISIBLE : View.GONE);
        bindingView.tvZekou.setText(String.format("%s折", zekou));
        setList(bindingView.rvImages, imageAdapter, game.getImage());
        // The list container is hidden when the server list is null or empty; the adapter behind
        // it is the one on rvServer.
        setList(bindingView.llServerInfo, serverAdapter, game.getSerlist());
        bindingView.collapsibleTv.setFullString(game.getDesc());
        bindingView.collapsibleTv.setExpanded(false);
        // is_bt also decides the corner radius of the tags.
        addGameTags(game.getTags(), game.getIs_bt());
        setNotice(game.getNews());
    }

    /**
     * Both fragments receive the same list of similar games from a single observer.
     */
    private void setLikeGames(DetailFragmentV2 introFragment, RebateIntroduceFragment rebateIntroduceFragment) {
        viewModel.getLikeGame().observe(this, likes -> {
            introFragment.setLikeGames(likes);
            rebateIntroduceFragment.setLikeGames(likes);
        });
    }

    private void setDiscount(GameBean game) {
        // 折扣是小数，显示一位小数的折数（0.65 -> 6.5）
        float rate = StringUtil.getDiscount(game.getRate());
        float firstRate = StringUtil.getDiscount(game.getFirst_rate());
        float rebate = StringUtil.getDiscount(game.getMem_rebate());
        float firstRebate = StringUtil.getDiscount(game.getFirst_mem_rebate());
        // The recharge pair wins when both rates lie strictly between 0 and 10; otherwise the
        // rebate pair is tried under the same test. A rate of 6.5 with a first rate of 0 fails the
        // first branch.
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

    /**
     * Null or empty hides the container; otherwise the adapter's items are replaced as a whole and
     * the full list is redrawn.
     */
    private void setList(View container, MultiTypeAdapter adapter, List<?> list) {
        if (list != null && !list.isEmpty()) {
            container.setVisibility(View.VISIBLE);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        } else {
            container.setVisibility(View.GONE);
        }
    }

    private void setNotice(List<GameBean.Msg> news) {
        // The notice row is hidden when there is no news; the marquee lists titles in the same
        // order as news, so a clicked position indexes news directly.
        if (news == null || news.isEmpty()) {
            bindingView.llNotice.setVisibility(View.GONE);
            return;
        }
        List<String> titles = new ArrayList<>();
        for (GameBean.Msg msg : news) {
            titles.add(msg.title);
        }
        bindingView.marquee.startWithList(titles);
        bindingView.marquee.setOnItemClickListener((position, textView) -> {
            GameBean.Msg msg = news.get(position);
            // The news id goes to WebViewActivity as a serialisable map of request parameters,
            // together with the detail URL and the title.
            TreeMap<String, String> params = new TreeMap<>();
            params.put("news_id", msg.news_id + "");
            Bundle bundle = new Bundle();
            bundle.putString("url", NetworkApi.news_detail);
            bundle.putString("title", msg.title);
            bundle.putBoolean("showTitle", true);
            bundle.putSerializable("url_params", params);
            readyGo(WebViewActivity.class, bundle);
        });
    }

    private void addGameTags(List<String> tags, int isBt) {
        // Clearing first stops tags from piling up when the data is set again; null tags leave the
        // layout empty.
        bindingView.gameFlowLayout.removeAllViews();
        if (tags == null) return;
        for (int i = 0; i < tags.size(); i++) {
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, SizeUtils.dp2px(10), 0);
            // Inflated without a parent, so the margins come only from lp given to addView: 10dp
            // on the right between tags.
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tag_tv, null);
            view.setTextColor(Color.WHITE);
            view.setText(tags.get(i));
            // The corner radius is 2dp for is_bt 2 and 10dp otherwise; the colour cycles by index,
            // so tag 6 uses colors[0].
            view.setBackgroundDrawable(ImageUtil.getDrawable(mContext, SizeUtils.dp2px(isBt == 2 ? 2 : 10), colors[i % colors.length]));
            bindingView.gameFlowLayout.addView(view, lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_download:
                readyGo(DownLoadManagerActivity.class);
                break;
            case R.id.tv_more_server:
            // The server text and its arrow icon both open the full server list for this game.
            case R.id.iv_more_server:
                Bundle bundle = new Bundle();
                bundle.putString("game_id", gameId);
                readyGo(GameOpenServerActivity.class, bundle);
                break;
            case R.id.cl_yiqiwan:
                Bundle playBundle = new Bundle();
                playBundle.putString("id", gameId);
                readyGo(PlayTogetherActivity.class, playBundle);
                break;
            case R.id.iv_share:
                // Sharing needs a logged-in user; shareDetail may still be null if the share info
                // has not arrived.
                if (LoginControl.isLogin()) {
                    ShareDialog.newInstance(shareDetail, null).show(getSupportFragmentManager(), "");
                } else {
                    T.s(mContext, "请先登录");
                }
                break;
            case R.id.iv_top_back:
                finish();
                break;
        }
    }
}
