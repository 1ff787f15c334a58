// Replacement for the app's own library module com.qualeren.m3u8manager_lib (not in the checkout):
// a media playlist.
package com.qualeren.m3u8manager_lib.bean

/** [basepath]: the playlist URL up to its last "/"; [tsList]: the segments in play order. */
class M3U8(val basepath: String, val tsList: List<M3U8Ts>)
