/*
 * Shows a splash image with a skip countdown, then opens MainActivity. onCreate loads the cached
 * image and splash settings, records the charge state and requests phone, storage and location
 * permissions. Only when they are granted does it start ZenroTorService and the countdown; a
 * denial finishes the activity. The countdown's completion and the skip text both lead to
 * toMainActivity, which switches to MainActivity with a zoom transition and finishes this screen.
 */
package com.quasanex.game;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.game.bean.StartupResultBean;
import com.quasanex.game.http.PhoneInfoMap;
import com.quasanex.game.service.ZenroTorService;
import com.quasanex.game.util.MD5;
import com.quasanex.game.util.SPUtils;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import qiu.niorgai.StatusBarCompat;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivSplash;
    private TextView tvJumpTime;
    private ViewDataBinding binding;
    private Disposable mdDisposable;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this, true);
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The image view is looked up only when a cached image exists, and it has no click handler
        // here.
        if (getImageUri() != null) {
            ivSplash = binding.getRoot().findViewById(R.id.iv_splash);
            ivSplash.setImageURI(getImageUri());
        }
        tvJumpTime = binding.getRoot().findViewById(R.id.tv_jump_time);
        tvJumpTime.setOnClickListener(this);
        // Parsed before the permission request so startAd can use its time; empty or unparsable
        // data leaves splashInfo null.
        String splashJson = SPUtils.getString("splash_info","");
        if (!TextUtils.isEmpty(splashJson)) {
            try {
                splashInfo = new Gson().fromJson(splashJson, StartupResultBean.SplashInfo.class);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        getChargeState();
        AndPermission.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(permissions -> {
                    // The service and the countdown start only after every requested permission is
                    // granted.
                    startService(new Intent(SplashActivity.this, ZenroTorService.class));
                    startAd();
                }).onDenied(permissions -> finish()).start();
    }

    /**
     * Countdown ticks: 3 by default, or the splash time plus one, so a splash time of 4 gives 5
     * ticks showing 4s down to 0s.
     */
    private int time = 3;
    private StartupResultBean.SplashInfo splashInfo;
    private void startAd() {
        if (splashInfo != null) {
            time = splashInfo.getTime() + 1;
        }
        // Emits 0 to time-1 one second apart, starting at once, on a background scheduler.
        // observeOn brings each tick to the main thread for the text update, and completion after
        // the last tick opens MainActivity.
        mdDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    tvJumpTime.setText(String.format("%ss 跳过", (time - aLong - 1)));
                })
                .doOnComplete(() -> toMainActivity())
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if permissions were denied before startAd ran. Disposing stops the ticks so
        // completion cannot start MainActivity after this screen is gone.
        if (mdDisposable != null){
            mdDisposable.dispose();
        }
    }

    private Uri getImageUri() {
        File imgCacheFile = getImgCacheFile();
        if (imgCacheFile.exists()) {
            return Uri.fromFile(imgCacheFile);
        }
        return null;
    }

    @NonNull
    private File getImgCacheFile() {
        // Same cache path that MainActivity uses, so both screens show the same image.
        String md5 = MD5.md5("SPLASH_IMG");
        return new File(getCacheDir(),md5);
    }

    private void toMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // The transition is set right after startActivity, as Android requires for it to take
        // effect; finish removes the splash so Back does not return to it.
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }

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

            boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL);
            PhoneInfoMap.getInstance().updateChargeState(isCharging);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_jump_time:
                // Stops the countdown first so its completion does not call toMainActivity a
                // second time.
                if (mdDisposable != null){
                    mdDisposable.dispose();
                }
                toMainActivity();
                break;
        }
    }
}
