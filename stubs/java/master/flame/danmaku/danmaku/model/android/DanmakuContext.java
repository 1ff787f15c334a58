// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku, not served by Maven Central):
// the drawing settings (speed, text scale, lines) and the danmaku factory.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public float scrollSpeedFactor = 1f, scaleTextSize = 1f;
    public Map<Integer, Integer> maximumLines = new HashMap<>();

    public static DanmakuContext create() { return new DanmakuContext(); }

    /**
     * The style is ignored here, as are duplicate merging and overlap prevention below, unlike
     * DanmakuFlameMaster, which applies all three.
     */
    public DanmakuContext setDanmakuStyle(int style, float... values) { return this; }

    public DanmakuContext setDuplicateMergingEnabled(boolean enable) { return this; }

    public DanmakuContext setScrollSpeedFactor(float p) { scrollSpeedFactor = p; return this; }

    public DanmakuContext setScaleTextSize(float p) { scaleTextSize = p; return this; }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) { maximumLines = pairs; return this; }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) { return this; }

    public static class DanmakuFactory {
        public BaseDanmaku createDanmaku(int type) { return new BaseDanmaku(type); }
    }
}
