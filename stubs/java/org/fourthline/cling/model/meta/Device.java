// Stand-in for Cling 2.x (org.fourthline.cling, not served by Maven Central), only as far as the com.tv.forscreen stand-in needs it:
// a device with its details.
package org.fourthline.cling.model.meta;

public class Device<DI, D, S> {
    private final DeviceDetails mDetails;

    public Device(DeviceDetails details) { mDetails = details; }

    public DeviceDetails getDetails() { return mDetails; }
}
