// Stand-in for the Umeng share SDK 7.x (com.umeng.socialize, not served by Maven Central):
// the SDK handle the app forwards activity results to; nothing is pending here.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.utils.DeviceConfig;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        DeviceConfig.context = context.getApplicationContext();
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    public void release() { }
}
