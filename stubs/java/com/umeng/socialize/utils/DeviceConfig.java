// Stand-in for the Umeng share SDK 7.x (com.umeng.socialize, not served by Maven Central):
// the application context the SDK keeps (set when ShareAction or UMShareAPI is first used).
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static Context context;
}
