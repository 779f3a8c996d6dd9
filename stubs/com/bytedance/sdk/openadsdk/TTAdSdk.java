/*
 * Stand-in for the ad network SDK, which no package registry serves. Its ads are blank: a load
 * reports the ad loaded and then cached at once, and showing one shows nothing, reporting it shown
 * and closed on the main thread right after.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdSdk {

    public static void init(Context context, String appId) {
        Log.i("TTAdSdk", "init " + appId);
    }

    public static TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadFullScreenVideoAd(String codeId, FullScreenVideoAdListener listener) {
                // The callbacks run at once on the caller's thread; the real SDK loads over the
                // network and reports later.
                BlankAd ad = new BlankAd();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        };
    }

    private static class BlankAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShow();
                        listener.onAdClose();
                    }
                }
            });
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }
    }
}
