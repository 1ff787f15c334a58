// Stand-in for GSYVideoManager of GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer, not served by Maven Central):
// finds and closes the full-window player copy on an activity.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    public static final int FULLSCREEN_ID = View.generateViewId();

    public static ViewGroup content(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return ((Activity) context).findViewById(android.R.id.content);
    }

    /** Closes the full-window player; false if there was none. */
    public static boolean backFromWindowFull(Context context) {
        View full = content(context).findViewById(FULLSCREEN_ID);
        if (full == null) return false;
        ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
        return true;
    }
}
