/*
 * Stand-in for the analytics SDK's configuration entry, which no package registry serves: it only
 * logs the calls, so NetApplication runs without the analytics service.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit " + appKey + " channel " + channel);
    }

    /**
     * Only logs; the real SDK initializes analytics.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init " + appKey + " channel " + channel + " device type " + deviceType);
    }
}
