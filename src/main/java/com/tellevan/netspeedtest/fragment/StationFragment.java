/*
 * Scans the local subnet and lists the devices found, labelling each with a type key taken from
 * DeviceType. On creation the fragment starts the radar view and builds map from DeviceType's
 * String getters through reflection. If the network is connected, it starts one NetSpeed.UDPThread
 * per address in the local range. 4500 ms later mHandler reads NetSpeed.readArp, matches each
 * entry's MAC prefix against map and fills the ListView through DeviceAdapter. The refresh button
 * repeats the scan after clearing devices and any pending message, and onDestroyView drops pending
 * messages so the handler does not run once the view is gone.
 */
package com.tellevan.netspeedtest.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tellevan.netspeedtest.R;
import com.tellevan.netspeedtest.adapter.DeviceAdapter;
import com.tellevan.netspeedtest.base.BaseFragment;
import com.tellevan.netspeedtest.bean.DeviceBean;
import com.tellevan.netspeedtest.bean.DeviceType;
import com.tellevan.netspeedtest.bean.TerminalBean;
import com.tellevan.netspeedtest.util.NetSpeed;
import com.tellevan.netspeedtest.widget.RadarWaveView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Rows shown by DeviceAdapter; the handler appends to it and only an accepted refresh click
     * empties it, so each refresh starts from an empty list.
     */
    private List<DeviceBean> devices = new ArrayList<>();
    private LinearLayout rlDevice;
    private RelativeLayout rlScan;
    private ListView lvDevice;
    private View line;
    private RadarWaveView radarView;
    private ImageView ivRefresh;
    private TextView tvNetWifi;
    private Context mContext;
    /**
     * Type key (capitalized DeviceType field name) to that field's String value; built once in
     * initView by testReflect and searched for every MAC prefix.
     */
    private Map<String, String> map;
    /**
     * Time of the last accepted refresh in ms; starting at 0 lets the first click always pass the
     * 4500 ms check.
     */
    private long lastTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station, container, false);
        setStatusBarColor(view, R.id.tv_status_bar, 0);
        mContext = getContext();
        initView(view);
        return view;
    }

    private void initView(View view) {
        rlScan = view.findViewById(R.id.rl_scan);
        rlDevice = view.findViewById(R.id.rl_data);
        lvDevice = view.findViewById(R.id.lv_device);
        line = view.findViewById(R.id.line);
        radarView = view.findViewById(R.id.radar_view);
        ivRefresh = view.findViewById(R.id.iv_refresh);
        ivRefresh.setOnClickListener(this);

        tvNetWifi = view.findViewById(R.id.tv_net_wifi);

        radarView.start();

        try {
            // Fills map before any scan result arrives; if reflection throws, map keeps only the
            // entries filled so far.
            testReflect(new DeviceType());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Without a connection nothing is sent and no message is posted, so the scan layout stays
        // visible until a refresh succeeds.
        if (NetSpeed.isNetConnected(mContext)) {
            loadDeviceList();
        } else {
            Toast.makeText(mContext, "网络未连接，请先连接网络", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Starts one UDPThread per address that parseIpMaskRange returns for the local IP and mask,
     * without waiting for any of them; the ARP read happens after the fixed 4500 ms delay whatever
     * the threads have done, and a null range still posts the message.
     */
    private void loadDeviceList() {
        List<String> list = NetSpeed.parseIpMaskRange(NetSpeed.getLocalIPAddress(), NetSpeed.getNetMask());
        if (list != null) {
            for (String ip : list) {
                Log.e("zhangsan", " ip = " + ip);
                new NetSpeed.UDPThread(ip).start();
            }
        }

        mHandler.sendEmptyMessageDelayed(0, 4500);
    }


    /**
     * Every message is handled the same way whatever its what value; only loadDeviceList posts to
     * it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // onDestroyView removes the message, so the fragment is still attached here.
            List<TerminalBean> terminalBeanList = NetSpeed.readArp(getActivity().getApplicationContext());

            rlScan.setVisibility(View.GONE);
            rlDevice.setVisibility(View.VISIBLE);
            tvNetWifi.setText(NetSpeed.getConnectWifiSsid(mContext));

            // With no ARP entries the list and its separator are hidden, while the network name
            // set above stays shown.
            if (terminalBeanList.size() > 0) {
                for (TerminalBean terminalBean : terminalBeanList) {
                    String mac = terminalBean.getMac();
                    // Takes the first three MAC octets in DeviceType's uppercase dash form, e.g.
                    // "aa:bb:cc:dd:ee:ff" becomes "AA-BB-CC"; a MAC shorter than 8 characters would throw here.
                    String s = terminalBean.getMac().replace(":", "-").substring(0, 8).toUpperCase();
                    String ip = terminalBean.getIp();
                    Log.e("zhangsan", "mac = " + s);
                    DeviceBean deviceBean = new DeviceBean();
                    deviceBean.setIp(ip);
                    deviceBean.setMac(mac);
                    deviceBean.setType("未知");
                    // Each entry whose value contains the prefix overwrites the type, so with
                    // several matches the one visited last in HashMap order wins; with none the
                    // row keeps the default unknown label.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if (entry.getValue().contains(s)) {
                            deviceBean.setIp(ip);
                            deviceBean.setMac(mac);
                            deviceBean.setType(entry.getKey());
                        }
                    }
                    devices.add(deviceBean);
                }

                if (devices.size() > 0) {
                    line.setVisibility(View.VISIBLE);
                    lvDevice.setVisibility(View.VISIBLE);
                    lvDevice.setAdapter(new DeviceAdapter(mContext, devices));
                } else {
                    line.setVisibility(View.GONE);
                    lvDevice.setVisibility(View.GONE);
                }
            } else {
                line.setVisibility(View.GONE);
                lvDevice.setVisibility(View.GONE);
            }

        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
    }

    // Maps each String field (capitalized name) to the value returned by its getter
    public void testReflect(Object obj) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Only fields declared on the class itself are read; each String field needs a public
        // getter named get plus the capitalized name, e.g. a field abc is read through getAbc and
        // stored under Abc, and a null result is skipped.
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        map = new HashMap<>();
        for (int i = 0; i < declaredFields.length; i++) {
            String name = declaredFields[i].getName();
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            if (declaredFields[i].getGenericType().toString().equals("class java.lang.String")) {
                Method m = obj.getClass().getMethod("get" + name);
                String value = (String) m.invoke(obj);
                if (value != null) {
                    map.put(name, value);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_refresh) {
            // Spins the refresh icon one and a half turns about its centre over 4500 ms, the same
            // span as the scan delay; the animation plays even when the click is rejected below.
            RotateAnimation anim = new RotateAnimation(0f, 540f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(4500);
            ivRefresh.startAnimation(anim);

            long curTime = System.currentTimeMillis();
            // Debounce: e.g. a tap 3000 ms after the last accepted one only shows the toast, while
            // a tap at 5000 ms starts a new scan.
            if (curTime - lastTime > 4500) {
                devices.clear();
                // Drops a pending result from the previous scan so it cannot fill the list that
                // was just cleared.
                mHandler.removeMessages(0);
                rlScan.setVisibility(View.VISIBLE);
                rlDevice.setVisibility(View.GONE);
                if (NetSpeed.isNetConnected(mContext)) {
                    loadDeviceList();
                } else {
                    Toast.makeText(mContext, "网络未连接，请先连接网络", Toast.LENGTH_SHORT).show();
                }
                // lastTime advances even without a connection, so a second tap within 4500 ms is
                // still rejected.
                lastTime = curTime;
            } else {
                Toast.makeText(mContext, "请不要重复点击", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
