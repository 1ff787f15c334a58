// Stand-in for the Umeng share SDK 7.x (com.umeng.socialize, not served by Maven Central):
// a share image (a resource id or a URL) with its compression settings.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public final Object source;
    private CompressStyle mCompressStyle = CompressStyle.SCALE;
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;
    private UMImage mThumb;

    public UMImage(Context context, int resId) { source = resId; }

    public UMImage(Context context, String url) { source = url; }

    public CompressStyle getCompressStyle() { return mCompressStyle; }

    public void setCompressStyle(CompressStyle style) { mCompressStyle = style; }

    public Bitmap.CompressFormat getCompressFormat() { return mCompressFormat; }

    public void setCompressFormat(Bitmap.CompressFormat format) { mCompressFormat = format; }

    public void setThumb(UMImage thumb) { mThumb = thumb; }
}
