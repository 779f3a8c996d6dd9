/*
 * Wraps a java.util.Timer whose task reads NetSpeed.getNetSpeed on the timer's thread, puts the
 * value in a NetBean and sends it through the handler, so the samples arrive on the handler's
 * thread. Set the delay and period with the chained setters before startSpeedTimer; starting again
 * replaces the running timer.
 */
package com.tellevan.netspeedtest.util;

import android.content.Context;
import android.os.Handler;

import com.tellevan.netspeedtest.bean.NetBean;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Samples the speed after the delay and then every period, and sends each sample to the handler
 * as a message with what 101010 and a NetBean as obj.
 */
public class NetSpeedTimer {
    public static final int NET_SPEED_TIMER_DEFAULT = 101010;

    private final NetSpeed netSpeed;
    private final Handler handler;
    private long delayTime;
    private long periodTime;
    /**
     * Null while stopped; start and stop both change it under the instance lock.
     */
    private Timer timer;

    public NetSpeedTimer(Context context, NetSpeed netSpeed, Handler handler) {
        this.netSpeed = netSpeed;
        this.handler = handler;
    }

    public NetSpeedTimer setDelayTime(long delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
        return this;
    }

    public synchronized void startSpeedTimer() {
        // Cancels any earlier timer, so only one keeps ticking.
        stopSpeedTimer();
        timer = new Timer();
        // A period of 0, the value left when setPeriodTime is not called, makes schedule throw
        // IllegalArgumentException.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                NetBean bean = new NetBean();
                bean.setNetSpeed(netSpeed.getNetSpeed());
                handler.sendMessage(handler.obtainMessage(NET_SPEED_TIMER_DEFAULT, bean));
            }
        }, delayTime, periodTime);
    }

    public synchronized void stopSpeedTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
