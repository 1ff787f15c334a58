// Stand-in for the app's private casting module com.tv.forscreen (not published):
// a Cling device as listed to the user.
package com.tv.forscreen.entity;

import org.fourthline.cling.model.meta.Device;

public class ClingDevice implements IDevice<Device> {
    private final Device mDevice;

    public ClingDevice(Device device) { mDevice = device; }

    @Override public Device getDevice() { return mDevice; }

    @Override public String toString() { return mDevice.getDetails().getFriendlyName(); }
}
