// Stand-in for the Umeng share SDK 7.x (com.umeng.socialize, not served by Maven Central):
// there is no share sheet or platform app here: open() shares to the first listed platform, which
// succeeds at once (onStart, then onResult).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.DeviceConfig;

public class ShareAction {
    private SHARE_MEDIA[] mPlatforms = {SHARE_MEDIA.WEIXIN};
    private UMShareListener mListener;

    public ShareAction(Activity activity) { DeviceConfig.context = activity.getApplicationContext(); }

    public ShareAction withMedia(UMWeb web) { return this; }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) { mPlatforms = platforms; return this; }

    public ShareAction setCallback(UMShareListener listener) { mListener = listener; return this; }

    public void open() {
        if (mListener == null) return;
        mListener.onStart(mPlatforms[0]);
        mListener.onResult(mPlatforms[0]);
    }

    public void close() { }
}
