// Stand-in for VideoAllCallBack of GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer, not served by Maven Central):
// the player events the app listens to.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickStopFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
