/*
 * Subclasses JPushMessageReceiver with no overrides, inheriting all of its message handling.
 */
package com.qualeren.cool_video.core.view.guide

import cn.jpush.android.service.JPushMessageReceiver

class CustomerJPushMessageReceiver : JPushMessageReceiver()
