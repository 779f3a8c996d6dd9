/*
 * Runs a download speed test and shows its results, ads and a stored history of past runs. Tapping
 * start checks storage permission, then downLoadTest fetches a file through DownLoadManager while
 * NetSpeedTimer posts speed samples to mHandler. mHandler updates the progress ring, the dial and
 * the text views from progress, sample, success, failure and ad-ready messages. On success it
 * computes maximum and average from speeds, appends a record to the JSON history in preferences,
 * deletes the downloaded file and requests another full-screen ad. isTest keeps a second test from
 * starting while one runs, and the carousel opens an article in WebViewActivity.
 */
package com.tellevan.netspeedtest.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralerix.ringdownload.widget.OpenSaveDialog;
import com.tellevan.netspeedtest.R;
import com.tellevan.netspeedtest.activity.WebViewActivity;
import com.tellevan.netspeedtest.ad.ADManager;
import com.tellevan.netspeedtest.base.BaseFragment;
import com.tellevan.netspeedtest.bean.NetBean;
import com.tellevan.netspeedtest.bean.NetInfoBean;
import com.tellevan.netspeedtest.util.BigDecimalUtil;
import com.tellevan.netspeedtest.util.DateUtil;
import com.tellevan.netspeedtest.util.DownLoadManager;
import com.tellevan.netspeedtest.util.NetSpeed;
import com.tellevan.netspeedtest.util.NetSpeedTimer;
import com.tellevan.netspeedtest.util.PreferenceHelper;
import com.tellevan.netspeedtest.widget.DashboardView;
import com.tellevan.netspeedtest.widget.RoundProgress;
import com.tellevan.netspeedtest.widget.carousel.CarouselFragment;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestNetFragment extends BaseFragment implements View.OnClickListener, CarouselFragment.OnCarouselClickListener {
    /**
     * Download target; a system property with this name replaces the built-in default.
     */
    private static final String downLoadUrl = System.getProperty("netspeedtest.downLoadUrl", "https://wirelesscdn-download.xuexi.cn/publish/xuexi_android/latest/xuexi_android_10002068.apk");
    /**
     * Path that delete removes after each successful test.
     */
    private static final String localUrl = Environment.getExternalStorageDirectory().toString() + File.separator + "testnet" + File.separator + "test.apk";
    private DashboardView mDashboardView;
    private CarouselFragment mAdFragment;
    private NetSpeedTimer mNetSpeedTimer;
    private TextView tvNetType, tvFail, tvMaxSpeed, tvAveSpeed,tvSpeedJump,tvPro,tvTest;
    /**
     * This run's samples in MB, one per timer message; cleared when a download starts and read
     * once when it succeeds.
     */
    private List<Float> speeds = new ArrayList<>();

    private RoundProgress pbPro;

    private RelativeLayout btnStart;

    private static final String TAG = "TestNetFragment";
    /**
     * True from the first download callback until success or failure; onClick refuses to start a
     * new test while it is set.
     */
    private boolean isTest = false;

    /**
     * Shared ADManager whose mttFullVideoAd and isFullVideoLoad fields carry the full-screen ad
     * from the load callbacks to message 100.
     */
    private ADManager manager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_net, container, false);
        setStatusBarColor(view, R.id.tv_status_bar, 0);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mDashboardView = view.findViewById(R.id.dashboard_view);
        mDashboardView.setCreditValueWithAnim(0);

         mAdFragment = (CarouselFragment) getChildFragmentManager().findFragmentById(R.id.fragment_ad);
        tvNetType = view.findViewById(R.id.tv_net_type);
        tvMaxSpeed = view.findViewById(R.id.tv_max_speed);
        tvAveSpeed = view.findViewById(R.id.tv_ave_speed);
        tvSpeedJump = view.findViewById(R.id.tv_speed_jump);
        tvFail = view.findViewById(R.id.tv_fail);
        tvPro = view.findViewById(R.id.tv_pro);
        pbPro = view.findViewById(R.id.roundProgress);
        tvTest = view.findViewById(R.id.tv_test);

        manager = ADManager.getInstance();
        // The carousel gets three titles and five bitmaps in the order 3, 1, 2, 3, 1, reusing the
        // same decoded bitmap objects.
        String[] titles = {"123", "123", "123"};
        List<Bitmap> bitmaps = new ArrayList<>();
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ad1);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ad2);
        Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ad3);
        bitmaps.add(bitmap3);
        bitmaps.add(bitmap1);
        bitmaps.add(bitmap2);
        bitmaps.add(bitmap3);
        bitmaps.add(bitmap1);
        mAdFragment.setCornerRadius(8);
        mAdFragment.updateDatas(titles, R.drawable.selector_indicator, false, bitmaps);
        mAdFragment.setOnClickListener(this);

        btnStart = view.findViewById(R.id.btn_start);
        btnStart.setOnClickListener(this);

        // The timer posts samples to mHandler as NET_SPEED_TIMER_DEFAULT messages carrying a
        // NetBean; it starts after 1000 ms and repeats every 800 ms.
        mNetSpeedTimer = new NetSpeedTimer(mContext, new NetSpeed(), mHandler).setDelayTime(1000).setPeriodTime(800);

        // Requests an ad as soon as the view is built; it is shown only after the cached callback
        // posts message 100.
        showFullVideoAd();
    }


    @Override
    public void onCarouselClick(int position) {
        String url;
        String title;
        // Positions 1 and 2 select their own article; any other position, including 0, opens the
        // third one.
        if (position == 1) {
            url = "https://www.sohu.com/a/126371101_465915";
            title = "5G速度";
        } else if (position == 2) {
            url = "http://www.tibet.cn/cn/Instant/expo/202305/t20230518_7418850.html";
            title = "5G时代";
        } else {
            url = "https://tv.cctv.com/2019/10/31/ARTIlNwGCjYJzgQ3W3xSj0Yp191031.shtml";
            title = "5G来了";
        }
        // WebViewActivity receives type 0 plus the chosen title and url as extras.
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_start) {
            int permissionCheck = PackageManager.PERMISSION_GRANTED;
            // On API 33 and above permissionCheck stays PERMISSION_GRANTED, so the dialog is
            // skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissionCheck = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // With storage permission missing this tap does not start a test; confirming the
            // dialog only requests the permission with code 10000, and the user must tap start
            // again.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                new OpenSaveDialog(mContext, new OpenSaveDialog.DialogListener() {
                    @Override
                    public void onConfirmClick(Dialog dialog) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
                    }
                }).show();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 30 and above the test also needs all-files access; without it the
                    // settings page for this package opens instead and no test starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        if (!isTest) {
                            downLoadTest();
                        } else {
                            Toast.makeText(mContext, "正在测速,请耐心等待一下吧", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (!isTest) {
                        downLoadTest();
                    } else {
                        Toast.makeText(mContext, "正在测速,请耐心等待一下吧", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
    }

    /**
     * The listener callbacks drive the test: start resets and starts sampling, progress goes to
     * mHandler as message 0, and success or failure stop the timer and post 88 or 99.
     */
    private void downLoadTest() {
        DownLoadManager.loadFile(mContext, downLoadUrl, "test.apk", new DownLoadManager.OnDownloadListener() {
            @Override
            public void onDownloadStart() {
                Log.e(TAG, "onDownloadStart");
                isTest = true;
                // speeds is cleared before the timer starts, so the first sample of this run lands
                // in an empty list.
                speeds.clear();
                NetSpeed.startSampling();
                mNetSpeedTimer.startSpeedTimer();
            }

            @Override
            public void onDownloadSuccess(String data) {
                Log.e(TAG, "onDownloadSuccess");
                isTest = false;
                NetSpeed.stopSampling();
                // The ring is set to 100 directly, independent of the last value onDownloading
                // reported.
                pbPro.setProgress(100);
                if (null != mNetSpeedTimer) {
                    mNetSpeedTimer.stopSpeedTimer();
                }
                mHandler.sendEmptyMessage(88);
            }

            @Override
            public void onDownloading(int progress) {
                isTest = true;
                // Progress travels boxed in obj, and the handler unboxes it with an int cast.
                Message message = new Message();
                message.obj = progress;
                message.what = 0;
                mHandler.sendMessage(message);
            }

            @Override
            public void onDownloadFailed() {
                Log.e(TAG, "onDownloadFailed");
                isTest = false;
                // Failure resets the ring to 0 before message 99 hides the result figures.
                pbPro.setProgress(0);
                if (null != mNetSpeedTimer) {
                    mNetSpeedTimer.stopSpeedTimer();
                }
                mHandler.sendEmptyMessage(99);
            }
        });
    }

    /**
     * Message codes: 0 is progress, NET_SPEED_TIMER_DEFAULT is a speed sample, 88 is success, 99
     * is failure, and 100 means a full-screen ad is ready.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Progress also hides any failure text left from an earlier run.
            if (msg.what == 0) {
                int progress = (int) msg.obj;
                pbPro.setProgress(progress);
                tvPro.setText("测速进度  "+progress+"%");
                tvFail.setVisibility(View.GONE);
            } else if (msg.what == NetSpeedTimer.NET_SPEED_TIMER_DEFAULT) {
                NetBean bean = (NetBean) msg.obj;
                // Converts bytes per unit to MB and rounds to one decimal place, e.g. 3,145,728
                // becomes 3.0, rounding half up.
                float netSpeed = BigDecimalUtil.round(bean.getNetSpeed() / 1024f / 1024f, 1, BigDecimal.ROUND_HALF_UP);
                // Each sample is kept for the final statistics and moves the dial at once.
                speeds.add(netSpeed);
                mDashboardView.setCreditValueWithAnim(netSpeed);
            } else if (msg.what == 88) {
                // With no samples both figures stay 0; e.g. speeds 2.0, 4.0 and 6.0 give max 6.0,
                // total 12.0 and average 4.0.
                float maxSpeed = 0, aveSpeed = 0, totalSpeed = 0;
                if (speeds.size() > 0) {
                    maxSpeed = Collections.max(speeds);
                    for (Float speed : speeds) {
                        totalSpeed += speed;
                    }
                    // The average is rounded to one decimal half up, e.g. a total of 10.0 over 3
                    // samples gives 3.3.
                    aveSpeed = BigDecimalUtil.round(totalSpeed / speeds.size(), 1, BigDecimal.ROUND_HALF_UP);
                }

                tvFail.setVisibility(View.GONE);

                tvNetType.setVisibility(View.VISIBLE);
                tvMaxSpeed.setVisibility(View.VISIBLE);
                tvAveSpeed.setVisibility(View.VISIBLE);
                tvSpeedJump.setVisibility(View.VISIBLE);

                showUi();
                tvMaxSpeed.setText("最高网速 : " + maxSpeed + " M/s");
                tvAveSpeed.setText("平均网速 : " + aveSpeed + " M/s");
                Gson gson = new Gson();
                List<NetInfoBean> list;

                // History is a JSON list of NetInfoBean under key record in preferences file
                // label_data; a missing or empty value starts a new list, otherwise the stored
                // list is parsed and this run appended.
                String s = PreferenceHelper.get(mContext, "label_data", "record", "");
                if (TextUtils.isEmpty(s)) {
                    list = new ArrayList<>();
                } else {
                    list = gson.fromJson(s, new TypeToken<List<NetInfoBean>>() {
                    }.getType());
                }
                NetInfoBean infoBean = new NetInfoBean();
                // sd keeps the raw maximum as a number, while max and pj hold the same display
                // strings set on screen above.
                infoBean.setSd(maxSpeed);
                // Marked as fluctuating when half the maximum exceeds the average: max 6.0 with
                // average 4.0 gives 3.0, which is not above 4.0, so stable; speeds 1.0, 1.0, 10.0
                // give 5.0 against 4.0, so fluctuating.
                if(maxSpeed/2>aveSpeed){
                    tvSpeedJump.setText("网络波动较大");
                }else{
                    tvSpeedJump.setText("网络波动平稳");
                }
                infoBean.setMax("最高网速 : " + maxSpeed + " M/s");
                infoBean.setPj("平均网速 : " + aveSpeed + " M/s");
                infoBean.setTime(DateUtil.getDateStr("yyyy-MM-dd HH:mm", System.currentTimeMillis()));
                list.add(infoBean);


                // The whole list is serialized and written back, so the history grows by one
                // record per successful test.
                String recordStr = gson.toJson(list);
                PreferenceHelper.put(mContext, "label_data", "record", recordStr);

                // After saving, the downloaded file is removed, a new ad is requested and the
                // downloadok broadcast tells other components the test finished.
                delete(localUrl);
                showFullVideoAd();

                mContext.sendBroadcast(new Intent("com.tellevan.netspeedtest.downloadok"));
            } else if (msg.what == 99) {
                // Failure hides the speed figures but leaves tvNetType as it was, and speeds keeps
                // its samples until the next start clears them.
                tvMaxSpeed.setVisibility(View.GONE);
                tvAveSpeed.setVisibility(View.GONE);
                tvSpeedJump.setVisibility(View.GONE);
                tvFail.setVisibility(View.VISIBLE);
            } else if (msg.what == 100) {
                // The ad is shown only when the load callback stored it and the cached callback
                // set isFullVideoLoad; otherwise a toast appears instead.
                if (null != manager.mttFullVideoAd && manager.isFullVideoLoad) {
                    manager.mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                } else {
                    Toast.makeText(mContext, "请先加载广告", Toast.LENGTH_SHORT).show();

                }

                // The listener is attached after the show call; onAdClose nulls mttFullVideoAd, so
                // a later message 100 only toasts until a new load stores another ad.
                if (null != manager.mttFullVideoAd) {
                    manager.mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            manager.mttFullVideoAd = null;//当广告关闭时，释放当前广告对象
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                }
            }
        }
    };

    /**
     * Requests a full-screen ad through ADManager; called when the view is built and after each
     * successful test.
     */
    private void showFullVideoAd(){
        // Now in milliseconds is compared with a fixed cutoff that DateUtil returns in seconds,
        // hence the * 1000L; before the cutoff no ad is requested at all.
        if(System.currentTimeMillis()>DateUtil.commonChangeUnixDate("yyyy-MM-dd","2025-04-03")*1000L){

            manager.loadInteractionAd(mContext, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "onError   code = " + i + "  message =" + s);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    Log.e(TAG, "onFullScreenVideoAdLoad");

                    // The loaded ad is kept on the shared manager; only the no-argument cached
                    // callback marks it ready and posts message 100.
                    manager.mttFullVideoAd = ttFullScreenVideoAd;
                }

                @Override
                public void onFullScreenVideoCached() {
                    Log.e(TAG, "onFullScreenVideoCached");
                    manager.isFullVideoLoad = true;
                    mHandler.sendEmptyMessage(100);
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    Log.e(TAG, "onFullScreenVideoCached");

                }
            });
        }

    }

    /**
     * Maps NetSpeed.getNetworkState codes 0 to 5 to labels for none, WIFI, 2G, 3G, 4G and 5G; any
     * other code is labelled as no network, the same as 0.
     */
    private void showUi() {
        int type = NetSpeed.getNetworkState(mContext);
        if (type == 0) {
            tvNetType.setText("网络类型 : 无网络");
        } else if (type == 1) {
            tvNetType.setText("网络类型 : WIFI");
        } else if (type == 2) {
            tvNetType.setText("网络类型 : 2G网络");
        } else if (type == 3) {
            tvNetType.setText("网络类型 : 3G网络");
        } else if (type == 4) {
            tvNetType.setText("网络类型 : 4G网络");
        } else if (type == 5) {
            tvNetType.setText("网络类型 : 5G网络");
        } else {
            tvNetType.setText("网络类型 : 无网络");
        }
    }

    /**
     * Removes the path only when it names an existing regular file, and the result of File.delete
     * is not checked.
     */
    public static void delete(String filepath) {
        File file = new File(filepath);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

}
