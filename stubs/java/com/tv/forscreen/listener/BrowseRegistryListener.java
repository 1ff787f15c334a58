// Stand-in for the app's private casting module com.tv.forscreen (not published):
// passes each device the registry finds on to the app as a ClingDevice.
package com.tv.forscreen.listener;

import com.tv.forscreen.entity.ClingDevice;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

public class BrowseRegistryListener implements RegistryListener {
    private DeviceListChangedListener mListener;

    public void setOnDeviceListChangedListener(DeviceListChangedListener listener) { mListener = listener; }

    @Override
    public void deviceAdded(Registry registry, Device device) {
        if (mListener != null) mListener.onDeviceAdded(new ClingDevice(device));
    }
}
