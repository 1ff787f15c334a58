// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku, not served by Maven Central):
// one danmaku: text, style and the time (ms on the danmaku clock) it appears.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1, TYPE_FIX_TOP = 5;
    public final int type;
    public String text = "";
    public int padding, priority, textColor;
    public boolean isLive;
    public long time;
    public float textSize;

    public BaseDanmaku(int type) { this.type = type; }
}
