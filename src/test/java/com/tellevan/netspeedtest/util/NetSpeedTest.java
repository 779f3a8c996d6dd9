/*
 * Checks NetSpeed's static helpers and its sampler under Robolectric. The tests cover the host
 * addresses listed for a subnet, the state code derived from the active network's type and
 * subtype, and a speed that counts shadow received bytes only between startSampling and
 * stopSampling.
 */
package com.tellevan.netspeedtest.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedTest {

    @Test
    public void theSubnetRangeHoldsItsHostsOnly() {
        // A /24 network has 256 addresses; leaving out the network address and the broadcast
        // address leaves 254 hosts, whichever host the range was built from.
        List<String> hosts = NetSpeed.parseIpMaskRange("10.77.0.1", "255.255.255.0");
        assertEquals(254, hosts.size());
        assertEquals("10.77.0.1", hosts.get(0));
        assertEquals("10.77.0.254", hosts.get(253));
        // With last octet 130 and mask 252, 130 & 252 = 128, so the block is 128–131 and its hosts
        // are 129 and 130.
        assertEquals(List.of("10.77.200.129", "10.77.200.130"), NetSpeed.parseIpMaskRange("10.77.200.130", "255.255.255.252"));
        // A null address or a null mask gives null rather than an empty list.
        assertNull(NetSpeed.parseIpMaskRange(null, "255.255.255.0"));
        assertNull(NetSpeed.parseIpMaskRange("10.77.0.1", null));
    }

    @Test
    public void theNetworkStateNamesWifiAndTheMobileGeneration() {
        // Wi-Fi gives 1; the mobile subtypes EDGE, HSPA, LTE and NR give 2 to 5 by generation; a
        // network that is not connected gives 0 even on Wi-Fi.
        assertEquals(1, stateOf(ConnectivityManager.TYPE_WIFI, 0, true));
        assertEquals(2, stateOf(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true));
        assertEquals(3, stateOf(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA, true));
        assertEquals(4, stateOf(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true));
        assertEquals(5, stateOf(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, true));
        assertEquals(0, stateOf(ConnectivityManager.TYPE_WIFI, 0, false));
    }

    @Test
    public void samplesCountOnlyReceivedBytesWhileSampling() throws Exception {
        NetSpeed netSpeed = new NetSpeed();
        ShadowTrafficStats.setTotalRxBytes(1000);
        NetSpeed.startSampling();
        Thread.sleep(100);
        // 100,000 bytes arrive over at least 100 ms, so the rate can be at most 1,000,000 bytes
        // per second; a rate above that would mean bytes from before sampling started were
        // counted.
        ShadowTrafficStats.setTotalRxBytes(101000);
        long speed = netSpeed.getNetSpeed();
        assertTrue(String.valueOf(speed), speed > 0 && speed <= 1000000);
        NetSpeed.stopSampling();
        // After stopSampling, the next 100,000 bytes are not counted, so the speed reads 0.
        ShadowTrafficStats.setTotalRxBytes(201000);
        assertEquals(0, netSpeed.getNetSpeed());
    }

    /**
     * Each call replaces the active network with a detailed state of null, so every case is built
     * on its own.
     */
    private static int stateOf(int type, int subtype, boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, type, subtype, true, connected));
        return NetSpeed.getNetworkState(app);
    }
}
