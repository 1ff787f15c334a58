// Replacement for the app's own library module com.qualeren.m3u8manager_lib (not in the checkout):
// one playlist segment.
package com.qualeren.m3u8manager_lib.bean

/** [file]: the path as written in the playlist; [downloadUrl]: it resolved to an absolute URL; [fileName]: the local name. */
class M3U8Ts(val file: String, val downloadUrl: String, val fileName: String)
