package com.tellevan.netspeedtest.bean;

/**
 * A device listed by the station scan, with its maker as type.
 */
public class DeviceBean {
    private String ip;
    private String mac;
    /**
     * Holds the maker's name; DeviceAdapter shows it as the row title.
     */
    private String type;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
