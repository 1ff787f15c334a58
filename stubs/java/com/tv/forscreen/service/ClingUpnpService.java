// Stand-in for the app's private casting module com.tv.forscreen (not published):
// the bound service that owns the device registry.
package com.tv.forscreen.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.registry.Registry;

public class ClingUpnpService extends Service {
    private final Registry mRegistry = new Registry();

    public class LocalBinder extends Binder {
        public ClingUpnpService getService() { return ClingUpnpService.this; }
    }

    @Override
    public IBinder onBind(Intent intent) { return new LocalBinder(); }

    public Registry getRegistry() { return mRegistry; }

    @Override
    public void onDestroy() {
        mRegistry.shutdown();
        super.onDestroy();
    }
}
