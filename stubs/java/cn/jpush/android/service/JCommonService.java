// Stand-in for JPush/JCore Android SDK (cn.jpush.android.service, not served by Maven Central): the common
// service base; it does nothing and binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
