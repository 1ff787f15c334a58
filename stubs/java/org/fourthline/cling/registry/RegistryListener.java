// Stand-in for Cling 2.x (org.fourthline.cling, not served by Maven Central), only as far as the com.tv.forscreen stand-in needs it:
// told when a device is found.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {
    void deviceAdded(Registry registry, Device device);
}
