// Stand-in for OrientationUtils of GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer, not served by Maven Central):
// turns the activity between portrait and landscape on request (no sensor listening).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private boolean mEnable = true, mLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) { mActivity = activity; }

    public boolean isEnable() { return mEnable; }

    public void setEnable(boolean enable) { mEnable = enable; }

    public void resolveByClick() {
        mLand = !mLand;
        mActivity.setRequestedOrientation(mLand ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void backToProtVideo() { if (mLand) resolveByClick(); }

    public void releaseListener() { }
}
