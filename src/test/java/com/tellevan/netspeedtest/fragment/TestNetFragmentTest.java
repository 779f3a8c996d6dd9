/*
 * Tests MainActivity's speed-test tab. setUp points Robolectric's external storage at the folder
 * that holds the fragment's download path, leaves all-files access at its default app-op mode, and
 * reports a connected Wi-Fi network. The full-run test serves a file from a local HTTP server
 * while raising the shadow received-bytes counter that the speed samples read. It then checks the
 * shown speeds, the saved history, the removal of the download and the completion broadcast. Other
 * tests cover an unreachable server and missing all-files access, and drive the result math
 * straight through the fragment's handler.
 */
package com.tellevan.netspeedtest.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.tellevan.netspeedtest.Loopers;
import com.tellevan.netspeedtest.R;
import com.tellevan.netspeedtest.activity.MainActivity;
import com.tellevan.netspeedtest.bean.NetBean;
import com.tellevan.netspeedtest.util.BigDecimalUtil;
import com.tellevan.netspeedtest.util.NetSpeedTimer;
import com.tellevan.netspeedtest.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TestNetFragmentTest {
    /**
     * 32 chunks of 96 KiB make 3,145,728 bytes; at one chunk per 100 ms that is about 960 KiB per
     * second over roughly 3.2 s.
     */
    private static final int CHUNKS = 32;
    private static final int CHUNK_SIZE = 96 * 1024;
    /**
     * One earlier history entry in the saved JSON shape; a run must keep it at index 0 and append
     * its own entry after it.
     */
    private static final String OLD_RECORD = "[{\"sd\":1.5,\"max\":\"最高网速 : 1.5 M/s\",\"pj\":\"平均网速 : 1.0 M/s\",\"time\":\"2026-01-01 10:00\"}]";

    private Application app;
    private MainActivity activity;
    private File testFile;
    /**
     * Stays null in tests that never serve, which is why stopServer checks it.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The fragment fixed the file path when its class loaded; external storage is put there.
        testFile = new File((String) field(TestNetFragment.class, null, "localUrl"));
        // The download file's parent folder sits under the external storage root, so the storage
        // root is set to that folder's parent.
        ShadowEnvironment.setExternalStorageDirectory(testFile.getParentFile().getParentFile().toPath());
        ShadowEnvironment.addExternalDir("emulated");
        // As on a device, all-files access follows the permission until the user changes it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported as connected Wi-Fi, which the result later shows as the network
        // type "WIFI".
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of zero frees port 8765 at once, so the next test can bind it again.
            server.stop(0);
        }
    }

    /** Serves about 3 MB at about 1 MB/s, counting each chunk on the device's received-bytes counter. */
    private void serveTestFile() throws Exception {
        // The host, port and /test.apk path must be where the fragment downloads from; otherwise
        // the run test gets no data and ends like the unreachable-server test.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/test.apk", exchange -> {
            // Declaring the full length up front gives the client the total size; for example,
            // after 16 chunks half of the 3 MiB has arrived.
            exchange.sendResponseHeaders(200, (long) CHUNKS * CHUNK_SIZE);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 1; i <= CHUNKS; i++) {
                    out.write(new byte[CHUNK_SIZE]);
                    out.flush();
                    // The counter is cumulative and only this loop moves it, so the samples see
                    // this server's bytes alone; after chunk 10 it reads 983,040.
                    ShadowTrafficStats.setTotalRxBytes(i * CHUNK_SIZE);
                    Thread.sleep(100);
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored when the server stops mid-response.
                Thread.currentThread().interrupt();
            }
        });
        server.start();
    }

    @Test
    public void aRunDownloadsMeasuresSavesAndCleansUp() throws Exception {
        // With the app-op at its default mode, granting the permission gives all-files access, so
        // the tap starts a run instead of opening settings.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        PreferenceHelper.put(app, "label_data", "record", OLD_RECORD);
        serveTestFile();
        TextView progress = activity.findViewById(R.id.tv_pro);
        TextView max = activity.findViewById(R.id.tv_max_speed);

        // The test waits until progress leaves 0%, so that the second tap is sure to hit a running
        // test and get the "already testing" toast.
        activity.findViewById(R.id.btn_start).performClick();
        Loopers.idleUntil(() -> !progress.getText().toString().equals("测速进度  0%"));
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("正在测速,请耐心等待一下吧", ShadowToast.getTextOfLatestToast());

        Loopers.idleUntil(() -> max.getVisibility() == View.VISIBLE);
        // The maximum speed appears at the end of the run; one more second of looper time lets the
        // remaining posted updates bring progress to 100%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("测速进度  100%", progress.getText().toString());
        float maxSpeed = speedIn(max, "最高网速 : ");
        float aveSpeed = speedIn(activity.findViewById(R.id.tv_ave_speed), "平均网速 : ");
        // The average of the samples can never exceed their maximum, and the dial shows one
        // sample, so it is bounded in the same way.
        assertTrue(aveSpeed > 0 && aveSpeed <= maxSpeed);
        // The server sends at an even pace, so the samples lie close together and get the steady
        // label.
        assertEquals("网络波动平稳", text(R.id.tv_speed_jump));
        assertEquals("网络类型 : WIFI", text(R.id.tv_net_type));
        float dial = Float.parseFloat(text(R.id.dashboard_view).replace(" M/s", ""));
        assertTrue(dial > 0 && dial <= maxSpeed);

        List<Map<String, Object>> records = records();
        // Gson reads the JSON numbers as Double. The old entry stays first, and the new entry's sd
        // matches the maximum that was shown.
        assertEquals(2, records.size());
        assertEquals("最高网速 : 1.5 M/s", records.get(0).get("max"));
        assertEquals(maxSpeed, ((Double) records.get(1).get("sd")).floatValue(), 0);
        // The download folder remains after the run, but the downloaded file itself is deleted.
        assertTrue(testFile.getParentFile().isDirectory());
        assertFalse(testFile.exists());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(intent -> "com.tellevan.netspeedtest.downloadok".equals(intent.getAction())));
    }

    @Test
    public void anUnreachableServerEndsInTheFailureText() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // No server is started here, so the download fails and only the failure text appears,
        // while the maximum speed stays hidden.
        activity.findViewById(R.id.btn_start).performClick();
        Loopers.idleUntil(() -> activity.findViewById(R.id.tv_fail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_max_speed).getVisibility());
    }

    @Test
    public void withoutAllFilesAccessTheTapOpensItsSettings() {
        // No permission is granted and the app-op is at its default mode, so the tap opens this
        // package's all-files access settings page instead of testing.
        activity.findViewById(R.id.btn_start).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, intent.getAction());
        assertEquals("package:com.tellevan.netspeedtest", intent.getDataString());
    }

    @Test
    public void theResultAveragesRoundedSamplesAndLabelsTheirSpread() throws Exception {
        TestNetFragment fragment = (TestNetFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The handler is read by reflection so the test can post samples and the end message
        // directly, without a download.
        Handler handler = (Handler) field(TestNetFragment.class, fragment, "mHandler");

        // For the samples 2.0, 3.0 and 4.5, the average is 9.5 / 3 = 3.1666…, which rounds half up
        // to 3.2; the maximum is 4.5.
        sendRun(handler, 2.0, 3.0, 4.5);
        assertEquals("最高网速 : 4.5 M/s", text(R.id.tv_max_speed));
        assertEquals("平均网速 : 3.2 M/s", text(R.id.tv_ave_speed));
        assertEquals("网络波动平稳", text(R.id.tv_speed_jump));

        ((List<?>) field(TestNetFragment.class, fragment, "speeds")).clear();
        // Clearing the samples first makes this average use only its own values: 14.7 / 3 = 4.9. A
        // single 10.0 among values near 2 gets the wide-swing label, and both runs are saved.
        sendRun(handler, 10.0, 2.0, 2.7);
        assertEquals("平均网速 : 4.9 M/s", text(R.id.tv_ave_speed));
        assertEquals("网络波动较大", text(R.id.tv_speed_jump));
        assertEquals(2, records().size());
    }

    @Test
    public void roundingIsHalfUpOnTheDecimalValue() {
        assertEquals(3.2f, BigDecimalUtil.round(3.15f, 1, BigDecimal.ROUND_HALF_UP), 0);
        // 2.25 is exact in binary, so only half-up rounding gives 2.3 here; half-even would give
        // 2.2.
        assertEquals(2.3f, BigDecimalUtil.round(2.25f, 1, BigDecimal.ROUND_HALF_UP), 0);
        assertEquals(3.1f, BigDecimalUtil.round(3.14f, 1, BigDecimal.ROUND_HALF_UP), 0);
    }

    /**
     * Each speed becomes bytes per second, for example 2.0 gives 2,097,152. The samples go out as
     * NET_SPEED_TIMER_DEFAULT messages followed by message 88, and idle then delivers them in
     * order.
     */
    private void sendRun(Handler handler, double... megabytesPerSecond) {
        for (double speed : megabytesPerSecond) {
            NetBean bean = new NetBean();
            bean.setNetSpeed(Math.round(speed * 1024 * 1024));
            handler.obtainMessage(NetSpeedTimer.NET_SPEED_TIMER_DEFAULT, bean).sendToTarget();
        }
        handler.sendEmptyMessage(88);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Map<String, Object>> records() {
        return new Gson().fromJson(PreferenceHelper.get(app, "label_data", "record", ""),
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The assertion requires exactly one decimal digit; the parse then strips the label and the "
     * M/s" suffix, so "最高网速 : 4.5 M/s" gives 4.5.
     */
    private static float speedIn(TextView view, String label) {
        String text = view.getText().toString();
        assertTrue(text, text.matches(label + "\\d+\\.\\d M/s"));
        return Float.parseFloat(text.substring(label.length(), text.length() - " M/s".length()));
    }

    /**
     * With a null owner this reads a static field, as setUp does for localUrl.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
