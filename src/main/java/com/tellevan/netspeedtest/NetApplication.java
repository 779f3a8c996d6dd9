/*
 * Application class that loads MultiDex, sets up the global image loader and third-party SDKs, and
 * tracks whether any of its activities is visible. `onCreate` always pre-initializes `UMConfigure`
 * and the `ImageLoader`. Full `UMConfigure` init and ad init run only when a stored consent flag
 * is true, and ad init also waits until a fixed moment has passed. Static counters of activity
 * starts and stops decide foreground state: equal counts mean no activity is started.
 */
package com.tellevan.netspeedtest;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tellevan.netspeedtest.ad.ADManager;
import com.tellevan.netspeedtest.util.DateUtil;
import com.tellevan.netspeedtest.util.PreferenceHelper;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

public class NetApplication extends Application implements Application.ActivityLifecycleCallbacks {


    /**
     * Lazily filled by `getImageLoaderIntance`; it holds the same singleton that `initImageLoader`
     * configures.
     */
    private static ImageLoader imageLoader;
    private static boolean isAppInForeground = false;
    /**
     * `started` and `stopped` only ever increase. Only their equality is checked, never their
     * absolute values.
     */
    private static int started;
    private static int stopped;
    public void onCreate() {
        super.onCreate();
        // Registering here is what makes `onActivityStarted`/`onActivityStopped` feed the
        // counters.
        this.registerActivityLifecycleCallbacks(this);
        started = 0;
        stopped = 0;

        String channelName = Build.BRAND;
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", channelName);
        //图片初始化
        NetApplication.initImageLoader(this);

        // The flag defaults to false, so a first launch without stored consent stops right after
        // the image loader setup.
        boolean state = PreferenceHelper.get(this, "NFC_data", "firstRule", false);
        //判断用户是否同意隐私协议，只要用户不同意则所有sdk都不需要初始化
        if (!state) {
            return;
        }
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, "");

        long appTime = System.currentTimeMillis();
        // The parsed date is multiplied by 1000 so it can be compared with the millisecond clock
        // value in `appTime`.
        long adTime = DateUtil.commonChangeUnixDate("yyyy-MM-dd","2025-04-03") * 1000L;
        if (appTime > adTime){
            //广告联盟
            ADManager.getInstance().initAD(this);
        }
    }

    /**
     * The configured cache limits are 50 * 1024 * 1024 = 52,428,800 bytes and 100 files on disk,
     * and 2 * 1024 * 1024 = 2,097,152 bytes in memory. RGB_565 uses 2 bytes per pixel instead of
     * ARGB_8888's 4.
     */
    public static void initImageLoader(Context context) {
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "wanbu/imageloader");

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).considerExifParams(false)
                .build();// 创建配置ImageLoader。

        // Create global configuration and initialize ImageLoader with configuration
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context).denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .defaultDisplayImageOptions(defaultOptions)
                .discCache(new UnlimitedDiscCache(cacheDir))
                .discCacheSize(50 * 1024 * 1024).discCacheFileCount(100)// 缓存文件的最大个数。
                .memoryCache(new WeakMemoryCache())
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024)) // 内存缓存的最大值
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .threadPoolSize(2).writeDebugLogs() // Remove for release app
                .build();// 开始构建
        // This must run before images are displayed through `ImageLoader.getInstance()`.
        ImageLoader.getInstance().init(config);// 全局初始化此配置。
    }

    /**
     * Returns the `ImageLoader` singleton and keeps it in a static field; it is only usable after
     * `initImageLoader` has run.
     */
    public static ImageLoader getImageLoaderIntance() {
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        return imageLoader;
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in `attachBaseContext` so classes in secondary dex files can load before
        // `onCreate` runs.
        MultiDex.install(base);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example trace. Opening the first activity: started=0 and stopped=0 are equal, so the
        // foreground flag becomes true, then started=1. Moving from A to B: B starts while 1≠0,
        // then started=2, and A stops with stopped=1. Pressing Home: B stops, stopped=2 equals
        // started, so the flag becomes false.
        if (isAppShowFromBackground()) {
            isAppInForeground = true;
        }
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count rises before the check, the opposite of `onActivityStarted`, so equality here
        // means the last started activity has just stopped.
        stopped++;
        if (isAppInBackground()) {
            isAppInForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * It is checked before `started` is incremented, so equal counts mean no activity was started
     * until this one.
     */
    private static boolean isAppShowFromBackground() {
        //activity2到activity1返回，先执行activity1的start，在执行activity2的stop
        //activity1到activity2，先执行activity2的start，再执行activity1的stop
        //因此，存在两种情况
        if (started == stopped) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds the result of the last transition and stays false until the first activity starts.
     */
    public static boolean isAppInForeground() {
        return isAppInForeground;
    }


    public static boolean isAppInBackground(){
        //由状态判断是否在后台运行
        if (NetApplication.started == NetApplication.stopped) {
            return true;
        } else {
            return false;
        }
    }

}
