// Stand-in for the app's private casting module com.tv.forscreen (not published):
// the result of a renderer query (position info).
package com.tv.forscreen.control.callback;

import com.tv.forscreen.entity.IResponse;

public interface ControlReceiveCallback {
    void receive(IResponse response);

    void success(IResponse response);

    void fail(IResponse response);
}
