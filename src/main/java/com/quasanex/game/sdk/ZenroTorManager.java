/*
 * Starts the SDK in stages: the public initSdk stores the context and listener, then the native
 * SDK is initialised on the main thread. A successful native init leads to the startup request,
 * whose result is fanned out to the listener, the update notice, the saved token, the help info, a
 * once-a-day crash-log upload and the splash image cache. Native init failures and startup
 * failures both reach the listener's initError, with the code turned into a string. The context
 * and listener fields are read by every later stage, so the public initSdk must be the entry
 * point.
 */
package com.quasanex.game.sdk;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.quasanex.game.SdkConstant;
import com.quasanex.game.bean.StartupResultBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.http.PhoneInfoMap;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.MD5;
import com.quasanex.game.util.SPUtils;
import com.game.sdk.SdkNativeManager;
import com.game.sdk.so.NativeListener;
import com.game.sdk.so.SdkNative;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.GsonBuilder;
import com.zenrotor.sdkjar.util.NotProguard;
import com.zenrotor.sdkjar.util.Storage;
import com.zenrotor.sdkjar.util.local.LocalApi;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NotProguard
public class ZenroTorManager {

    private static final String TAG = ZenroTorManager.class.getSimpleName();

    /**
     * Holder idiom: the JVM creates the single instance when getInstance first touches this class,
     * and only once.
     */
    private static final class Singleton {
        private static final ZenroTorManager instance = new ZenroTorManager();
    }

    public static ZenroTorManager getInstance() {
        return Singleton.instance;
    }

    /**
     * Set by the public initSdk and used later by the native init and by the install-open counter.
     */
    private Context context;
    private OnInitSdkListener onInitSdkListener;

    /**
     * 61 characters: lower case, upper case and the digits 1 to 9, with no 0.
     */
    private static String randChDict = "qwertyuiopasdfghjklzxcvbnm123456789QWERTYUIOPASDFGHJKLZXCVBNM";

    /**
     * Both fields are stored before the chain starts because the async callbacks read them.
     */
    public void initSdk(Context context, OnInitSdkListener listener) {
        this.context = context;
        this.onInitSdkListener = listener;
        initSdk();
    }

    @NotProguard
    public static String getRandCh(int size) {
        int len = randChDict.length();
        Random r = new Random();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < size; i++) {
            sb.append(randChDict.charAt(r.nextInt(len)));
        }
        return sb.toString();
    }

    /**
     * SDK初始化
     */
    private void initSdk() {
        // Wraps the native callback in an Observable that only ever emits onNext, so success and
        // failure both reach the subscriber below as an SdkInitBean; success is always code 200.
        Observable.create((ObservableOnSubscribe<SdkInitBean>) emitter -> SdkNativeManager.getInstance().init(context, 1, new NativeListener() {
            @Override
            public void onSuccess() {
                emitter.onNext(new SdkInitBean(200, "初始化成功"));
                // A fresh 16-character value replaces the previous one on every successful native
                // init.
                SdkConstant.RANDCH = getRandCh(16);
            }

            @Override
            public void onFail(int code, String msg) {
                emitter.onNext(new SdkInitBean(code, msg));
            }
        })).subscribeOn(AndroidSchedulers.mainThread())//初始化在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 200 goes on to the startup request; any other code is passed to
                    // initError.
                    if (bean.getCode() == 200) {
                        gotoStarUp();
                    } else {
                        onInitSdkListener.initError(bean.getCode()+"", bean.getMsg());
                    }
                }, ThrowableExtension::printStackTrace);
    }

    /**
     * 初始化
     */
    private void gotoStarUp() {
        // The phone parameters are refreshed before appInit so the request carries current values.
        PhoneInfoMap.getInstance().updateParams();

        // The count returned by the native counter is sent with appInit.
        int initCount = SdkNative.addInstallOpenCnt(context);
        NetworkApi.getInstance()
                .appInit(initCount)
                .subscribe(new HttpResultCallBack<StartupResultBean>() {
                    @Override
                    public void onSuccess(final StartupResultBean result) {
                        // A null result is dropped silently: the listener is not called and
                        // nothing is cached.
                        if (result != null) {
                            if (onInitSdkListener != null) {
                                onInitSdkListener.initSuccess("200", "初始化成功");
                            }
                            //更新信息
                            handleUpdateInfo(result.getUp_info());
                            LoginControl.saveUserToken(result.getUser_token());
                            //初始化帮助信息
                            SdkConstant.helpInfo = result.getHelp();
                            //是否是第一次初始化
                            boolean isFirst = LocalApi.getInstance().isFirstInitToday();
                            //记录第一次程序打开时间
                            LocalApi.getInstance().updateLastInitTime();
                            //记录异常信息
                            if (isFirst) {
                                stateDailyLog();
                            }
                            //下载图片
                            downloadSplashImg(result.getSplash());
                        }
                    }

                    @Override
                    public void onError(int status, String err) {
                        LogUtils.e(TAG, "初始化失败");
                        if (onInitSdkListener != null) {
                            onInitSdkListener.initError(status + "", err);
                        }
                    }
                });
    }

    /**
     * 初始化图片
     *
     * @param splash
     */
    private void downloadSplashImg(StartupResultBean.SplashInfo splash) {
        // With no splash or an empty image URL, the earlier cached splash info and file are left
        // as they were.
        if (splash == null || TextUtils.isEmpty(splash.getImg())) {
            return;
        }

        // The splash JSON is rewritten on every startup, even when the image itself is not
        // downloaded again.
        SPUtils.putString("splash_info", new GsonBuilder().create().toJson(splash));
        // The MD5 of the image URL is the cache key, so a URL seen before skips the download. The
        // key is stored only after a successful write, so a failed download is retried at the next
        // startup.
        if (MD5.md5(splash.getImg()).equals(SPUtils.getString("splash_md5", ""))) {
            return;
        }

        NetworkApi.getInstance()
                .downSplash(splash.getImg())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        // Unsuccessful HTTP responses are ignored with no log.
                        if (response.isSuccessful()) {

                            LogUtils.e("下载成功");
                            // The body is copied in an AsyncTask's background thread rather than
                            // inside the network callback.
                            new AsyncTask<Void, Long, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    boolean writtenToDisk = writeResponseBodyToDisk(response.body());
                                    LogUtils.e("Splash下载", writtenToDisk);
                                    if (writtenToDisk) {
                                        SPUtils.putString("splash_md5", MD5.md5(splash.getImg()));
                                    }
                                    return null;
                                }
                            }.execute();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LogUtils.e("下载失败");
                    }
                });
    }

    /**
     * 是否更新
     *
     * @param mLastRes
     */
    public void handleUpdateInfo(StartupResultBean.UpdateInfo mLastRes) {
        // Null means no update info; an up_status of "0" posts nothing. Any other value, null
        // included, is posted as a sticky event so that subscribers who register later still
        // receive it.
        if (mLastRes == null)
            return;

        if (!"0".equals(mLastRes.getUp_status())) {
            EventBus.getDefault().postSticky(mLastRes);
        }
    }

    /**
     * 记录异常信息
     */
    private void stateDailyLog() {
        // Reading the stored log and starting the upload happen on a new thread, off the caller's
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = LocalApi.getInstance().getUncaughtExceptionLog();
                LogUtils.eTag("jim", text);
                // Nothing is uploaded when the log is null or empty.
                if (TextUtils.isEmpty(text)) return;

                NetworkApi.getInstance()
                        .uploadErrorLog(text)
                        .subscribe(new HttpResultCallBack<StatusBean>() {
                            @Override
                            public void onSuccess(StatusBean result) {
                                // The log is cleared only after a successful upload; on error it
                                // stays for the next first start of a day.
                                LocalApi.getInstance().clearExceptionLog();
                            }

                            @Override
                            public void onError(int status, String err) {
                            }
                        });
            }
        }).start();
    }

    /**
     * Copies the body in 2048-byte chunks over the cached splash file and returns true only after
     * every chunk is written and flushed. Any exception returns false and may leave a partial
     * file. Both streams are closed in finally, and a failed close is only printed and does not
     * change the result.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[2048];

            inputStream = body.byteStream();
            File futureStudioIconFile = getImgCacheFile();
            outputStream = new FileOutputStream(futureStudioIconFile);
            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();

            return true;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
    }

    @NonNull
    private File getImgCacheFile() {
        // The name hashes a fixed string, so each new splash overwrites the same file in the
        // storage cache directory.
        String imgName = MD5.md5("SPLASH_IMG");
        return new File(Storage.getCacheDir(), imgName);
    }
}
