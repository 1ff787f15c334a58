// Stand-in for GSYSampleCallBack of GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer, not served by Maven Central):
// a VideoAllCallBack that does nothing.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override public void onPrepared(String url, Object... objects) { }

    @Override public void onClickStop(String url, Object... objects) { }

    @Override public void onClickStopFullscreen(String url, Object... objects) { }

    @Override public void onQuitFullscreen(String url, Object... objects) { }

    @Override public void onPlayError(String url, Object... objects) { }
}
