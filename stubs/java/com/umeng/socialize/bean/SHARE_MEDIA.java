// Stand-in for the Umeng share SDK 7.x (com.umeng.socialize, not served by Maven Central):
// the share platforms. A class of constants, not an enum, so that Kotlin's `.name` reads getName()
// ("wxsession", "qq"...), the names the app compares.
package com.umeng.socialize.bean;

public final class SHARE_MEDIA {
    public static final SHARE_MEDIA WEIXIN = new SHARE_MEDIA("wxsession"), WEIXIN_CIRCLE = new SHARE_MEDIA("wxtimeline"),
            QQ = new SHARE_MEDIA("qq"), QZONE = new SHARE_MEDIA("qzone");
    private final String mName;

    private SHARE_MEDIA(String name) { mName = name; }

    public String getName() { return mName; }

    @Override public String toString() { return mName; }
}
