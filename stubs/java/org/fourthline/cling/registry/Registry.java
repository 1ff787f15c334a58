// Stand-in for Cling 2.x (org.fourthline.cling, not served by Maven Central), only as far as the com.tv.forscreen stand-in needs it:
// the known devices; listeners hear of each device added.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.fourthline.cling.model.meta.Device;

public class Registry {
    private final List<RegistryListener> mListeners = new ArrayList<>();
    private final Set<Device> mDevices = new LinkedHashSet<>();

    public void addListener(RegistryListener listener) { mListeners.add(listener); }

    public void addDevice(Device device) {
        if (mDevices.add(device)) for (RegistryListener l : mListeners) l.deviceAdded(this, device);
    }

    public Set<Device> getDevices() { return mDevices; }

    public void shutdown() {
        mListeners.clear();
        mDevices.clear();
    }
}
