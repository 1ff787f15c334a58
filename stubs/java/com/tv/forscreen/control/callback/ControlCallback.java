// Stand-in for the app's private casting module com.tv.forscreen (not published):
// the result of a renderer command.
package com.tv.forscreen.control.callback;

import com.tv.forscreen.entity.IResponse;

public interface ControlCallback<T> {
    void success(IResponse<T> response);

    void fail(IResponse<T> response);
}
