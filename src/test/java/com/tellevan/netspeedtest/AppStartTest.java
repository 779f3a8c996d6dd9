/*
 * Robolectric tests of app start. They cover the consent prompt and tab switching on a first
 * start, ad loading only after consent, and NetApplication's foreground and background tracking
 * over the activity lifecycle. Before each test, ADManager's singleton field is cleared by
 * reflection, so no earlier test's initAD carries over. adLoads reports whether a load call
 * reached onFullScreenVideoAdLoad.
 */
package com.tellevan.netspeedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.bralerix.ringdownload.widget.OpenSaveDialog;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tellevan.netspeedtest.activity.MainActivity;
import com.tellevan.netspeedtest.ad.ADManager;
import com.tellevan.netspeedtest.util.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void freshAdManager() throws Exception {
        // ADManager is a process-wide singleton; each test starts as a new process would.
        Field instance = ADManager.class.getDeclaredField("instance");
        // The field is private; without setAccessible the set call throws IllegalAccessException.
        instance.setAccessible(true);
        // The receiver is null because the field is static.
        instance.set(null, null);
    }

    @Test
    public void firstStartAsksConsentAndTheTabsSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application before the test; ImageLoader being ready
        // shows its start-up ran without the consent flag.
        assertTrue(app instanceof NetApplication);
        assertTrue(ImageLoader.getInstance().isInited());

        // setup drives create, start and resume, so the prompt from onCreate is already showing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OpenSaveDialog dialog = (OpenSaveDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.str_rule_content), ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // Without consent initAD has not run, so loadInteractionAd reports an error and no load.
        assertFalse(adLoads());

        // Clicking the confirm view runs MainActivity's listener, which stores the flag asserted
        // next.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceHelper.get(app, "NFC_data", "firstRule", false));

        // The speed-test fragment was put there by the initial check in onCreate.
        assertTrue(activity.findViewById(R.id.dashboard_view).isShown());
        activity.findViewById(R.id.rb_station).performClick();
        // The transaction from onCheckedChanged is committed asynchronously; idling the main
        // looper runs it before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.radar_view).isShown());
        // replace removed the speed-test fragment, so its dial is gone from the view hierarchy.
        assertEquals(null, activity.findViewById(R.id.dashboard_view));
    }

    @Test
    public void startAfterConsentRunsTheGatedInitAndNoPrompt() {
        NetApplication app = (NetApplication) RuntimeEnvironment.getApplication();
        PreferenceHelper.put(app, "NFC_data", "firstRule", true);
        // onCreate is run again by hand, so the application repeats its start-up with the flag now
        // set, as on the next start.
        app.onCreate();
        // This is true only if the load reached onFullScreenVideoAdLoad before returning, which
        // needs initAD to have run.
        assertTrue(adLoads());

        Robolectric.buildActivity(MainActivity.class).setup();
        // With the flag set, MainActivity skips the prompt.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The speed-test tab loaded the (blank) ad, showed it on its cached message, and its
        // close released it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ADManager.getInstance().isFullVideoLoad);
        assertEquals(null, ADManager.getInstance().mttFullVideoAd);
    }

    @Test
    public void foregroundFollowsStartedAndStoppedActivities() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(NetApplication.isAppInForeground());
        // The second activity is started but not resumed, so it counts as started while the first
        // stops.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).create().start();
        first.pause().stop();
        // One started activity is enough to keep the app in the foreground.
        assertTrue(NetApplication.isAppInForeground());
        assertFalse(NetApplication.isAppInBackground());
        // Stopping the last started activity moves the app to the background.
        second.resume().pause().stop();
        assertTrue(NetApplication.isAppInBackground());
        assertFalse(NetApplication.isAppInForeground());
    }

    /**
     * Sees only a load callback that runs before loadInteractionAd returns; a later callback or an
     * error leaves false.
     */
    private static boolean adLoads() {
        // A one-element array, so the anonymous listener can set it; captured locals must be
        // effectively final.
        final boolean[] loaded = {false};
        ADManager.getInstance().loadInteractionAd(RuntimeEnvironment.getApplication(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                loaded[0] = true;
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
        return loaded[0];
    }
}
