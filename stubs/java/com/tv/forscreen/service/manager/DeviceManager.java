// Stand-in for the app's private casting module com.tv.forscreen (not published):
// the selected device and its AVTransport subscription: once registerAVTransport has run, transport
// state changes are sent as the broadcasts com.example.androidupnpdemo.action.<state>.
package com.tv.forscreen.service.manager;

import android.content.Context;
import android.content.Intent;

import com.tv.forscreen.entity.ClingDevice;

public class DeviceManager {
    private ClingDevice mSelectedDevice;
    private Context mEventContext;

    public ClingDevice getSelectedDevice() { return mSelectedDevice; }

    public void setSelectedDevice(ClingDevice device) { mSelectedDevice = device; }

    public void registerAVTransport(Context context) { mEventContext = context.getApplicationContext(); }

    public void registerRenderingControl(Context context) { }

    /** state: playing, paused_playback, stopped or transitioning. */
    public void sendTransportState(String state) {
        if (mEventContext != null) mEventContext.sendBroadcast(new Intent("com.example.androidupnpdemo.action." + state));
    }

    public void destroy() {
        mSelectedDevice = null;
        mEventContext = null;
    }
}
