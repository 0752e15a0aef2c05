/*
 * Shows one game's details in a panel that pops up over the screen. onCreate reads the "game_id"
 * extra and calls initView. initView wires the views, sizes the top bar, builds the four pager
 * fragments and posts a delayed task. That task pops the panel up and then requests the game
 * details. A successful response fills the header and passes data to the details and open-server
 * fragments, which already exist because initView creates them before posting the task. Scrolling
 * the panel fades the top bar from transparent to opaque and shows the title buttons once it
 * passes the bar height.
 */
package com.quasanex.game.ui.game.details;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.UIUtils;
import com.quasanex.game.view.game.PopupLayout;
import com.quasanex.game.view.widget.RgbValue;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情页活动
 */
public class GameDetailsPopActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Colour of the top bar; only its alpha changes while scrolling, the channels stay fixed at
     * white.
     */
    private final RgbValue RGB_VALUE = RgbValue.create(255, 255, 255);

    private PopupLayout popupLayout;
    private ImageButton ibTitleShare;
    private ImageButton ibTitleClose;
    private ImageButton ibLayoutShare;
    private ImageButton ibLayoutClose;
    private LinearLayout llTop;

    private DetailsFragment detailsFragment;
    private OpenServerFragment openServerFragment;

    private ImageView ivGameIcon;
    private TextView tvGameName;
    private TextView tvOneWord;
    private TextView tvSize;
    private TextView tvType;

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    /**
     * Tab titles in the same order as the fragments list built in initView; the array length also
     * sets the pager's offscreen limit.
     */
    private String[] titles = {"详情", "礼包", "开服", "交易"};

    private String gameId;
    /**
     * Stays 0 below KitKat, so the top bar is then only the 50-unit height with no top padding.
     */
    private int statusBarHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_details_pop);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // getStringExtra gives null when the extra is absent, and that null is passed on as-is to
        // the fragments and the request.
        gameId = getIntent().getStringExtra("game_id");
        initView();
    }

    private void initData() {

        // The result arrives through the callback; errors are ignored, so on failure the header
        // views keep their layout defaults.
        NetworkApi.getInstance().getGameDetails(gameId)
                .subscribe(new HttpResultCallBack<GameBean>() {
                    @Override
                    public void onSuccess(GameBean data) {
                        if (data != null) {
                            setData(data);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

    }

    /**
     * Fills the header views from the response, then forwards data to the two fragments whose
     * references initView kept.
     */
    private void setData(GameBean data) {
        ImageUtil.load(ivGameIcon, data.getIcon());
        tvGameName.setText(data.getGamename());
        tvOneWord.setText(data.getOneword());
        tvSize.setText(data.getSize());
        tvType.setText(data.getType().toString());

        detailsFragment.refresh(1);

        openServerFragment.setData(data.getSerlist());
    }

    private void initView() {
        initStatusBar();

        popupLayout = (PopupLayout) findViewById(R.id.popup_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);

        ivGameIcon = (ImageView) findViewById(R.id.iv_game_icon);
        tvGameName = (TextView) findViewById(R.id.tv_game_name);
        tvOneWord = (TextView) findViewById(R.id.tv_one_word);
        tvSize = (TextView) findViewById(R.id.tv_size);
        tvType = (TextView) findViewById(R.id.tv_type);

        llTop = (LinearLayout) findViewById(R.id.ll_top);

        ibTitleShare = (ImageButton) findViewById(R.id.ib_title_share);
        ibTitleClose = (ImageButton) findViewById(R.id.ib_title_close);
        ibLayoutShare = (ImageButton) findViewById(R.id.ib_share);
        ibLayoutClose = (ImageButton) findViewById(R.id.ib_close);

        ibTitleShare.setOnClickListener(this);
        ibTitleClose.setOnClickListener(this);
        ibLayoutShare.setOnClickListener(this);
        ibLayoutClose.setOnClickListener(this);

        // On KitKat and above the content is drawn under the transparent status bar, so its height
        // is added to the bar and used as top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = DimensionUtil.getStatusBarHeight(this);
        }
        // For example, if dip2px returns 100 and the status bar is 48, the bar is 148 px tall, and
        // this value is also the fade threshold.
        final int height = DimensionUtil.dip2px(this, 50) + statusBarHeight;

        llTop.getLayoutParams().height = height;
        llTop.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        llTop.setPadding(0, statusBarHeight, 0, 0);

        final List<Fragment> fragments = new ArrayList<>();
        detailsFragment = DetailsFragment.newInstance(gameId, null);
        fragments.add(detailsFragment);
        fragments.add(GiftFragment.newInstance(gameId));

        openServerFragment = OpenServerFragment.newInstance();
        fragments.add(openServerFragment);
        fragments.add(JiaoyiFragment.newInstance(gameId));
        // With a limit equal to the page count (4), the pager keeps every page alive instead of
        // letting the state adapter destroy distant ones.
        viewPager.setOffscreenPageLimit(titles.length);
        // getItem returns the prebuilt instances, so detailsFragment and openServerFragment are
        // the same objects the pager shows.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        tabLayout.setViewPager(viewPager);

        // 随滑动距离改变顶部栏透明度
        popupLayout.setOnScrollChangeListener(new PopupLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(int top) {
                // At or below the bar height the title buttons stay hidden and the background
                // alpha grows linearly with the scroll.
                if (top <= height) {
                    // Example: with height 148 and top 74, alpha is 74 / 148 × 255 = 127.5, which
                    // the cast cuts to 127, about half opaque; top 0 gives a fully transparent
                    // bar.
                    float alpha = top * 1f / height * 255f;
                    ibTitleClose.setVisibility(View.INVISIBLE);
                    ibTitleShare.setVisibility(View.INVISIBLE);
                    llTop.setBackgroundColor(Color.argb((int) alpha,
                            RGB_VALUE.red(), RGB_VALUE.green(), RGB_VALUE.blue()));
                } else {
                    // Past the threshold the bar is fully opaque and the title buttons appear.
                    ibTitleClose.setVisibility(View.VISIBLE);
                    ibTitleShare.setVisibility(View.VISIBLE);

                    llTop.setBackgroundColor(Color.rgb(RGB_VALUE.red(), RGB_VALUE.green(), RGB_VALUE.blue()));
                }
            }
        });

        // The popup animation and the network request both start only after this 300 ms delay, in
        // that order.
        popupLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupLayout.popup();
                initData();
            }
        }, 300);
    }

    /**
     * Clears the status bar colour so the top bar can show behind it.
     */
    private void initStatusBar() {
        UIUtils.setBarColor(this, Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two close ids are handled, and each of them ends the activity.
        switch (view.getId()) {
            case R.id.ib_title_close:
            case R.id.ib_close:
                finish();
                break;
        }
    }
}
