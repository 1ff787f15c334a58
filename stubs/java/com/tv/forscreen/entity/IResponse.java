// Stand-in for the app's private casting module com.tv.forscreen (not published):
// a command's answer.
package com.tv.forscreen.entity;

public interface IResponse<T> {
    T getResponse();
}
