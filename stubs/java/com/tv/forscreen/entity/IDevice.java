// Stand-in for the app's private casting module com.tv.forscreen (not published):
// a wrapped device.
package com.tv.forscreen.entity;

public interface IDevice<T> {
    T getDevice();
}
