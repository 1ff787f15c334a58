// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku, not served by Maven Central):
// the display metrics a parser exposes.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    int DANMAKU_STYLE_STROKEN = 2;

    float getDensity();
}
