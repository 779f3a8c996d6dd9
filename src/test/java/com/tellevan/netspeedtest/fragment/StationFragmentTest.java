/*
 * Exercises MainActivity's station tab under Robolectric, with a fake Wi-Fi connection that has a
 * named SSID. Each test opens the tab, lets the fragment's scan threads run in real time, and then
 * advances the main looper's clock so the fragment's delayed read of the ARP table can fire. It
 * then checks the device list through the list's adapter rather than its row views. The tests
 * cover a full scan followed by a refresh and a repeated tap, leaving and reopening the tab while
 * a scan runs, and a start with no network.
 */
package com.tellevan.netspeedtest.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tellevan.netspeedtest.R;
import com.tellevan.netspeedtest.activity.MainActivity;
import com.tellevan.netspeedtest.bean.DeviceBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs in the test JVM's own network namespace (src/test/netns/bin/java): the subnet is
 * 10.77.0.0/24, with 10.77.0.2 on an Apple MAC prefix and 10.77.0.3 on an unlisted one.
 */
@RunWith(RobolectricTestRunner.class)
public class StationFragmentTest {
    private MainActivity activity;

    /**
     * Robolectric builds a fresh activity for each test, so no scan state carries from one test
     * into the next.
     */
    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // The connection info is set before the activity is built, so the SSID is already in place
        // whenever the fragment reads it; the header later has to show "TestLab".
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("TestLab");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void openStationTab() {
        activity.findViewById(R.id.rb_station).performClick();
        // performClick only queues work on the paused main looper, and idle runs that work so the
        // tab is showing before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the UDP threads reach the ARP table, then runs the fragment's delayed read. */
    private void finishScan() throws Exception {
        // The sleep is real time because the scan threads are not on the looper; the clock advance
        // must pass the fragment's read delay, or the list stays empty.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
    }

    @Test
    public void theScanListsEachCompleteArpEntryWithItsMaker() throws Exception {
        openStationTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_scan).getVisibility());
        finishScan();

        // Entries with flags 0x0 are incomplete ARP entries. Requiring at least one makes the
        // exact two-row list below prove that such entries were dropped and not merely absent.
        assertTrue("the scan left unresolved entries to drop",
                Files.readAllLines(Paths.get("/proc/net/arp")).stream().anyMatch(line -> line.contains(" 0x0 ")));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_scan).getVisibility());
        assertEquals("TestLab", ((TextView) activity.findViewById(R.id.tv_net_wifi)).getText().toString());
        // Each complete entry shows its maker from its MAC prefix, and the unlisted prefix gets
        // the fallback label; listed() sorts the rows, so scan order does not matter.
        assertEquals(List.of("10.77.0.2 a4:67:06:12:34:56 Apple", "10.77.0.3 0e:77:00:12:34:56 未知"), listed());

        // The first refresh starts a new scan and shows the overlay again; the second tap lands
        // while that scan runs and is refused with a toast.
        activity.findViewById(R.id.iv_refresh).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_scan).getVisibility());
        activity.findViewById(R.id.iv_refresh).performClick();
        assertEquals("请不要重复点击", ShadowToast.getTextOfLatestToast());
        finishScan();
        // Two rows rather than four shows that a refresh replaces the earlier results instead of
        // appending to them.
        assertEquals(2, listed().size());
    }

    @Test
    public void leavingOrRefreshingDuringAScanListsEachDeviceOnce() throws Exception {
        // Switching to the test tab and back, and then refreshing, can overlap several scans; the
        // exact list afterwards shows that each device is still listed only once.
        openStationTab();
        activity.findViewById(R.id.rb_test_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        openStationTab();
        activity.findViewById(R.id.iv_refresh).performClick();
        finishScan();
        assertEquals(List.of("10.77.0.2 a4:67:06:12:34:56 Apple", "10.77.0.3 0e:77:00:12:34:56 未知"), listed());
    }

    @Test
    public void withoutNetworkNothingIsScanned() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the fragment treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        openStationTab();
        assertEquals("网络未连接，请先连接网络", ShadowToast.getTextOfLatestToast());
        // Even after five seconds of looper time the overlay is still visible, because no scan
        // started that could hide it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_scan).getVisibility());
    }

    /**
     * Reads the adapter's DeviceBean items, so rows that were never laid out still count. Each
     * item becomes "ip mac type", and sort(null) puts the rows in natural string order.
     */
    private List<String> listed() {
        ListView list = activity.findViewById(R.id.lv_device);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            DeviceBean device = (DeviceBean) list.getAdapter().getItem(i);
            rows.add(device.getIp() + " " + device.getMac() + " " + device.getType());
        }
        rows.sort(null);
        return rows;
    }
}
