// Stand-in for the app's private casting module com.tv.forscreen (not published):
// the last device list the app took.
package com.tv.forscreen.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClingDeviceList {
    private static final ClingDeviceList INSTANCE = new ClingDeviceList();
    private final List<ClingDevice> mClingDeviceList = new ArrayList<>();

    public static ClingDeviceList getInstance() { return INSTANCE; }

    public void setClingDeviceList(Collection<ClingDevice> list) {
        mClingDeviceList.clear();
        if (list != null) mClingDeviceList.addAll(list);
    }

    public List<ClingDevice> getClingDeviceList() { return mClingDeviceList; }

    public void destroy() { mClingDeviceList.clear(); }
}
