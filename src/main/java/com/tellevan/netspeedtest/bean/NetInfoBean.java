/*
 * Holds one run's speed as a float and max, pj and time as strings; it has setters and no getters.
 */
package com.tellevan.netspeedtest.bean;

/**
 * One saved speed-test run, stored as JSON in label_data/record.
 */
public class NetInfoBean {
    private float sd;
    private String max;
    private String pj;
    private String time;

    public void setSd(float sd) {
        this.sd = sd;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setPj(String pj) {
        this.pj = pj;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
