// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku, not served by Maven Central):
// the danmaku clock handed to DrawHandler.Callback.updateTimer.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
