package com.tellevan.netspeedtest.bean;

/**
 * One speed sample, in bytes per second.
 */
public class NetBean {
    /**
     * Never negative when it comes from NetSpeed.getNetSpeed.
     */
    private long netSpeed;

    public long getNetSpeed() {
        return netSpeed;
    }

    public void setNetSpeed(long netSpeed) {
        this.netSpeed = netSpeed;
    }
}
