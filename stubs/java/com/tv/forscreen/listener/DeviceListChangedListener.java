// Stand-in for the app's private casting module com.tv.forscreen (not published):
// told when a device appears or goes.
package com.tv.forscreen.listener;

import com.tv.forscreen.entity.IDevice;

public interface DeviceListChangedListener {
    void onDeviceAdded(IDevice device);

    void onDeviceRemoved(IDevice device);
}
