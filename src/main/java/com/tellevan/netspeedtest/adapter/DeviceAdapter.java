/*
 * Backs a list view with the caller's DeviceBean list and fills each row's name, IP and MAC from
 * one entry. The list is held by reference, so changes made to it show after notifyDataSetChanged.
 */
package com.tellevan.netspeedtest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellevan.netspeedtest.R;
import com.tellevan.netspeedtest.bean.DeviceBean;

import java.util.List;

/**
 * Lists the devices found by the station scan: maker, IP and MAC.
 */
public class DeviceAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<DeviceBean> mDevices;

    public DeviceAdapter(Context context, List<DeviceBean> devices) {
        this.mContext = context;
        this.mDevices = devices;
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; all three text fields are rewritten below, so no
        // old values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device, parent, false);
        }
        DeviceBean device = mDevices.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(device.getType());
        ((TextView) convertView.findViewById(R.id.tv_ip)).setText("IP : " + device.getIp());
        ((TextView) convertView.findViewById(R.id.tv_mac)).setText("MAC : " + device.getMac());
        return convertView;
    }
}
