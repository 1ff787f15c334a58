// Stand-in for the Umeng share SDK 7.x (com.umeng.socialize, not served by Maven Central):
// a shared web link with title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    private String mTitle, mDescription;
    private UMImage mThumb;

    public UMWeb(String url) { this.url = url; }

    public String getTitle() { return mTitle; }

    public void setTitle(String title) { mTitle = title; }

    public String getDescription() { return mDescription; }

    public void setDescription(String description) { mDescription = description; }

    public void setThumb(UMImage thumb) { mThumb = thumb; }
}
