// Stand-in for GSYBaseVideoPlayer of GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer, not served by Maven Central):
// a player with no decoding. It keeps URL, title, state, position and callbacks, wires the controls of the
// getLayoutId() layout (library ids looked up by name) and opens a full-window copy of itself.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6;
    protected Context mContext;
    protected int mCurrentState = CURRENT_STATE_NORMAL, mDuration, mShrinkImageRes, mEnlargeImageRes;
    protected boolean mHadPlay, mIfCurrentIsFullscreen, mLockCurScreen, mRotateViewAuto = true, mLockLand,
            mShowFullAnimation = true, mNeedLockFull, mThumbPlay, mIsTouchWiget = true;
    protected String mUrl, mTitle;
    protected long mCurrentPosition, mSeekOnStart = -1;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton, mBackButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView, mStartButton, mLockScreen, mSurface, mTopContainer, mBottomContainer;
    protected TextView mTitleTextView;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    /** For a full-window copy: the inline player it was opened from. */
    protected GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context) { super(context); init(context); }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) { super(context); mIfCurrentIsFullscreen = fullFlag; init(context); }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); init(context); }

    public abstract int getLayoutId();

    private View find(String name) {
        return findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }

    protected void init(Context context) {
        mContext = context;
        inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mThumbImageViewLayout = (ViewGroup) find("thumb");
        mProgressBar = (SeekBar) find("progress");
        mFullscreenButton = (ImageView) find("fullscreen");
        mBackButton = (ImageView) find("back");
        mLockScreen = find("lock_screen");
        mSurface = find("surface_container");
        mTitleTextView = (TextView) find("title");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        for (View v : new View[]{mStartButton, mThumbImageViewLayout, mFullscreenButton, mBackButton, mLockScreen, mSurface})
            if (v != null) v.setOnClickListener(this);
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) { setUp(url, cacheWithPlay, null, null, title); }

    public void setUp(String url, boolean cacheWithPlay, File cachePath, String title) { setUp(url, cacheWithPlay, cachePath, null, title); }

    /**
     * The cache flag, cache path and header map are ignored here, while the library uses them to
     * cache the stream and to send the headers with the request.
     */
    public void setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mTitle = title;
        mCurrentPosition = 0;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** No decoder here: preparing succeeds at once. */
    public void startPlayLogic() {
        setStateAndUi(CURRENT_STATE_PREPAREING);
        onPrepared();
    }

    public void onPrepared() {
        mHadPlay = true;
        if (mSeekOnStart > 0) mCurrentPosition = mSeekOnStart;
        mSeekOnStart = -1;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean on = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(on ? INVISIBLE : VISIBLE);
        if (mStartButton != null) mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
        if (state == CURRENT_STATE_AUTO_COMPLETE) changeUiToCompleteShow();
    }

    protected void changeUiToCompleteShow() {
        for (View v : new View[]{mTopContainer, mBottomContainer}) if (v != null) v.setVisibility(VISIBLE);
    }

    protected void onClickUiToggle() {
        for (View v : new View[]{mTopContainer, mBottomContainer})
            if (v != null) v.setVisibility(v.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton || (v == mThumbImageViewLayout && mThumbPlay)) clickStartIcon();
        else if ((v == mFullscreenButton || v == mBackButton) && mIfCurrentIsFullscreen) GSYVideoManager.backFromWindowFull(getContext());
        else if (v == mFullscreenButton) startWindowFullscreen(getContext(), true, true);
        else if (v == mSurface) onClickUiToggle();
        else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurScreen);
        }
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack == null) return;
            if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
            else mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
        else startPlayLogic();
    }

    public void onVideoPause() { if (mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PAUSE); }

    public void onVideoResume() { onVideoResume(true); }

    /**
     * The seek flag is ignored and nothing restarts decoding, while the library, given true, seeks
     * back to the saved position as it resumes.
     */
    public void onVideoResume(boolean seek) { if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING); }

    public void onCompletion() { setStateAndUi(CURRENT_STATE_AUTO_COMPLETE); }

    /** The decoder's report that the source cannot be played: back to normal, and onPlayError with the URL. */
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    public void onSeekComplete() { }

    /**
     * Only the state and thumbnail are reset here, while the library also releases its decoder.
     */
    public void release() { setStateAndUi(CURRENT_STATE_NORMAL); }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the position is stored from the bar's percent, while the library seeks its decoder
        // and calls onSeekComplete once the decoder reports that the seek is done.
        mCurrentPosition = (long) seekBar.getProgress() * mDuration / 100;
        onSeekComplete();
    }

    /** Adds a copy of this player (same class, full flag set) over the activity's content. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The two bar flags are ignored here, while the library hides the action bar and status
        // bar as they ask.
        try {
            GSYBaseVideoPlayer full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            full.setId(GSYVideoManager.FULLSCREEN_ID);
            full.mSmallPlayer = this;
            cloneParams(this, full);
            GSYVideoManager.content(context).addView(full, new FrameLayout.LayoutParams(-1, -1));
            return full;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Called on the full-window copy: hands back to the inline player. */
    public void clearFullscreenLayout() {
        mSmallPlayer.resolveNormalVideoShow(this, (ViewGroup) getParent(), (GSYVideoPlayer) this);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null) vp.removeView(oldF);
        if (gsyVideoPlayer != null) cloneParams(gsyVideoPlayer, this);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.setUp(from.mUrl, false, from.mTitle);
        to.mHadPlay = from.mHadPlay;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mDuration = from.mDuration;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mThumbPlay = from.mThumbPlay;
        to.mNeedLockFull = from.mNeedLockFull;
        if (to.mLockScreen != null) to.mLockScreen.setVisibility(to.mIfCurrentIsFullscreen && to.mNeedLockFull ? VISIBLE : GONE);
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.setEnlargeImageRes(from.mEnlargeImageRes);
        to.setStateAndUi(from.mCurrentState);
    }

    /** Landscape opens the full window, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        // The OrientationUtils argument and the two hide flags are not used here.
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        boolean full = GSYVideoManager.content(activity).findViewById(GSYVideoManager.FULLSCREEN_ID) != null;
        if (land && !full) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        else if (!land && full) GSYVideoManager.backFromWindowFull(activity);
    }

    private void resolveFullscreenIcon() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (res != 0 && mFullscreenButton != null) mFullscreenButton.setImageResource(res);
    }

    public void setShrinkImageRes(int res) { mShrinkImageRes = res; resolveFullscreenIcon(); }

    public void setEnlargeImageRes(int res) { mEnlargeImageRes = res; resolveFullscreenIcon(); }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout == null) return;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    public View getThumbImageView() { return mThumbImageView; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    /**
     * The stored value stays where setUp, onPrepared, a seek or cloneParams put it and does not
     * advance while playing, while the library asks its decoder.
     */
    public long getCurrentPositionWhenPlaying() { return mCurrentPosition; }

    /**
     * The library reports the decoder's duration, while nothing in this stub sets mDuration from
     * playback.
     */
    public int getDuration() { return mDuration; }

    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    public void setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    public void setLockClickListener(LockClickListener listener) { mLockClickListener = listener; }

    /**
     * Stored only, as this stub handles no touch gestures, while the library, given true, lets
     * swipes change volume, brightness and position.
     */
    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public void setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; }

    /**
     * This flag and the lock-land and full-animation flags are stored only here, while the library
     * uses them when it rotates or opens the full window.
     */
    public boolean isRotateViewAuto() { return mRotateViewAuto; }

    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }

    public boolean isLockLand() { return mLockLand; }

    public void setLockLand(boolean lockLand) { mLockLand = lockLand; }

    public boolean isShowFullAnimation() { return mShowFullAnimation; }

    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }

    public boolean isNeedLockFull() { return mNeedLockFull; }

    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }
}
