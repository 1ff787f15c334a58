// Stand-in for GSYVideoPlayer of GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer, not served by Maven Central):
// adds the lookup of the full-window copy to GSYBaseVideoPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    public GSYVideoPlayer(Context context) { super(context); }

    public GSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public GSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The full-window copy on the activity's content, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return (GSYVideoPlayer) GSYVideoManager.content(getContext()).findViewById(GSYVideoManager.FULLSCREEN_ID);
    }

    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }
}
