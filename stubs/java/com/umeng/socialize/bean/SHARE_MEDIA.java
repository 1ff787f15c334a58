// Stand-in for the Umeng share SDK 7.x (com.umeng.socialize, not served by Maven Central):
// the share platforms, an enum whose getName() gives the platform names the app compares
// ("wxsession", "qq"...); Kotlin's `.name` reads the constant's own name ("WEIXIN", "QQ"...).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession"), WEIXIN_CIRCLE("wxtimeline"), QQ("qq"), QZONE("qzone");
    private final String mName;

    SHARE_MEDIA(String name) { mName = name; }

    public String getName() { return mName; }
}
