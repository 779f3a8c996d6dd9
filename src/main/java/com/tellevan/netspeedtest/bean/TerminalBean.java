package com.tellevan.netspeedtest.bean;

/**
 * A complete entry of the ARP table.
 */
public class TerminalBean {
    private String ip;
    private String mac;

    /**
     * Both values come as text from one line of /proc/net/arp.
     */
    public TerminalBean(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }
}
