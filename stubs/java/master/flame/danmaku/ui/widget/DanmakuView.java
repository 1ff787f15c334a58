// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku, not served by Maven Central):
// a View that keeps the danmaku it is given, runs a clock (start/pause/resume/seekTo) and draws the
// current ones as text scrolling right to left (top ones centred).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long DURATION = 3800;
    private final List<BaseDanmaku> mDanmakus = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback mCallback;
    private DanmakuContext mConfig = new DanmakuContext();
    private boolean mPrepared, mPaused = true;
    private long mTime, mBase;

    public DanmakuView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        if (config != null) mConfig = config;
        mDanmakus.addAll(parser.parse());
        mPrepared = true;
        // The callback runs at once, inside prepare, unlike DanmakuFlameMaster, which prepares on
        // its own thread and calls prepared() later. This stub never calls updateTimer,
        // danmakuShown or drawingFinished.
        if (mCallback != null) mCallback.prepared();
    }

    @Override public boolean isPrepared() { return mPrepared; }

    @Override public boolean isPaused() { return mPaused; }

    @Override public long getCurrentTime() { return mPaused ? mTime : SystemClock.uptimeMillis() - mBase; }

    @Override
    public void seekTo(Long ms) {
        mTime = ms;
        mBase = SystemClock.uptimeMillis() - ms;
        invalidate();
    }

    @Override public void start() { seekTo(0L); mPaused = false; }

    @Override public void pause() { mTime = getCurrentTime(); mPaused = true; }

    @Override public void resume() { seekTo(getCurrentTime()); mPaused = false; }

    @Override public void show() { setVisibility(VISIBLE); }

    @Override public void hide() { setVisibility(INVISIBLE); }

    @Override
    public void release() {
        mPrepared = false;
        mPaused = true;
        mDanmakus.clear();
        invalidate();
    }

    @Override public void setCallback(DrawHandler.Callback callback) { mCallback = callback; }

    /**
     * Ignored here, where the library turns on its drawing cache.
     */
    @Override public void enableDanmakuDrawingCache(boolean enable) { }

    @Override public void addDanmaku(BaseDanmaku item) { mDanmakus.add(item); invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mPrepared) return;
        long now = getCurrentTime(), duration = (long) (DURATION * mConfig.scrollSpeedFactor);
        boolean pending = false;
        for (int i = 0; i < mDanmakus.size(); i++) {
            BaseDanmaku d = mDanmakus.get(i);
            long t = now - d.time;
            pending |= t < duration;
            if (t < 0 || t >= duration) continue;
            mPaint.setTextSize(d.textSize * mConfig.scaleTextSize);
            mPaint.setColor(d.textColor);
            float w = mPaint.measureText(d.text);
            float x = d.type == BaseDanmaku.TYPE_FIX_TOP ? (getWidth() - w) / 2 : getWidth() - (getWidth() + w) * t / duration;
            Integer lines = mConfig.maximumLines.get(d.type);
            canvas.drawText(d.text, x, (i % (lines == null ? 5 : lines) + 1) * mPaint.getTextSize() * 1.3f, mPaint);
        }
        if (pending && !mPaused) postInvalidateOnAnimation();
    }
}
