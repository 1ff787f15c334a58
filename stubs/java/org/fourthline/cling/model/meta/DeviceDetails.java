// Stand-in for Cling 2.x (org.fourthline.cling, not served by Maven Central), only as far as the com.tv.forscreen stand-in needs it:
// the name a device announces.
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private final String mFriendlyName;

    public DeviceDetails(String friendlyName) { mFriendlyName = friendlyName; }

    public String getFriendlyName() { return mFriendlyName; }
}
