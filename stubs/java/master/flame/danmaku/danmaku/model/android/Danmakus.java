// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku, not served by Maven Central):
// a list of danmaku, as a parser returns them.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class Danmakus extends ArrayList<BaseDanmaku> {
}
