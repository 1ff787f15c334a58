// Stand-in for the app's private casting module com.tv.forscreen (not published):
// commands to the selected renderer. The renderer here is the stand-in device on this machine: it keeps
// URL, position and volume, answers at once, and reports transport state changes as the
// com.example.androidupnpdemo.action.* broadcasts (see DeviceManager). Without a selected device a command fails.
package com.tv.forscreen.control;

import com.tv.forscreen.control.callback.ControlCallback;
import com.tv.forscreen.control.callback.ControlReceiveCallback;
import com.tv.forscreen.entity.IResponse;
import com.tv.forscreen.service.manager.ClingManager;
import com.tv.forscreen.service.manager.DeviceManager;

public class ClingPlayControl {
    /** 1 playing, 2 paused, 3 stopped; set by the app from the broadcasts. Stopped at first, so the first play sends the URL. */
    private int mCurrentState = 3;
    private String mUrl;
    private int mPosition, mVolume;

    public int getCurrentState() { return mCurrentState; }

    public void setCurrentState(int currentState) { mCurrentState = currentState; }

    public void playNew(String url, ControlCallback callback) {
        mUrl = url;
        mPosition = 0;
        reply(callback, url, "playing");
    }

    public void play(ControlCallback callback) { reply(callback, mUrl, "playing"); }

    public void pause(ControlCallback callback) { reply(callback, mPosition, "paused_playback"); }

    public void stop(ControlCallback callback) { reply(callback, mUrl, "stopped"); }

    public void seek(int position, ControlCallback callback) {
        mPosition = position;
        reply(callback, position, null);
    }

    public void setVolume(int volume, ControlCallback callback) {
        mVolume = volume;
        reply(callback, volume, null);
    }

    public void getPositionInfo(ControlReceiveCallback callback) {
        IResponse<Integer> response = () -> mPosition;
        if (ClingManager.getInstance().getSelectedDevice() == null) {
            callback.fail(response);
            return;
        }
        callback.receive(response);
        callback.success(response);
    }

    private void reply(ControlCallback callback, Object result, String transportState) {
        DeviceManager manager = ClingManager.getInstance().getDeviceManager();
        if (manager == null || manager.getSelectedDevice() == null) {
            callback.fail((IResponse<Object>) () -> "no device selected");
            return;
        }
        callback.success((IResponse<Object>) () -> result);
        if (transportState != null) manager.sendTransportState(transportState);
    }
}
