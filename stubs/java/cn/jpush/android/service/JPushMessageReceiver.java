// Stand-in for JPush Android SDK 4.x (cn.jpush.android.service, not served by Maven Central): the push
// message receiver base; no push service runs here, so nothing is delivered.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { }
}
