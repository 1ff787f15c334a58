// Stand-in for StandardGSYVideoPlayer of GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer, not served by Maven
// Central): the player class the app's DanmakuVideoPlayer extends; see GSYBaseVideoPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {
    protected Drawable mDialogProgressBarDrawable;

    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Kept only: there is no seek dialog here. */
    public void setDialogProgressBar(Drawable drawable) { mDialogProgressBarDrawable = drawable; }
}
