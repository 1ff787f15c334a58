// Stand-in for LockClickListener of GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer, not served by Maven Central).
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
