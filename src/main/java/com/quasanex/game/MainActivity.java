/*
 * Hosts the five-page main screen behind a full-screen splash overlay that counts down and then
 * hides itself. onCreate binds the views, parses the cached splash settings, records the charge
 * state, asks for storage permissions and starts the countdown. One second later it builds the
 * pager pages and checks for a sticky update notice. The ViewPager and the CommonTabLayout keep
 * each other in step through listeners, and current mirrors the selected page so it can be saved
 * and restored. Clicking the splash image or the skip text ends the countdown early, and onDestroy
 * disposes the countdown and unregisters receivers.
 */
package com.quasanex.game;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasanex.game.adapter.MainFragmentPagerAdapter;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.StartupResultBean;
import com.quasanex.game.bean.TabEntity;
import com.quasanex.game.databinding.ActivityMainBinding;
import com.quasanex.game.down.TasksManager;
import com.quasanex.game.http.PhoneInfoMap;
import com.quasanex.game.receiver.ReceiverManager;
import com.quasanex.game.ui.deal.DealFragment;
import com.quasanex.game.ui.game.GameHomeTabFragment;
import com.quasanex.game.ui.game.NativeGameHomeFragment;
import com.quasanex.game.ui.hot.HotFragment;
import com.quasanex.game.ui.kaifu.KaifuFragment;
import com.quasanex.game.ui.mine.MineFragment;
import com.quasanex.game.ui.webview.PayWebViewActivity;
import com.quasanex.game.update.UpdateVersionDialog;
import com.quasanex.game.util.MD5;
import com.quasanex.game.util.SPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Longest gap in milliseconds between two back presses for the second one to exit the app.
     */
    private final static int BACK_PRESSED_INTERVAL = 2000;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long currentBackPressedTime = 0;
    ActivityMainBinding binding;

    private LinearLayout llRootMain;
    private CommonTabLayout tabLayout;

    /**
     * Tab titles. Index i here pairs with index i in both icon arrays and with the page added at
     * position i in initContentFragment, so all of them must keep the same order and a length of
     * five.
     */
    private String[] mTitles = {"游戏精选", "开服", "排行", "交易", "我的"};
    private int[] mIconUnSelectIds = {R.mipmap.tab_game_default,
            R.mipmap.tab_kaifu_default, R.mipmap.tab_paihang_default,
            R.mipmap.tab_jiaoyi_default, R.mipmap.tab_home_default};
    private int[] mIconSelectIds = {R.mipmap.tab_game_selected,
            R.mipmap.tab_kaifu_selected, R.mipmap.tab_paihang_selected,
            R.mipmap.tab_jiaoyi_selected, R.mipmap.tab_home_selected};

    private ViewPager vpContent;

    /**
     * Index of the selected page; the page listener updates it and onSaveInstanceState saves it
     * under the key "TAB".
     */
    private int current = 0;

    /**
     * Subscription of the splash countdown; it is disposed when the overlay is dismissed early or
     * the activity is destroyed.
     */
    private Disposable mdDisposable;

    /**
     * Countdown length in emitted ticks: 3 by default, or the cached splash time plus one.
     */
    private int time = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this, true);
        super.onCreate(savedInstanceState);
        TasksManager.getImpl().init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        AppManager.getInstance().addActivity(this);
        initView();
        registReceiver();
        // Pages and the update dialog are set up one second later, while the splash overlay covers
        // the screen; until then vpContent has no adapter.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                initContentFragment();
                //检测是否有版本更新
                handleUpdate();
            }
        }, 1000);
    }

    /**
     * 注册广播
     */
    private void registReceiver() {
        ReceiverManager.getInstance().register(this);
    }

    private void unregistReceiver() {
        ReceiverManager.getInstance().unRegister(this);
    }

    private FrameLayout flSplash;
    private ImageView ivSplash;
    private TextView tvJumpTime;
    /**
     * Binds the views, loads the splash image from the cache file if it exists, and parses the
     * cached splash settings before startAd so the countdown can use their time value.
     */
    private void initView() {
        vpContent = binding.vpContent;
        tabLayout = binding.tabLayout;
        llRootMain = binding.llRootMain;

        flSplash = binding.flSplash;
        ivSplash = binding.ivSplash;
        tvJumpTime = binding.tvJumpTime;
        ivSplash.setOnClickListener(this);
        if (getImageUri() != null) {
            ivSplash.setImageURI(getImageUri());
        }
        tvJumpTime.setOnClickListener(this);
        // An empty or missing stored value leaves splashInfo null; a parse failure is only logged
        // and also leaves it null.
        String splashJson = SPUtils.getString("splash_info","");
        if (!TextUtils.isEmpty(splashJson)) {
            try {
                splashInfo = new Gson().fromJson(splashJson, StartupResultBean.SplashInfo.class);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        getChargeState();
        AndPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).start();
        // 开始倒计时
        startAd();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected page index so onRestoreInstanceState can select it again.
        outState.putInt("TAB", current);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null != savedInstanceState) {
            current = savedInstanceState.getInt("TAB");
            vpContent.setCurrentItem(current);
        }
    }

    /**
     * Builds the five pages in tab order, attaches the adapter, picks the starting page from the
     * launch intent, and wires the pager and tab bar so selecting either one updates the other.
     */
    private void initContentFragment() {
        List<Fragment> fragments = new ArrayList<>();
        if ("1".equals(SdkConstant.CONFIG_GONE)){
            fragments.add(GameHomeTabFragment.newInstance());//0
        } else {
            fragments.add(NativeGameHomeFragment.newInstance());//0
        }
        fragments.add(KaifuFragment.newInstance());//1
        fragments.add(HotFragment.newInstance());//2
        fragments.add(DealFragment.newInstance());//3
        fragments.add(MineFragment.newInstance());//4

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Builds one tab entity per title from the parallel title and icon arrays.
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        MainFragmentPagerAdapter pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        //设置viewPager的adapter
        vpContent.setAdapter(pagerAdapter);
        Intent intent = getIntent();
        // An intent extra "type" of 1 opens page 3, the fourth tab; any other value, or no intent,
        // opens page 0.
        int type = 0;
        if (intent != null){
            type = intent.getIntExtra("type",0);
        }
        Log.e("abner", "type:" + type);
        vpContent.setCurrentItem(type==1?3:0);
        // The limit equals the page count, 5, so every page stays alive once created instead of
        // being rebuilt when swiped away.
        vpContent.setOffscreenPageLimit(fragments.size());

        tabLayout.setTabData(tabEntities);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps current and the tab bar in line with swipes.
                current = position;
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Jumps to the page without the smooth-scroll animation; the page listener then
                // records the new index in current.
                vpContent.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Reads the charging state once. Registering a null receiver returns the last sticky
     * ACTION_BATTERY_CHANGED intent without registering anything, so nothing needs to be
     * unregistered.
     */
    private void getChargeState(){
        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        ifilter.addAction(Intent.ACTION_BATTERY_LOW);
        ifilter.addAction(Intent.ACTION_BATTERY_OKAY);
        ifilter.addAction(Intent.ACTION_POWER_CONNECTED);
        ifilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        Intent batteryStatus = registerReceiver(null, ifilter);

        if (batteryStatus != null) {
            // 通过ACTION_BATTERY_CHANGED获取充电状态
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS,
                    -1);

            // Charging and full both count as charging; a missing status extra gives -1, which
            // counts as not charging.
            boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL);
            PhoneInfoMap.getInstance().updateChargeState(isCharging);
        }
    }

    /**
     * Cached splash settings, or null when none were stored or parsing failed; startAd and onClick
     * read it.
     */
    private StartupResultBean.SplashInfo splashInfo;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_splash:
                // Stops the countdown and hides the overlay before any navigation.
                toJumpMain();
                if (splashInfo != null){
                    // Any game id other than the string "0", including null, opens game details.
                    // Only "0" falls through to the URL, which opens in PayWebViewActivity when it
                    // is not empty.
                    if (!"0".equals(splashInfo.getGameId())){
                        AppManager.readyGoGameDetails(MainActivity.this,splashInfo.getGameId(),0);
                    } else if (!TextUtils.isEmpty(splashInfo.getUrl())){
                        Bundle bundle = new Bundle();
                        bundle.putString("url",splashInfo.getUrl());
                        AppManager.readyGo(MainActivity.this,PayWebViewActivity.class,bundle);
                    }
                }
                break;
            case R.id.tv_jump_time:
                toJumpMain();
                break;
        }
    }

    /**
     * Shared end of the splash. Disposing stops further ticks and the completion callback, then
     * the overlay is hidden. It runs from the countdown's completion as well as from both clicks.
     */
    private void toJumpMain(){
        if (mdDisposable != null){
            mdDisposable.dispose();
        }
        flSplash.setVisibility(View.GONE);
    }

    /**
     * Returns a file Uri for the cached splash image, or null when the file does not exist.
     */
    private Uri getImageUri() {
        File imgCacheFile = getImgCacheFile();
        if (imgCacheFile.exists()) {
            return Uri.fromFile(imgCacheFile);
        }
        return null;
    }

    @NonNull
    private File getImgCacheFile() {
        // The file name is the MD5 of a fixed key inside the app cache directory. SplashActivity
        // derives the same path, so both screens show the same image.
        String md5 = MD5.md5("SPLASH_IMG");
        return new File(getCacheDir(),md5);
    }

    /**
     * 处理更新
     */
    private void handleUpdate() {
        // Reads the last sticky UpdateInfo posted on the default EventBus; nothing is shown if
        // none was posted.
        StartupResultBean.UpdateInfo updateInfo = EventBus.getDefault().getStickyEvent(StartupResultBean.UpdateInfo.class);
        if (updateInfo != null) {
            boolean showCance;
            //1 强制  //2非强制
            if ("1".equals(updateInfo.getUp_status())) {
                showCance = false;
            } else if ("2".equals(updateInfo.getUp_status())) {
                showCance = true;
            } else {
                return;
            }
            // The URL must be non-empty and begin with "http", which also covers "https";
            // otherwise no dialog is shown.
            if(TextUtils.isEmpty(updateInfo.getUrl())
                    || (!updateInfo.getUrl().startsWith("http")
                    && !updateInfo.getUrl().startsWith("https"))){
                return;
            }
            final boolean finalShowCance = showCance;
            new UpdateVersionDialog().showDialog(this, showCance, updateInfo.getContent(), new UpdateVersionDialog.ConfirmDialogListener() {

                @Override
                public void ok() {
                    // Opens the URL in whatever activity handles ACTION_VIEW, and only if one
                    // resolves, which avoids ActivityNotFoundException.
                    Uri uri = Uri.parse(updateInfo.getUrl());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (it.resolveActivity(getPackageManager()) != null) {
                        startActivity(it);
                    }
                    // A forced update closes this activity after OK, whether or not a handler was
                    // found.
                    if (!finalShowCance) {
                        finish();
                    }
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * Starts the countdown. intervalRange emits 0 to time-1 one second apart, starting at once,
     * and the text shows time - tick - 1. With the default 3 it shows 2s, 1s and 0s at 0, 1 and 2
     * seconds, then completes and hides the overlay. A splash time of 5 gives time 6 and shows 5s
     * down to 0s. Ticks arrive off the main thread, so observeOn moves them there before the view
     * is touched.
     */
    private void startAd() {
        if (splashInfo != null) {
            time = splashInfo.getTime() + 1;
        }
        mdDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tvJumpTime.setText(String.format("%ss 跳过", (time - aLong - 1))))
                .doOnComplete(() -> toJumpMain())
                .subscribe();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receivers registered in onCreate.
        unregistReceiver();
        // Disposing stops pending ticks so the countdown does not touch views after destroy.
        if (mdDisposable != null){
            mdDisposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the recorded one shows the hint and records its time; a
        // second press within 2000 ms exits through AppManager.
        if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            AppManager.getInstance().exit();
        }
    }
}
