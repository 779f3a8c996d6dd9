package com.tellevan.netspeedtest.bean;

/**
 * One saved speed-test run, stored as JSON in label_data/record.
 */
public class NetInfoBean {
    private float sd;
    private String max;
    private String pj;
    private String time;

    public float getSd() {
        return sd;
    }

    public void setSd(float sd) {
        this.sd = sd;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getPj() {
        return pj;
    }

    public void setPj(String pj) {
        this.pj = pj;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
