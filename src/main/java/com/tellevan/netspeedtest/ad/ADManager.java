package com.tellevan.netspeedtest.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Sets up the ad network once consent is given and loads its full-screen video ads; the screen
 * that shows an ad keeps it in the public fields.
 */
public class ADManager {
    private static final String APP_ID = "YOUR_AD_APPID";
    private static final String FULL_VIDEO_CODE_ID = "YOUR_FULL_VIDEO_CODE_ID";
    private static ADManager instance;

    public TTFullScreenVideoAd mttFullVideoAd;
    public boolean isFullVideoLoad;
    private TTAdNative mTTAdNative;

    /**
     * Synchronized so that concurrent first calls still create one instance.
     */
    public static synchronized ADManager getInstance() {
        if (instance == null) {
            instance = new ADManager();
        }
        return instance;
    }

    /**
     * Called only after consent; until then mTTAdNative stays null and every load reports error
     * -1.
     */
    public void initAD(Context context) {
        // The application context, so the SDK keeps no activity alive.
        TTAdSdk.init(context.getApplicationContext(), APP_ID);
        mTTAdNative = TTAdSdk.createAdNative(context.getApplicationContext());
    }

    /** Reports an error when initAD has not run, as before consent. */
    public void loadInteractionAd(Context context, TTAdNative.FullScreenVideoAdListener listener) {
        if (mTTAdNative == null) {
            listener.onError(-1, "ad not initialised");
            return;
        }
        mTTAdNative.loadFullScreenVideoAd(FULL_VIDEO_CODE_ID, listener);
    }
}
