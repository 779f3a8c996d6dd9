package com.tellevan.netspeedtest.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.tellevan.netspeedtest.bean.TerminalBean;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Network facts of this device: the download speed from its received-bytes counter, the network
 * type, its IPv4 subnet and the ARP table.
 */
public class NetSpeed {
    private static final String ARP_TABLE = "/proc/net/arp";
    /** Flag of an ARP entry whose MAC is resolved (ATF_COM). */
    private static final int ARP_COMPLETE = 0x2;

    /**
     * Shared by all NetSpeed instances and guarded by the class lock, which getNetSpeed takes too.
     */
    private static boolean sampling;
    private static long lastRxBytes;
    private static long lastTime;

    /** Marks the start of a download: speeds are measured from the counter's value now. */
    public static synchronized void startSampling() {
        sampling = true;
        // Reset here so the first sample does not count bytes received before the download began.
        lastRxBytes = totalRxBytes();
        lastTime = System.currentTimeMillis();
    }

    public static synchronized void stopSampling() {
        sampling = false;
    }

    /**
     * Bytes received per second since the previous sample, or since startSampling; 0 when not
     * sampling.
     */
    public long getNetSpeed() {
        synchronized (NetSpeed.class) {
            if (!sampling) {
                return 0;
            }
            long rxBytes = totalRxBytes();
            long now = System.currentTimeMillis();
            // A counter that went back gives 0, and the interval is at least 1 ms to avoid
            // dividing by zero. E.g. 1,500,000 bytes in 1,000 ms gives 1,500,000 B/s.
            long speed = Math.max(0, rxBytes - lastRxBytes) * 1000 / Math.max(1, now - lastTime);
            // Each call moves the baseline, so two callers sampling at once split the bytes
            // between them.
            lastRxBytes = rxBytes;
            lastTime = now;
            return speed;
        }
    }

    /** The device's received bytes; a counter the device does not support counts as no traffic. */
    private static long totalRxBytes() {
        long bytes = TrafficStats.getTotalRxBytes();
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }

    /**
     * 0 no network, 1 Wi-Fi, 2 to 5 for a 2G to 5G mobile network.
     */
    public static int getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Other types such as Ethernet or Bluetooth report 0, the same as no network.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 0;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                // Any other subtype, unknown ones included, counts as 3G.
                return 3;
        }
    }

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network; the callers check for it.
        return manager.getActiveNetworkInfo();
    }

    /** This device's IPv4 address on its first non-loopback interface that is up, or null. */
    public static String getLocalIPAddress() {
        InterfaceAddress address = localAddress();
        return address == null ? null : address.getAddress().getHostAddress();
    }

    /** The dotted netmask of that address, or null. */
    public static String getNetMask() {
        InterfaceAddress address = localAddress();
        if (address == null) {
            return null;
        }
        // Prefix 0 is handled apart because Java shifts an int by 32 as by 0, which would give all
        // ones. E.g. prefix 24 gives -1 << 8, 255.255.255.0.
        int mask = address.getNetworkPrefixLength() == 0 ? 0 : -1 << (32 - address.getNetworkPrefixLength());
        return toDotted(mask);
    }

    private static InterfaceAddress localAddress() {
        try {
            // The first IPv4 address in interface order wins, which need not be the Wi-Fi
            // interface.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
                    if (address.getAddress() instanceof Inet4Address) {
                        return address;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The host addresses of the subnet of ip under mask, network and broadcast addresses left
     * out; null when ip or mask is null.
     */
    public static List<String> parseIpMaskRange(String ip, String mask) {
        if (ip == null || mask == null) {
            return null;
        }
        int maskBits = toInt(mask);
        int network = toInt(ip) & maskBits;
        int broadcast = network | ~maskBits;
        List<String> hosts = new ArrayList<>();
        for (long host = (network & 0xFFFFFFFFL) + 1; host < (broadcast & 0xFFFFFFFFL); host++) {
            hosts.add(toDotted((int) host));
        }
        return hosts;
    }

    private static int toInt(String dotted) {
        int value = 0;
        for (String part : dotted.split("\\.")) {
            // Each part must be a decimal number; a part over 255 spills into the next octet, and
            // parts beyond four shift the first ones out.
            value = value << 8 | Integer.parseInt(part);
        }
        return value;
    }

    private static String toDotted(int value) {
        // >>> keeps the top octet between 0 and 255 even when value is negative.
        return (value >>> 24) + "." + (value >>> 16 & 0xFF) + "." + (value >>> 8 & 0xFF) + "." + (value & 0xFF);
    }

    /**
     * Sends one small UDP datagram to ip (the NetBIOS name port), so the system resolves the
     * host's MAC into the ARP table.
     */
    public static class UDPThread extends Thread {
        private final String ip;

        public UDPThread(String ip) {
            this.ip = ip;
        }

        @Override
        public void run() {
            // No reply is read; the socket closes right after the send.
            try (DatagramSocket socket = new DatagramSocket()) {
                byte[] data = new byte[1];
                // A dotted address is parsed by getByName without a DNS lookup.
                socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), 137));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The complete entries of the ARP table; entries still resolving, or failed, are left out.
     */
    public static List<TerminalBean> readArp(Context context) {
        List<TerminalBean> terminals = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE))) {
            // The first line is the header: IP address, HW type, Flags, HW address, Mask, Device.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // Columns are split on runs of spaces, so fields[0] is the IP, fields[2] the hex
                // flags and fields[3] the MAC.
                String[] fields = line.trim().split("\\s+");
                // Integer.decode reads the 0x prefix; an entry with flags 0x0 is still resolving
                // or failed.
                if (fields.length >= 4 && (Integer.decode(fields[2]) & ARP_COMPLETE) != 0) {
                    terminals.add(new TerminalBean(fields[0], fields[3]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Empty when the table cannot be read.
        return terminals;
    }

    /** The SSID of the Wi-Fi network this device is connected to, without its quotes. */
    public static String getConnectWifiSsid(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Only double quotes are removed; any other value the system reports for the SSID is
        // returned as is.
        return manager.getConnectionInfo().getSSID().replace("\"", "");
    }
}
