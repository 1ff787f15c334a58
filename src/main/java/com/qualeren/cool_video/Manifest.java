/*
 * Exposes the app's JPUSH_MESSAGE permission name as a compile-time string constant.
 */
package com.qualeren.cool_video;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.qualeren.cool_video.permission.JPUSH_MESSAGE";
    }
}
