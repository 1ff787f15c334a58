// Stand-in for the app's private casting module com.tv.forscreen (not published):
// small checks.
package com.tv.forscreen.util;

public class Utils {
    public static boolean isNull(Object obj) { return obj == null; }
}
