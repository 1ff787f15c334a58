// Stand-in for the app's private casting module com.tv.forscreen (not published):
// the entry point: registry of the bound service, device search (it finds the one stand-in renderer,
// "本机演示电视", on this machine), selection and subscriptions.
package com.tv.forscreen.service.manager;

import android.content.Context;

import com.tv.forscreen.entity.ClingDevice;
import com.tv.forscreen.service.ClingUpnpService;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.registry.Registry;

import java.util.ArrayList;
import java.util.List;

public class ClingManager {
    private static final Device LOCAL_RENDERER = new Device(new DeviceDetails("本机演示电视"));
    private static ClingManager sInstance;
    private ClingUpnpService mUpnpService;
    private DeviceManager mDeviceManager;

    public static ClingManager getInstance() {
        if (sInstance == null) sInstance = new ClingManager();
        return sInstance;
    }

    public void setUpnpService(ClingUpnpService upnpService) { mUpnpService = upnpService; }

    public void setDeviceManager(DeviceManager deviceManager) { mDeviceManager = deviceManager; }

    public DeviceManager getDeviceManager() { return mDeviceManager; }

    public Registry getRegistry() { return mUpnpService.getRegistry(); }

    public void searchDevices() { getRegistry().addDevice(LOCAL_RENDERER); }

    /** The renderers found so far; null when the service is not bound. */
    public List<ClingDevice> getDmrDevices() {
        if (mUpnpService == null) return null;
        List<ClingDevice> devices = new ArrayList<>();
        for (Device device : getRegistry().getDevices()) devices.add(new ClingDevice(device));
        return devices;
    }

    public void setSelectedDevice(ClingDevice device) { mDeviceManager.setSelectedDevice(device); }

    public ClingDevice getSelectedDevice() { return mDeviceManager == null ? null : mDeviceManager.getSelectedDevice(); }

    public void registerAVTransport(Context context) { mDeviceManager.registerAVTransport(context); }

    public void registerRenderingControl(Context context) { mDeviceManager.registerRenderingControl(context); }

    public void destroy() {
        if (mUpnpService != null) mUpnpService.getRegistry().shutdown();
        if (mDeviceManager != null) mDeviceManager.destroy();
        sInstance = null;
    }
}
