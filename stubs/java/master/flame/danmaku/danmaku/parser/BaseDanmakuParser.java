// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku, not served by Maven Central):
// the source of the initial danmaku set; its displayer reports the screen density.
package master.flame.danmaku.danmaku.parser;

import android.content.res.Resources;

import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    public abstract Danmakus parse();

    public IDisplayer getDisplayer() { return () -> Resources.getSystem().getDisplayMetrics().density; }
}
